/*
 * Bottom sheet that shows a badge's title and detail text from its fragment arguments. Its button
 * opens the URL argument with an ACTION_VIEW intent. The binding is nullable and cleared in
 * onDestroy, so each access uses safe calls.
 */
package com.welnerex.features.dashboard.profile.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welnerex.core.Constants.Companion.BADGE
import com.welnerex.core.Constants.Companion.KEY_VALUE
import com.welnerex.core.Constants.Companion.URL
import com.welnerex.databinding.BadgeDetailFragmentBinding

class BadgeDetailFragment : BottomSheetDialogFragment() {
    private var _binding: BadgeDetailFragmentBinding? = null
    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BadgeDetailFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments that are missing give null strings, which the text views show as empty.
        val section = arguments?.getString(KEY_VALUE)
        val url = arguments?.getString(URL)
        val title = arguments?.getString(BADGE)
        binding?.tvBadgeDetails?.text = section
        binding?.tvBagdeText?.text = title

        binding?.btEnroll?.setOnClickListener {
            // The URL is read once when the view is created; the click parses it and hands it to
            // whichever app handles that view action.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

        }

    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

}
