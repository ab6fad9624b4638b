/*
 * Hilt-injected fragment that inflates FragmentProfileBinding as its view and implements the
 * toolbar menu, more-options and Sahifolio callback interfaces.
 */
package com.welnerex.features.dashboard.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.welnerex.databinding.FragmentProfileBinding
import com.welnerex.features.dashboard.feed.fragment.MoreOptionsInterface
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase
import com.welnerex.features.sahifolio.adapter.SahifolioHoldingInterface
import com.welnerex.features.sahifolio.adapter.SahifolioProfileInterface

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(), Toolbar.OnMenuItemClickListener, MoreOptionsInterface,
    SahifolioProfileInterface, SahifolioHoldingInterface {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Non-null view of _binding; throws NullPointerException if read before onCreateView sets it.
     */
    private val binding get() = _binding!!

    /**
     * Hilt fills this during attach, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        item.itemId
        // Returning true marks every menu click as consumed.
        return true
    }


    override fun moreOptionsAction(actionType: String) {

    }

    override fun sahifolioClick(
        profileId: String?,
        sahiFolioLockedStatus: Boolean,
        widgetName: String
    ) {

    }

    override fun startSahifolioIntro() {

    }
}
