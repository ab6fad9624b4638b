/*
 * Data binding adapters that fill a ViewGroup with one inflated child layout per item. Each
 * adapter first empties the group, so rebinding replaces the children instead of appending to
 * them.
 */
package com.welnerex.features.rewards.presentation.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.welnerex.BR
import com.welnerex.core.Utils

@BindingAdapter(
    value = [
        "hashMapEntries",
        "layout",
        "viewModel"
    ], requireAll = false
)
fun <T> setHashMapEntries(
    viewGroup: ViewGroup,
    entries: List<HashMap<T, T>?>?,
    @LayoutRes layoutId: Int?,
    viewModel: ViewModel?
) {
    // Clearing first means a null list leaves the group empty rather than stale.
    viewGroup.removeAllViews()
    entries?.let {
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (entry in it) {
            if (entry != null) {
                // Each key/value pair of every non-null map becomes its own child. For example,
                // two maps with 2 and 3 entries produce 5 children, and null maps add nothing.
                for (hashMapEntry in entry) {
                    // Requires the layout attribute whenever there is at least one entry; a null
                    // layoutId throws here.
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId!!, viewGroup, true).run {
                        setVariable(BR.key, hashMapEntry.key)
                        setVariable(BR.value, hashMapEntry.value)
                        // The view model is passed only when given, so layouts without that
                        // variable still bind.
                        viewModel?.let { setVariable(BR.viewModel, it) }
                    }
                }
            }
        }
    }
}

@BindingAdapter("entries", "layout")
fun <T> setEntries(viewGroup: ViewGroup, entries: List<T>?, @LayoutRes layoutId: Int) {
    viewGroup.removeAllViews()
    entries?.let {
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        for (entry in it) {
            // Attaches each child directly to the group and binds the item to the layout's data
            // variable.
            DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                layoutId, viewGroup, true
            ).setVariable(BR.data, entry)
        }
    }
}

@BindingAdapter("pointsGain")
fun setPointsGain(view: AppCompatTextView, pointsGain: Double?) {
    // Text is the Utils-formatted value with a percent sign, and the colour resource is chosen by
    // Utils from the same value.
    view.text = "${Utils.formatNudgePrice(pointsGain)}%"
    view.setTextColor(ContextCompat.getColor(view.context, Utils.getNudgeColor(pointsGain)))
}
