/*
 * Hosts the invite-contacts flow and the contacts-permission path. onCreate sets the toolbar,
 * finds the NavHostFragment in main_content and installs the invite graph with the intent extras
 * as start arguments. openContactPermissionsBottomSheet shows SyncContactBottomSheet, which calls
 * back through goToSettings to open the app's system settings page. Returning from that page sets
 * checkedPermission.
 */
package com.welnerex.features.invitecontact.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.databinding.InviteContactsActivityBinding
import com.welnerex.features.invitecontact.ui.fragment.SyncContactBottomSheet
import com.welnerex.features.invitecontact.ui.fragment.SyncContactInterface
import com.welnerex.features.invitefriend.viewmodel.ContactViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteContactActivity : Hilt_InviteContactActivity(), SyncContactInterface {
    private val contactsViewModel: ContactViewModel by viewModels()
    /**
     * Becomes true once the user comes back from the settings screen opened with request code 100;
     * it does not record whether the permission was granted.
     */
    var checkedPermission = false
    private lateinit var binding: InviteContactsActivityBinding
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InviteContactsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.mtInvestment)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment?
        navController = navHostFragment!!.navController
        navigateFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up pops the navigation back stack first, and the activity closes only when there is
            // nothing left to pop.
            if (!navController.navigateUp()) {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getFragmentContainerId(): Int {
        return R.id.content_main
    }

    private fun navigateFragment() {
        val extras = this.intent.extras
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.invite_contacts_navigation)
        navGraph.setStartDestination(R.id.invite_contacts_fragment)
        navController.setGraph(navGraph, extras)
    }

    fun openContactPermissionsBottomSheet() {
        val permission = android.Manifest.permission.READ_CONTACTS
        // The rationale flag is false both before the first request and after a permanent denial,
        // so the sheet shows in those cases; when it is true, a toast asks for the permission
        // instead.
        if (!shouldShowRequestPermissionRationale(permission)){
            val contactPermissionBottomSheetFragment = SyncContactBottomSheet()
            contactPermissionBottomSheetFragment.clickHandler(this)
            contactPermissionBottomSheetFragment.show(supportFragmentManager, null)
        }else{
            Toast.makeText(this, getString(R.string.give_contact_permission), Toast.LENGTH_SHORT).show()
        }

    }


    /**
     * Opens the app settings only when the READ_CONTACTS rationale flag is false; otherwise it
     * does nothing.
     */
    fun shouldShowRequestPermissionRationale() {
        val permission = android.Manifest.permission.READ_CONTACTS
        if (!shouldShowRequestPermissionRationale(permission)){
             openAppSystemSettings()
        }
    }

     fun openAppSystemSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 100)

    }

    /**
     * Installs the navigation graph again, which restarts the flow at the invite contacts
     * fragment.
     */
    fun init() {
        navigateFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode== 100)
            checkedPermission = true
    }

    override fun goToSettings() {
        shouldShowRequestPermissionRationale()
    }


}
