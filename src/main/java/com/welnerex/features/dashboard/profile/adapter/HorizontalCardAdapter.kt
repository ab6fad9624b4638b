/*
 * Turns each CardModel row into a horizontal ViewPager2 whose page adapter holds just that one
 * card. addData must run before any holder is created, because doCreateViewHolder copies the
 * fragment manager, lifecycle, title and fragment into each holder's lateinit fields. The
 * listener, widgetName and positionInParentAdapter are also captured at creation time, so later
 * changes reach only new holders. On bind, each holder builds a VerticleViewPagerAdapter,
 * configures paging and sizes the pager from the display.
 */
package com.welnerex.features.dashboard.profile.adapter

import android.content.Context
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.BaseRecyclerViewAdapter
import com.welnerex.core.BaseViewHolder
import com.welnerex.core.onItemSelectedListener
import com.welnerex.databinding.FragmentHorizontalCardBinding
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.utility.AppUtility
import com.welnerex.utility.VerticleViewPagerAdapter

class HorizontalCardAdapter(var resizeChild: Boolean = false, val viewPagerSource: String) : BaseRecyclerViewAdapter<CardModel>() {
    var onItemSelectedListener: onItemSelectedListener<CardModel>? = null
    lateinit var childFragmentManager: FragmentManager
    lateinit var lifecycle: Lifecycle
    lateinit var title: String
    lateinit var fragment: Fragment
    var widgetName:String=""
    /**
     * Stays -1 unless the owner assigns a position before holders are created.
     */
    var positionInParentAdapter:Int=-1
    fun addData(
        childFragmentManagerObj: FragmentManager,
        lifecycleObj: Lifecycle,
        titleOfSection: String,
        fragmentMain: Fragment
    ) {
        this.childFragmentManager = childFragmentManagerObj
        this.lifecycle = lifecycleObj
        this.title = titleOfSection
        this.fragment = fragmentMain
    }

    override fun doCreateViewHolder(view: View): BaseViewHolder<CardModel> {
        // These values are passed by value, so reassigning the adapter's fields later does not
        // update holders that already exist.
        return HoldingViewHolder(view, onItemSelectedListener, resizeChild,widgetName,positionInParentAdapter, viewPagerSource).apply {
            childFragmentManager = this@HorizontalCardAdapter.childFragmentManager
            lifecycle = this@HorizontalCardAdapter.lifecycle
            title = this@HorizontalCardAdapter.title
            fragment = this@HorizontalCardAdapter.fragment

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_horizontal_card
    }

    class HoldingViewHolder(
        itemView: View,
        val onItemSelectedListener: onItemSelectedListener<CardModel>?,
        val resizeChild: Boolean = false,
        val widgetName:String,
        val positionInParentAdapter:Int,
        private val viewPagerSource: String
    ) : BaseViewHolder<CardModel>(itemView) {
        val binding: FragmentHorizontalCardBinding =
            FragmentHorizontalCardBinding.bind(itemView)

        lateinit var lifecycle: Lifecycle
        lateinit var childFragmentManager: FragmentManager
        lateinit var title: String
        lateinit var fragment: Fragment

        override fun bind(model: CardModel, position: Int) {
            Log.i("model", Gson().toJson(model))
            val verticleViewPagerAdapter = VerticleViewPagerAdapter(
                childFragmentManager,
                lifecycle,
                AppUtility.filterCardList(ArrayList<CardModel>().apply {
                    add(model)
                }),
                true,
                resizeChild = resizeChild,
                cardListPosition = position, viewPagerSource = viewPagerSource
            ).apply {
                itemSelectedListener = onItemSelectedListener
                widgetName=this@HoldingViewHolder.widgetName
                positionInParentAdapter=this@HoldingViewHolder.positionInParentAdapter
                cardListPosition=position
            }
            binding.cardViewPager.adapter = verticleViewPagerAdapter
            binding.cardViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Turning off clipping lets the neighbouring pages draw into the padding around the
            // current page.
            binding.cardViewPager.clipToPadding = false
            binding.cardViewPager.clipChildren = false
            // Keeps up to two pages on each side of the current one attached, so swiping does not
            // rebuild them.
            binding.cardViewPager.offscreenPageLimit = 2


            // Set dynamic width for the ViewPager2
            val displayMetrics = binding.cardViewPager.context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = displayMetrics.defaultDisplay

            val width = display.width
            val height = display.height
            // Integer arithmetic sizes the cell. On a 1080x2400 display, the width is 1080*7/10 =
            // 756 and the height is 2400*6/10 = 1440, or 2400*5/10 = 1200 for card sections.
            val widthForCell = width * 7 / 10
            val heightForCell = height * 6 / 10
            val heightForCardCell = height * 5 / 10
            val params = binding.cardViewPager.layoutParams
            params.width = widthForCell // scales with screen
            // The match is case-sensitive, so only titles containing "Cards" get the shorter
            // half-height pager.
            params.height = if (title.contains("Cards")) heightForCardCell else heightForCell
            binding.cardViewPager.layoutParams = params
        }
    }
}
