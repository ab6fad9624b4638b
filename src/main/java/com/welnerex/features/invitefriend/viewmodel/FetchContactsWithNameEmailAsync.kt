/*
 * Suspending wrapper that calls getContactEmails, the same call fetchContactsEmailAsync makes.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context

suspend fun ContactViewModel.fetchContactsWithNameEmailAsync(context: Context): HashMap<String, ArrayList<String>> =
    getContactEmails(context)
