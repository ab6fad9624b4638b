/*
 * Builds a full-screen, untitled dialog that loads one image URL, carried in its arguments bundle,
 * into the layout's image view through ImageLoader. The back view dismisses the dialog.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.databinding.ImageFragmentBinding

/**
 * Shows one image full screen, zoomable; back closes it.
 */
class ImageFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(url: String) = ImageFragment().apply {
            // Stored under Constants.URL so onCreateView reads it back; without newInstance the
            // URL passed to ImageLoader is null.
            arguments = Bundle().apply { putString(Constants.URL, url) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme applies.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImageFragmentBinding.inflate(inflater, container, false)
        ImageLoader.loadImage(context, arguments?.getString(Constants.URL), binding.ivImage)
        binding.ivBack.setOnClickListener { dismiss() }
        return binding.root
    }
}
