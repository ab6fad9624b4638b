/*
 * Turns an incoming deep-link Uri into an Intent. If the link contains the external marker, every
 * occurrence of that marker is removed and the rest becomes an ACTION_VIEW intent. Other links are
 * matched by path to a NavigationState, and their query parameters go into a Bundle on an intent
 * for that state's activity. Any exception is reported as non-fatal and falls back to the CARD
 * screen.
 */
package com.welnerex.firebase

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.welnerex.core.Constants
import com.welnerex.tracking.AppEventTracker
import javax.inject.Inject

class DeepLinkParser @Inject constructor(val applicationContext: Context) {

    fun parse(uri: Uri): Intent {
        return try {
            if (uri.toString().contains(Constants.EXTERNAL_DEEPLINK)) {
                val externalUrl = uri.toString()
                    .replace(Constants.EXTERNAL_DEEPLINK, "")
                val parsedUri = Uri.parse(externalUrl)
                Intent(Intent.ACTION_VIEW, parsedUri)
            } else {
                val state: NavigationState = getNavigationState(uri)
                val payload: Map<String, String> = getQueryParam(uri)
                getIntent(payload, state)
            }
        } catch (e: Exception) {
            AppEventTracker.trackNonFatalExceptions(e)
            Intent(applicationContext, NavigationState.CARD.navigatingTo)
        }
    }

    fun getQueryParam(uri: Uri): Map<String, String> {
        return when {
            uri.toString().contains("www.deeplink-host.example/webview?link=") -> {
                val deeplink = uri.toString()
                    .replaceFirst("/https://", "")
                    .replaceFirst("www.deeplink-host.example/webview?link=", "")
                mapOf("link" to deeplink)
            }
            else -> uri.queryParameterNames
                .associateWith { key ->
                    uri.getQueryParameter(key)
                }
        }
    }

    fun getNavigationState(uri: Uri): NavigationState {
        // This is the same host check as in getQueryParam, so such links always get the webview
        // state together with the "link" payload.
        if (uri.toString().contains("www.deeplink-host.example/webview?link=")) {
            return NavigationState.INTERNAL_WEB_VIEW
        }
        var navigationPath = ""
        // A null path, or a path that matches no code exactly, ends in CARD through the elvis.
        return uri.path?.let { path ->
            val startIndex = path.indexOf('/')

            var endIndex = path.indexOf('?')
            if (endIndex == -1) endIndex = path.length

            try {
                navigationPath = path.substring(startIndex, endIndex)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // This collapses doubled slashes before matching, so a path of "//coin" becomes
                // "/coin" and resolves to COIN.
                navigationPath = navigationPath.replace("//", "/")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            NavigationState.values().find { it.code == navigationPath }
        } ?: return NavigationState.CARD
    }

    private fun getIntent(hashMap: Map<String, String>, navigationState: NavigationState): Intent {

        // Each key/value pair becomes a String entry in the Bundle.
        val data = bundleOf(*hashMap.toList().toTypedArray())
        val intent = Intent(applicationContext, navigationState.navigatingTo)
        intent.putExtra(Constants.NAVIGATION_DATA, data)
        // The state is sent by enum name, so a receiver can rebuild it with valueOf.
        intent.putExtra(Constants.NAVIGATION_STATE, navigationState.name)
        return intent
    }

}
