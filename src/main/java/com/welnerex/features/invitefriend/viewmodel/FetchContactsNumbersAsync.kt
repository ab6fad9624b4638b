/*
 * Suspending wrapper that returns the result of getContactNumbers for the given context.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context

suspend fun ContactViewModel.fetchContactsNumbersAsync(context: Context): HashMap<String, ArrayList<String>> =
    getContactNumbers(context)
