/*
 * Serves a fixed list of (name, number) pairs as a fake contacts provider in Robolectric tests.
 * install registers the instance under the contacts authority, after which resolver queries land
 * in query. query picks a fixed column set by URI and fills a MatrixCursor from rows. Contact ids
 * are 1-based positions in the list, and the same id ties a contact's row to its number row.
 */
package com.welnerex.features.invitefriend

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Contacts
import org.robolectric.shadows.ShadowContentResolver

/**
 * The phone's address book in a test: a contacts provider that answers the app's queries
 * (contacts, their numbers and emails, names, number lookups) from the (name, number) pairs given.
 */
class PhoneBook(private val people: List<Pair<String, String>>) : ContentProvider() {
    /**
     * Rebuilt on each access as (id, name, number) triples. For [(Rohan Gupta, 9000000005), (Zoya
     * Khan, 9000000021)] it gives (1, Rohan Gupta, 9000000005) and (2, Zoya Khan, 9000000021), so
     * contact ids start at 1, not 0.
     */
    private val rows get() = people.mapIndexed { i, (name, number) -> Triple("${i + 1}", name, number) }

    /**
     * Must run before the code under test queries contacts, or those queries won't reach this
     * provider.
     */
    fun install() = ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, this)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        when {
            uri == Contacts.CONTENT_URI -> cursor(arrayOf(Contacts._ID, Contacts.DISPLAY_NAME), rows.map { arrayOf(it.first, it.second) })
            uri == Phone.CONTENT_URI -> cursor(arrayOf(Phone.CONTACT_ID, Phone.NUMBER), rows.map { arrayOf(it.first, it.third) })
            // Emails are always empty, so each contact has only its phone number.
            uri == Email.CONTENT_URI -> cursor(arrayOf(Email.CONTACT_ID, Email.DATA), emptyList())
            // A lookup matches only a number string equal to the URI's last segment, so a
            // formatted or prefixed number finds no one.
            uri.pathSegments[0] == "phone_lookup" ->
                cursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), rows.filter { it.third == uri.lastPathSegment }.map { arrayOf(it.second) })
            else -> cursor(arrayOf(StructuredName.GIVEN_NAME, StructuredName.FAMILY_NAME, StructuredName.DISPLAY_NAME),
                rows.map { arrayOf(it.second, null, it.second) })
        }

    private fun cursor(columns: Array<String>, values: List<Array<String?>>) = MatrixCursor(columns).apply { values.forEach { addRow(it) } }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
