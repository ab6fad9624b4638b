/*
 * Suspending wrapper that calls getContactNumbers, the same call fetchContactsNumbersAsync makes.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context

suspend fun ContactViewModel.fetchContactsWithNameNumbersAsync(context: Context): HashMap<String, ArrayList<String>> =
    getContactNumbers(context)
