/*
 * Shows a bottom sheet whose submit button confirms that a card was saved and reports this through
 * a fragment result. onCreateView inflates the binding and wires the click handler. A click shows
 * a toast and a snackbar, posts "saved" under the "STATE" request key, then dismisses the sheet.
 * newInstance stores a feed string in the arguments under "FEED".
 */
package com.welnerex.features.dashboard.savecollection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.welnerex.databinding.BookmarkBottomsheetBinding

class SaveCollectionFragment : BottomSheetDialogFragment() {

    lateinit var binding: BookmarkBottomsheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BookmarkBottomsheetBinding.inflate(inflater, container, false)

        listener()

        return binding.root
    }

    private fun listener() {
        binding.mbSubmit.setOnClickListener {
            // Falls back to the clicked button as the anchor when the fragment has no activity.
            val anchor = activity?.findViewById<View>(android.R.id.content) ?: it
            val snackbar = Snackbar.make(anchor, "Card saved under Profile/ saved cards", Snackbar.LENGTH_LONG)
            // The toast, the fragment result and the dismiss run only while a context is attached,
            // but the snackbar is shown either way.
            context?.let { context ->
                Toast.makeText(context, "Card saved under Profile/ saved cards", Toast.LENGTH_LONG)
                    .show()

                setFragmentResult("STATE", bundleOf().apply {
                    putString("state", "saved")
                })

                dismiss()
            }
            snackbar.show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(feedString: String): SaveCollectionFragment {
            val fragment = SaveCollectionFragment()
            val bundle = Bundle()
            bundle.putString("FEED", feedString)
            fragment.arguments = bundle
            return fragment
        }
    }
}
