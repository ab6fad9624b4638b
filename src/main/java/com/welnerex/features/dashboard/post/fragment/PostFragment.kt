/*
 * Hosts CreatePostRootFragment as a child dialog and passes on any navigation data this fragment
 * received.
 */
package com.welnerex.features.dashboard.post.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.core.Constants
import com.welnerex.databinding.FragmentPostBinding

class PostFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentPostBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPostBinding.inflate(inflater, container, false)
        val view = binding.root

        val fragment = CreatePostRootFragment.newInstance()
        // The received bundle is wrapped again under the same NAVIGATION_DATA key, so the child
        // reads it the same way this fragment did. Without it, the child keeps whatever arguments
        // newInstance gave it.
        val bundle = arguments?.getBundle(Constants.NAVIGATION_DATA)
        bundle?.let {
            val bundle = Bundle()
            bundle.putBundle(Constants.NAVIGATION_DATA, it)
            fragment.arguments = bundle
        }
        // A child restored after recreation keeps its tag, so this check stops a second copy from
        // being shown. In that case the fragment built above is left unused.
        if (childFragmentManager.findFragmentByTag("CreatePostFragment") == null) fragment.show(childFragmentManager, "CreatePostFragment")
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    fun dismissFragment() {
    }


}
