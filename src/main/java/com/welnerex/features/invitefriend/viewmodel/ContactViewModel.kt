/*
 * Loads the phone's contacts and merges each with its numbers and emails into one set. That set is
 * either uploaded at once or exposed for the screen to decide on. Each server call collects a flow
 * from ContactRepository in viewModelScope and hands every emission to a handler object built with
 * this ViewModel. The backing MutableLiveData fields are internal, so code elsewhere in the module
 * can post to them. getInviteHistory(false) does nothing until getInviteHistory(true) has run and
 * totalPages has been set above the next page index.
 */
package com.welnerex.features.invitefriend.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welnerex.core.BaseViewModel
import com.welnerex.core.SharedPreference
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.features.invitecontact.model.InviteContactRequest
import com.welnerex.features.invitecontact.model.InviteHistoryModel
import com.welnerex.features.invitefriend.model.Contact
import com.welnerex.features.invitefriend.model.ContactInviteModel
import com.welnerex.features.invitefriend.model.ContactSuggestionModel
import com.welnerex.features.invitefriend.model.InviteModel
import com.welnerex.features.invitefriend.model.SahiContactModel
import com.welnerex.features.invitefriend.repository.ContactRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Reads the phone's contacts, uploads them, and holds the invite suggestions, sent invites and
 * invite history. Each request result is posted by its handler.
 */
class ContactViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    val sharedPref: SharedPreference
) : BaseViewModel() {

    /**
     * Each public LiveData is a read-only view of the internal MutableLiveData beneath it.
     */
    val showProgress: LiveData<Boolean> get() = _showProgress
    internal val _showProgress = MutableLiveData<Boolean>()

    val contactListData: LiveData<ResponseListWrapper<String>> get() = _contactListData
    internal val _contactListData = MutableLiveData<ResponseListWrapper<String>>()

    val masterListLiveData: LiveData<ArrayList<ContactSuggestionModel>> get() = _masterListLiveData
    internal val _masterListLiveData = MutableLiveData<ArrayList<ContactSuggestionModel>>()

    val inviteLiveData: LiveData<InviteModel> get() = _inviteLiveData
    internal val _inviteLiveData = MutableLiveData<InviteModel>()

    val invitedLiveData: LiveData<ContactInviteModel> get() = _invitedLiveData
    internal val _invitedLiveData = MutableLiveData<ContactInviteModel>()

    val inviteHistory: LiveData<ArrayList<InviteHistoryModel>> get() = _inviteHistory
    internal val _inviteHistory = MutableLiveData<ArrayList<InviteHistoryModel>>()

    /**
     * Posted by fetchContactsWithName from a background thread. syncRequired and
     * updateMasterListWithName read it, and both cope with it having no value yet.
     */
    val mutableContactList = MutableLiveData<HashSet<SahiContactModel>>()
    val disableInvite = MutableLiveData<Boolean>()

    /**
     * totalPages starts at 0, so paging past the first history page is refused until something
     * assigns it a larger value.
     */
    var remainingInvites = 0
    var totalInvites = 0
    var totalPages = 0
    private var historyPage = 0

    @JvmField
    val masterContactList = ArrayList<ContactSuggestionModel>()

    /**
     * Returns a snapshot copy, so later changes to the list are not seen by the caller.
     */
    fun masterContactList(): List<ContactSuggestionModel> = masterContactList.toList()

    /**
     * Returns the live list itself, so changes made through it change masterContactList.
     */
    fun getMasterContactList(): MutableList<ContactSuggestionModel> = masterContactList

    fun remainingInvites(): Int = remainingInvites

    /**
     * Copies of the suggestions with their invite button turned off.
     */
    fun disableInvites(): List<ContactSuggestionModel> = masterContactList.map { it.copy(disable = true) }

    /**
     * Suggestions with no points count as 0, and an empty list gives 0.
     */
    fun findMaxPoints(): Long = masterContactList.maxOfOrNull { it.points ?: 0L } ?: 0L

    /**
     * Names are lowercased before matching but the query is used as given. A query containing
     * capitals can therefore match only through the contact field.
     */
    fun filterContactList(query: String): List<ContactSuggestionModel> = masterContactList.filter {
        it.name.orEmpty().lowercase().contains(query) || it.contact.orEmpty().contains(query)
    }

    /**
     * Names each suggestion as the phone's address book does, where the number is found there.
     */
    fun updateMasterListWithName(list: ArrayList<ContactSuggestionModel>): ArrayList<ContactSuggestionModel>? {
        // Maps each phone contact's number to its first name; where two entries share a number,
        // the last one wins. contactRaw is tried before contact, and a null name falls through to
        // the second lookup.
        val names = mutableContactList.value?.associate { it.contact to it.firstName } ?: return list
        list.forEach { model -> (names[model.contactRaw] ?: names[model.contact])?.let { model.name = it } }
        return list
    }

    /**
     * Contacts are uploaded again only when their count differs from the last upload's.
     */
    fun syncRequired(context: Context): Boolean {
        // Example: with 120 saved and 121 counted now, this returns true and saves 121, so an
        // immediate second call returns false. The count is saved before any upload runs, whatever
        // that upload's outcome.
        val total = mutableContactList.value?.size ?: 0
        if (total == sharedPref.getTotalContacts()) return false
        sharedPref.setTotalContacts(total)
        return true
    }

    fun getPhoneContacts(context: Context): ArrayList<Contact?>? = ArrayList(PhoneContactsLoader(context).load())

    fun getContactNumbers(context: Context): HashMap<String, ArrayList<String>> = loadContactNumbers(context)

    fun getContactEmails(context: Context): HashMap<String, ArrayList<String>> = loadContactEmails(context)

    /**
     * Reads the contacts and uploads them at once; contactListData tells when they are on the server.
     */
    fun fetchContacts(context: Context) {
        // The three reads run side by side on the IO dispatcher, and the merge waits for all of
        // them.
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = async { fetchContactsListAsync(context) }
            val numbers = async { fetchContactsNumbersAsync(context) }
            val emails = async { fetchContactsEmailAsync(context) }
            postContactListV2(contactSet(contacts.await(), numbers.await(), emails.await()))
        }
    }

    /**
     * Reads the contacts into mutableContactList; its observer decides whether to upload them.
     */
    fun fetchContactsWithName(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val contacts = async { fetchContactsWithNameListAsync(context) }
            val numbers = async { fetchContactsWithNameNumbersAsync(context) }
            val emails = async { fetchContactsWithNameEmailAsync(context) }
            // Uses postValue because LiveData.setValue may be called only on the main thread, and
            // this coroutine runs on IO.
            mutableContactList.postValue(contactSet(contacts.await(), numbers.await(), emails.await()))
        }
    }

    /**
     * One entry per phone number of each contact, with the contact's first email.
     */
    private fun contactSet(
        contacts: ArrayList<Contact?>?,
        numbers: HashMap<String, ArrayList<String>>,
        emails: HashMap<String, ArrayList<String>>
    ): HashSet<SahiContactModel> {
        // Example: a contact with two numbers and no emails adds two entries, each with a null
        // email, while a contact with no numbers adds none. Each contact's numbers and emails
        // fields are overwritten here.
        val set = HashSet<SahiContactModel>()
        contacts?.filterNotNull()?.forEach { contact ->
            contact.numbers = numbers[contact.id] ?: ArrayList()
            contact.emails = emails[contact.id] ?: ArrayList()
            contact.numbers.forEach { set.add(SahiContactModel(it, contact.name, null, contact.emails.firstOrNull())) }
        }
        return set
    }

    fun postContactListV2(contactList: HashSet<SahiContactModel>) {
        viewModelScope.launch {
            // A new handler is built for each emission and given this ViewModel.
            contactRepository.postContactListV2(contactList).collect { ContactListHandler(this@ContactViewModel)(it) }
        }
    }

    fun inviteSuggestion() {
        // Progress is switched on before the request, and nothing in this class switches it off.
        _showProgress.postValue(true)
        viewModelScope.launch {
            contactRepository.inviteSuggestion().collect { InviteSuggestionHandler(this@ContactViewModel)(it) }
        }
    }

    fun sendInvite(model: InviteContactRequest) {
        _showProgress.postValue(true)
        viewModelScope.launch {
            contactRepository.sendInvite(model).collect { SendInviteHandler(this@ContactViewModel)(it) }
        }
    }

    fun getSentInvites() {
        _showProgress.postValue(true)
        viewModelScope.launch {
            contactRepository.getSentInvites().collect { SentInvitesHandler(this@ContactViewModel)(it) }
        }
    }

    /**
     * The first call loads page 0; each later call the next page, until totalPages is reached.
     */
    fun getInviteHistory(first: Boolean) {
        // Example with totalPages 3: true loads page 0, two calls with false load pages 1 and 2,
        // and a further false returns at once because 2 + 1 >= 3.
        if (!first && historyPage + 1 >= totalPages) return
        historyPage = if (first) 0 else historyPage + 1
        _showProgress.postValue(true)
        viewModelScope.launch {
            contactRepository.getInviteHistory(historyPage).collect { InviteHistoryHandler(this@ContactViewModel)(it) }
        }
    }
}
