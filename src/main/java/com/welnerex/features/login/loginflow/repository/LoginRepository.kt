/*
 * Reads and saves the contact-permission-asked flag and the contact-sync setting through the
 * injected SharedPreference. The static logout step instead gets preferences from the application
 * singleton, so it needs no repository instance. It blanks the tokens and login data and then
 * broadcasts a logout intent.
 */
package com.welnerex.features.login.loginflow.repository

import android.content.Intent

import com.welnerex.MainApplication
import com.welnerex.core.Constants
import com.welnerex.core.SharedPreference

import javax.inject.Inject

class LoginRepository @Inject constructor(private val sharedPref: SharedPreference) {


    fun isContactPermissionAsked(): Boolean = sharedPref.isContactPermissionAsked

    fun saveContactPermissionAsked(isPermissionAsked: Boolean) {
        sharedPref.isContactPermissionAsked = isPermissionAsked
    }

    fun saveSyncContacts(sync: Boolean) = sharedPref.setSyncContacts(sync)

    companion object {

        @JvmStatic
        fun onUserLogout() {
            SharedPreference.getInstance(MainApplication.instance.applicationContext).authToken = ""
            SharedPreference.getInstance(MainApplication.instance.applicationContext)
                .refreshToken = ""
            SharedPreference.getInstance(MainApplication.instance.applicationContext).loginData = ""

            // The broadcast comes after the clears, so any receiver reading preferences finds the
            // credentials already empty.
            notifyLogOut()
        }

        private fun notifyLogOut() {
            val intent = Intent()
            intent.action = Constants.LOGOUT_INTENT
            MainApplication.instance.applicationContext.sendBroadcast(intent)
        }
    }

}
