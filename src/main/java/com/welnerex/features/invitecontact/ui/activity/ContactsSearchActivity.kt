/*
 * Hosts the contact-search screen: onCreate inflates the view binding, finds the NavHostFragment
 * inside it and then builds the navigation graph. The graph is inflated from resources and given
 * the contact search fragment as its start. It is installed with the launching intent's extras,
 * which become that start fragment's arguments.
 */
package com.welnerex.features.invitecontact.ui.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnerex.R
import com.welnerex.databinding.ContactsSearchActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactsSearchActivity : Hilt_ContactsSearchActivity() {
    private var _binding: ContactsSearchActivityBinding? = null
    private lateinit var navController: NavController
    val binding: ContactsSearchActivityBinding?
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ContactsSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        var navHostFragment: NavHostFragment? = null
        if (binding != null && binding!!.mainContactsSearch != null) {
            navHostFragment = supportFragmentManager.findFragmentById(binding!!.mainContactsSearch!!.id) as NavHostFragment?
        }
        navController = navHostFragment!!.navController
        navigateFragment()
    }

    override fun getFragmentContainerId(): Int {
        // Falls back to 0 when the binding or its content view is absent.
        return binding?.contentMain?.id ?: 0
    }

    private fun navigateFragment() {
        val extras = this.intent.extras
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.navigation_contact_search)
        // The start destination has to be set before setGraph, because setGraph navigates to it
        // straight away.
        navGraph.setStartDestination(R.id.Contact_search_Fragment)
        navController.setGraph(navGraph, extras)
    }
}
