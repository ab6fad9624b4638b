/*
 * Logs the current user into CleverTap. It stores the shared-preference instance, then builds a
 * profile map from the AppUserManager fields that are non-null and passes it to onUserLogin.
 */
package com.welnerex.core

import android.content.Context
import com.clevertap.android.sdk.CleverTapAPI

object CleverTapHelper {
    var sharedPref: SharedPreference? = null
    fun init(applicationContext: Context){
        sharedPref = SharedPreference.getInstance(applicationContext)
        val cleverTap = CleverTapAPI.getDefaultInstance(applicationContext)
        val profileUpdate = HashMap<String, Any>()

        // Each null field is left out of the map, so a user with all three fields null sends an
        // empty profile.
        AppUserManager.userID?.let {
            profileUpdate[Constants.IDENTITY] = it
        }
        AppUserManager.phoneNumber?.let {
            profileUpdate[Constants.PHONE] = it
        }
        AppUserManager.name?.let {
            profileUpdate[Constants.NAME] = it
        }

        cleverTap?.onUserLogin(profileUpdate)
    }
}
