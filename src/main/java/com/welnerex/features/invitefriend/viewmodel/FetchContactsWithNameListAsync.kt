/*
 * Suspending wrapper that calls getPhoneContacts, the same call fetchContactsListAsync makes, and
 * returns its list.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context
import com.welnerex.features.invitefriend.model.Contact

suspend fun ContactViewModel.fetchContactsWithNameListAsync(context: Context): ArrayList<Contact?>? =
    getPhoneContacts(context)
