/*
 * Reads the version name and version code from a PackageInfo, and returns the code as a Long on
 * every API level.
 */
package com.welnerex.core.utils

import android.content.pm.PackageInfo
import android.os.Build

object PackageManagerUtils {
    fun getAppVersionName(packageInfo: PackageInfo): String {
        return packageInfo.versionName
    }

    fun getAppVersionCode(packageInfo: PackageInfo): Long {
        // From API 28 the full 64-bit longVersionCode is read; older levels only have the int
        // versionCode, which is widened.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            packageInfo.longVersionCode
        else
            packageInfo.versionCode.toLong()
    }
}
