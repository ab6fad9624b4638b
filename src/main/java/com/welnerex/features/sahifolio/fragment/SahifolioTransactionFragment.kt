/*
 * Shows a paged list of transactions that three chips filter by type. On view creation the
 * adapter, observers and chip listeners are wired up, then the first page is requested. Each page
 * that arrives through the view model's transactions LiveData is appended to the adapter, and
 * reaching the bottom of the list requests the next page. The loading flag is shared by the scroll
 * listener, the observer and the chip listeners. It stops a second request, or a filter change,
 * while a page is still pending. selectedType carries the chosen filter into every request.
 */
package com.welnerex.features.sahifolio.fragment

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnerex.core.utils.dpToPx
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.chip.Chip
import com.welnerex.R
import com.welnerex.core.Constants
import com.welnerex.databinding.SahifolioTransactionsFragmentBinding
import com.welnerex.features.sahifolio.adapter.SahifolioTransactionAdapter
import com.welnerex.features.sahifolio.viewmodel.SahifolioViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SahifolioTransactionFragment : Hilt_SahifolioTransactionFragment() {

    override fun getFragmentLayoutId(): Int {
        return R.layout.sahifolio_transactions_fragment
    }

    private var _binding : SahifolioTransactionsFragmentBinding?= null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the getter throws, so
     * the safe calls on binding below never see null.
     */
    val binding : SahifolioTransactionsFragmentBinding
        get() = _binding!!
    private val sahifolioViewModel: SahifolioViewModel by viewModels()
    /**
     * Set true before a scroll-triggered request and cleared when a page arrives. While it is
     * true, further scroll requests and all chip clicks are ignored.
     */
    var loading = false
    /**
     * Null means all types. The chips set it to "BUY" or "SELL", and every request passes it on.
     */
    var selectedType: String? = null
    lateinit var sahifolioTransactionAdapter : SahifolioTransactionAdapter
    var userId: String? = null
    var isSahifolioCreated: Boolean? = null

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.doOnViewCreated(view, savedInstanceState)
        // Must run first because getTransactions and the observer use the lateinit adapter, which
        // throws if it is read before assignment.
        initAdapter()
        addObservers()
        addListeners()
        getTransactions()
        userId = arguments?.getString(Constants.USER_ID)
        // When arguments is null both fields stay null. A missing key gives false from getBoolean.
        isSahifolioCreated = arguments?.getBoolean(Constants.SAHIFOLIO_CREATED)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SahifolioTransactionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private fun initAdapter(){
        sahifolioTransactionAdapter = SahifolioTransactionAdapter()
        binding?.rvTransaction?.adapter = sahifolioTransactionAdapter
        binding?.rvTransaction?.setHasFixedSize(true)
        binding?.rvTransaction?.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: androidx.recyclerview.widget.RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can't scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    if (!loading) {
                        loading = true
                        // The adapter is not cleared here, so the new page is appended to what is
                        // already shown.
                        sahifolioViewModel.getTransactions(type = selectedType)
                    }
                }
            }
        })
    }

    private fun getTransactions(){
        // Clearing first means the next emitted page replaces the list instead of extending it.
        // This covers the first load and each filter change.
        sahifolioTransactionAdapter.clear()
        sahifolioViewModel.getTransactions(true,selectedType)
    }

    private fun addObservers() {
        sahifolioViewModel.transactions.observe(viewLifecycleOwner, Observer {
            loading = false
           sahifolioTransactionAdapter.addItems(it)
            // Visibility is decided from the adapter's total size, not from the page. For example,
            // choosing the SELL chip with no matches leaves 0 items, which hides the list and
            // shows the image and message.
            binding?.rvTransaction?.visibility = if (sahifolioTransactionAdapter.adapterDataList.size > 0) View.VISIBLE else View.GONE
            binding?.noTransactionImage?.visibility = if (sahifolioTransactionAdapter.adapterDataList.size > 0) View.GONE else View.VISIBLE
            binding?.noTransactionMessage?.visibility = if (sahifolioTransactionAdapter.adapterDataList.size > 0) View.GONE else View.VISIBLE

        })

        sahifolioViewModel.showProgress.observe(viewLifecycleOwner,{
            showHideProgress(it)
        })
    }

    override fun showHideProgress(isShow: Boolean) {
        binding?.progressBar?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Unselects all three chips and hides the empty state until the new result decides it again.
     */
    private fun resetFilters(){
        binding?.chipAll?.let { unselectChip(it) }
        binding?.chipInvested?.let { unselectChip(it) }
        binding?.chipExited?.let { unselectChip(it) }
        binding?.noTransactionMessage?.visibility = View.GONE
        binding?.noTransactionImage?.visibility = View.GONE
    }

    private fun selectChip(chip: Chip){
        // When the fragment is detached, context is null and the chip keeps its look.
        context?.let {
            chip.apply {
                setTextColor(ContextCompat.getColor(it, R.color.color_1554F0))
                chipStrokeColor = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.color_1554F0))
                chipStrokeWidth = 2.dpToPx().toFloat()
            }
        }
    }

    private fun unselectChip(chip: Chip){
        context?.let {
            chip.apply {
                setTextColor(ContextCompat.getColor(it, R.color.color_051D40))
                // A width of 0 hides the stroke; the stroke colour set by selectChip is left in
                // place.
                chipStrokeWidth = 0f
            }
        }
    }

    private fun addListeners(){
        binding?.chipAll?.setOnClickListener {
            // Ignoring the click while loading keeps the filter from changing between a request
            // and its result.
            if (loading) return@setOnClickListener
            resetFilters()
            binding?.chipAll?.let { selectChip(it) }
            selectedType = null
            getTransactions()
        }
        binding?.chipInvested?.setOnClickListener {
            if (loading) return@setOnClickListener
            resetFilters()
            binding?.chipInvested?.let { selectChip(it) }
            selectedType = "BUY"
            getTransactions()
        }
        binding?.chipExited?.setOnClickListener {
            if (loading) return@setOnClickListener
            resetFilters()
            binding?.chipExited?.let { selectChip(it) }
            selectedType = "SELL"
            getTransactions()
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the binding does not outlive the destroyed view.
        _binding = null
        super.onDestroyView()
    }

}
