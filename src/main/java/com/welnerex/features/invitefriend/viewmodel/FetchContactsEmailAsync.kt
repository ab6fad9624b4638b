/*
 * Suspending wrapper that returns the result of getContactEmails for the given context.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context

suspend fun ContactViewModel.fetchContactsEmailAsync(context: Context): HashMap<String, ArrayList<String>> =
    getContactEmails(context)
