/*
 * Shows a still thumbnail for a short video. newInstance stores the ShortVideo in the arguments,
 * onCreate reads it back into shortVideoData, and onViewCreated loads its thumbnail URL into the
 * bound image view. The binding is inflated lazily on its first access in onCreateView and is then
 * reused for the rest of the fragment instance's life.
 */
package com.welnerex.features.dashboard.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.welnerex.core.ImageLoader
import com.welnerex.core.feature.video_shorts.domain.model.ShortVideo
import com.welnerex.databinding.FeedVideoThumbnailFragmentLayoutBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FeedVideoThumbnailFragment : Fragment(), Player.Listener {

    private var shortVideoData: ShortVideo? = null

    /**
     * NONE skips locking, so the binding must be read only from one thread, as the lifecycle
     * callbacks here are.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        FeedVideoThumbnailFragmentLayoutBinding.inflate(layoutInflater)
    }

    companion object {

        private const val BUNDLE_VIDEO = "video"

        fun newInstance(
            shortVideoData: ShortVideo
        ): FeedVideoThumbnailFragment {
            val args = Bundle().apply {
                // This compiles only because ShortVideo is Serializable, since the whole object is
                // written into the arguments.
                putSerializable(BUNDLE_VIDEO, shortVideoData)
            }
            val fragment = FeedVideoThumbnailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When the key is absent, the nullable cast gives null and the thumbnail load later
            // falls back to an empty URL.
            shortVideoData = it.getSerializable(BUNDLE_VIDEO) as ShortVideo?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = viewBinding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // A detached fragment has no context, and in that case no image is loaded.
        context?.let {
            val thumbnailUrl = shortVideoData?.thumbnailUrl ?: ""

            ImageLoader.loadImage(
                it,
                thumbnailUrl,
                viewBinding.imgThumbnail
            )
        }
    }
}
