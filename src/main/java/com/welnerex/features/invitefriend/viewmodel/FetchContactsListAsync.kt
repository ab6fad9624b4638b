/*
 * Suspending wrapper that returns the nullable contact list from getPhoneContacts for the given
 * context.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context
import com.welnerex.features.invitefriend.model.Contact

suspend fun ContactViewModel.fetchContactsListAsync(context: Context): ArrayList<Contact?>? =
    getPhoneContacts(context)
