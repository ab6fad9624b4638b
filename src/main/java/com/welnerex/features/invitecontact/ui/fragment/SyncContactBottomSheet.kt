/*
 * Shows a bottom sheet with two buttons. Back only dismisses it. Sync calls goToSettings on the
 * registered SyncContactInterface and then dismisses. If no handler was set through clickHandler,
 * sync only dismisses.
 */
package com.welnerex.features.invitecontact.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.core.BaseBottomSheetDialogFragment
import com.welnerex.databinding.SyncContactBottomsheetBinding

class SyncContactBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var _binding: SyncContactBottomsheetBinding
    var clickHandler: SyncContactInterface? = null

    fun clickHandler(clickHandler: SyncContactInterface) {
        this.clickHandler = clickHandler
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SyncContactBottomsheetBinding.inflate(inflater, container, false)

        // Listeners are attached only after _binding is inflated, because listener reads the
        // lateinit _binding.
        listener()

        return _binding.root
    }

    private fun listener() {
        _binding.mbBack.setOnClickListener { dismiss() }
        _binding.mbSync.setOnClickListener {
            clickHandler?.goToSettings()
            dismiss()
        }
    }
}
