/*
 * Reads every phone row in the contacts provider and groups the numbers by contact ID.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.provider.ContactsContract
import android.util.Log

/**
 * The lint suppression covers reading getColumnIndex results without a check for -1.
 */
@SuppressLint("Range")
fun ContactViewModel.loadContactNumbers(context: Context): HashMap<String, ArrayList<String>> {
    Log.e("ContactViewModel ", Thread.currentThread().name)
    val names = HashMap<String, ArrayList<String>>()
    val phones = context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        null,
        null,
        null,
        null
    )
    if (phones != null) {
        if (phones.count > 0) {
            val id = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val number =
                phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (phones.moveToNext()) {
                // Null IDs and numbers become empty strings, so every row is stored; for example,
                // rows (3,"555"), (3,null) and (null,"777") give {"3":["555",""], "":["777"]}.
                val contactId: String =
                    (if (phones.isNull(id)) null else phones.getString(id)) ?: ""
                val contact: String =
                    (if (phones.isNull(number)) null else phones.getString(number)) ?: ""
                if (names.containsKey(contactId)) {
                    val numbers: ArrayList<String>? = names.get(contactId)
                    numbers?.add(contact)
                } else {
                    names[contactId] = arrayListOf<String>(contact)
                }
            }
        }
        // The cursor is closed only after the loop finishes, so the map returned has been built
        // from every row.
        phones.close()
    }
    return names
}
