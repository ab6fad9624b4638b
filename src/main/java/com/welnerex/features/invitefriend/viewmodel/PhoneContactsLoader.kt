/*
 * Reads the device's contacts through the Android contacts provider, on the calling thread, since
 * ContentResolver.query is synchronous. Each row with a display name becomes a Contact holding its
 * id, its name and a contact URI built from the id, in ascending display-name order.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.database.Cursor
import android.provider.ContactsContract
import android.util.Log

import com.welnerex.features.invitefriend.model.Contact

class PhoneContactsLoader(private val context: Context) {

    /**
     * Returns an empty list when the resolver or cursor is null or the query yields no rows;
     * otherwise it returns one Contact per named row.
     */
    fun load(): ArrayList<Contact> {
        Log.e("ContactViewModel ", Thread.currentThread().name)
        val contacts: ArrayList<Contact> = ArrayList()
        val cr: ContentResolver? = context.contentResolver
        val cur: Cursor? = cr?.query(
            ContactsContract.Contacts.CONTENT_URI,
            null, null, null,
            ContactsContract.Contacts.DISPLAY_NAME + " ASC"
        )
        // A null cursor counts as zero rows, so the whole block is skipped.
        if (cur?.count ?: 0 > 0) {
            // Column indexes are looked up once, before the row loop.
            val idColumnIndex: Int =
                cur?.getColumnIndex(ContactsContract.Contacts._ID) ?: 0
            val displayNameColumnIndex: Int =
                cur?.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ?: 0
            val selectionArgs = arrayOf(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
            val crNameCursor = context.contentResolver
                ?.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.StructuredName.MIMETYPE + " = ?",
                    selectionArgs,
                    ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME
                )
            while (crNameCursor != null && crNameCursor.moveToNext()) {
                crNameCursor.getString(
                    crNameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME)
                )
                crNameCursor.getString(
                    crNameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME)
                )
                crNameCursor.getString(
                    crNameCursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME)
                )
            }
            crNameCursor?.close()
            while (cur?.moveToNext() == true) {
                val id: String? = cur?.getString(idColumnIndex)
                val name: String? = cur?.getString(displayNameColumnIndex)
                // Rows without a display name are skipped.
                if (name != null)
                    // The id is parsed to Long and appended to the contacts content URI; for
                    // example, id 42 yields that URI with /42 added.
                    contacts.add(Contact(id!!, name, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id.toLong())))
            }
            cur?.close()
        }
        return contacts
    }
}
