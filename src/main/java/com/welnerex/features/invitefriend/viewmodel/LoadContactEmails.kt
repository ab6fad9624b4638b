/*
 * Reads every row of the contacts email table and groups the addresses by contact ID, keeping the
 * order in which the rows arrive.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context
import android.provider.ContactsContract
import android.util.Log

fun ContactViewModel.loadContactEmails(context: Context): HashMap<String, ArrayList<String>> {
    Log.e("ContactViewModel ", Thread.currentThread().name)
    val names = HashMap<String, ArrayList<String>>()
    val phones = context.contentResolver.query(
        ContactsContract.CommonDataKinds.Email.CONTENT_URI,
        null,
        null,
        null,
        null
    )
    // A null cursor or a cursor with no rows yields an empty map.
    if (phones != null) {
        if (phones.count > 0) {
            // Phone.CONTACT_ID names the same contact_id column that email rows carry.
            val id = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)
            val email =
                phones.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
            while (phones.moveToNext()) {
                val contactId = phones.getString(id)
                val number = phones.getString(email)
                // A list is created only from a non-null address; for example, rows (7,"a@x"),
                // (7,"b@x") and (9,null) give {7:["a@x","b@x"]}.
                if (names.containsKey(contactId)) {
                    val emails: ArrayList<String>? = names.get(contactId)
                    emails?.add(number)
                } else {
                    if (number != null) {
                        names[contactId] = arrayListOf<String>(number)
                    }
                }
            }
        }
        phones.close()
    }
    return names
}
