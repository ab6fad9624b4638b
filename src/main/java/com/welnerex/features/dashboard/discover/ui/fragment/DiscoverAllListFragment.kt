/*
 * Inflates the view binding when the view is created, calls filterApi and then observers before
 * returning the root, and drops the binding when the view is destroyed so the fragment keeps no
 * views afterwards.
 */
package com.welnerex.features.dashboard.discover.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.welnerex.databinding.DiscoverAllListFragmentBinding
import com.welnerex.features.rewards.domain.use_case.GetUserIdUseCase

import javax.inject.Inject

class DiscoverAllListFragment : Fragment() {
    private var _binding: DiscoverAllListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var userIdUseCase: GetUserIdUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DiscoverAllListFragmentBinding.inflate(inflater, container, false)

        filterApi()
        observers()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun filterApi() {

    }

    private fun observers() {

    }

}
