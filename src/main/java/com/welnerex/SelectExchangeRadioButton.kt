/*
 * A selectable row for one exchange that inflates its own layout when constructed, then shows a
 * name, a logo, a check mark and a set of views chosen by the ExchangeState it is given.
 * setExchangeState stores the state and runs one visibility routine; for the connected and
 * low-balance states it also runs a routine that fills in the amount text. Click handlers read the
 * stored state and name at tap time and call the SelectExchangeViewListener only when the state is
 * the matching subtype. Call setExchangeName before a low-balance setExchangeState, because the
 * add-balance button text reads the stored name.
 */
package com.welnerex

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.welnerex.ExchangeState.ExchangeStateComingSoon
import com.welnerex.ExchangeState.ExchangeStateConnected
import com.welnerex.ExchangeState.ExchangeStateLowBalance
import com.welnerex.ExchangeState.ExchangeStateNone
import com.welnerex.ExchangeState.ExchangeStateRedirect
import com.welnerex.ExchangeState.ExchangeStateUnconnected
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.SelectExchangeRadioButtonLayoutBinding

@SuppressLint("ViewConstructor")
class SelectExchangeRadioButton(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    /**
     * Assigned in inflateView from init, so it is ready before any public setter can run.
     */
    private lateinit var binding: SelectExchangeRadioButtonLayoutBinding
    /**
     * Sent back through selectExchange when the row is tapped, so the parent knows which row it
     * was; stays 0 until setPositionInParent is called.
     */
    private var positionInParent = 0
    /**
     * Stays null until setListener is called; every handler calls it with ?., so taps before then
     * are dropped.
     */
    private var listener: SelectExchangeViewListener? = null
    /**
     * The last state given to setExchangeState; while it is null, every state-gated button ignores
     * taps.
     */
    private var exchangeState: ExchangeState? = null
    /**
     * Kept as a field as well as shown on screen, because the add-balance click and the
     * low-balance button text read it later; it is empty until setExchangeName runs.
     */
    private var exchangeName: String = ""

    init {
        inflateView()
    }

    private fun inflateView() {
        // With this as the root, inflate attaches the layout to this LinearLayout and returns the
        // root view, which bind then wraps.
        binding = SelectExchangeRadioButtonLayoutBinding.bind(
            inflate(
                context, R.layout.select_exchange_radio_button_layout,
                this
            )
        )
        // Unlike the buttons below, this one does not check the state, so it fires whenever a
        // listener is set.
        binding.btnConnectAccount.setOnClickListener {
            listener?.connectExistingAccount()
        }

        binding.btnNewAccount.setOnClickListener {
            // The redirect URL exists only on an Unconnected state, so a tap in any other state
            // does nothing.
            exchangeState?.let {
                if (it is ExchangeStateUnconnected)
                    listener?.redirectToExchange(it.redirectUrl)
            }
        }

        // A tap on the whole row reports its position and does not check the state.
        binding.viewExchange.setOnClickListener {
            listener?.selectExchange(positionInParent)
        }

        binding.btnExchangeRedirect.setOnClickListener {
            exchangeState?.let {
                // This reads the URL from a Redirect state, while btnNewAccount reads it from an
                // Unconnected one; both go to the same callback.
                if (it is ExchangeStateRedirect)
                    listener?.redirectToExchange(it.redirectUrl)
            }
        }

        binding.btnContinueExchange.setOnClickListener {
            exchangeState?.let {
                if (it is ExchangeStateConnected)
                    listener?.continueWithExchange()
            }
        }

        binding.btnAddExchangeBalance.setOnClickListener {
            exchangeState?.let {
                if (it is ExchangeStateLowBalance)
                    // The lowBalance amount and the stored name are read at tap time, so they
                    // match the latest setter calls.
                    listener?.addBalanceToExchange(it.lowBalance, exchangeName)
            }
        }
    }

    /**
     * Selection only swaps the drawable; whether imgCheckbox is visible at all is set by the state
     * routines, so a Coming Soon row shows no mark even when selected.
     */
    fun setExchangeSelected(select: Boolean) {
        if (select) {
            binding.imgCheckbox.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_eligible
                )
            )
        } else {
            binding.imgCheckbox.setImageDrawable(null)
        }
    }

    fun setPositionInParent(position: Int) {
        positionInParent = position
    }

    fun setListener(listener: SelectExchangeViewListener) {
        this.listener = listener
    }

    /**
     * The name is used as the single format argument of three string resources, filling the
     * redirect label, the redirect button and the continue button.
     */
    fun setExchangeName(exchangeName: String) {
        this.exchangeName = exchangeName
        binding.txtExchangeName.text = exchangeName
        binding.txtExchangeRedirect.text = String.format(
            context.getString(R.string.redirect_to_exchange),
            exchangeName
        )
        binding.btnExchangeRedirect.text = String.format(
            context.getString(R.string.go_to_exchange),
            exchangeName
        )
        binding.btnContinueExchange.text = String.format(
            context.getString(R.string.continue_with_exchange),
            exchangeName
        )
    }

    /**
     * Loading is handed to ImageLoader, with imgExchange as the target view.
     */
    fun setExchangeImage(imageUrl: String) {
        ImageLoader.loadCircularImage(
            context,
            imageUrl,
            binding.imgExchange,
            -1
        )
    }

    /**
     * Each visibility routine sets the same eight views, so moving from any state to another
     * leaves nothing shown from before. A state that matches none of these branches is still
     * stored, but the views stay as they were.
     */
    fun setExchangeState(exchangeState: ExchangeState) {
        this.exchangeState = exchangeState
        if (exchangeState is ExchangeStateNone) {
            setExchangeNoneUiVisibility()
        } else if (exchangeState is ExchangeStateComingSoon) {
            setExchangeComingSoonUiVisibility()
        } else if (exchangeState is ExchangeStateRedirect) {
            setExchangeRedirectUiVisibility()
        } else if (exchangeState is ExchangeStateUnconnected) {
            setExchangeUnconnectedUiVisibility()
        } else if (exchangeState is ExchangeStateConnected) {
            setExchangeConnectedUiVisibility()
            // Only the connected and low-balance states carry amounts, so only these branches
            // write text.
            setExchangeConnectedUiData(exchangeState)
        } else if (exchangeState is ExchangeStateLowBalance) {
            setExchangeLowBalanceUiVisibility()
            setExchangeLowBalanceUiData(exchangeState)
        }
    }

    /**
     * In the None state the check mark is the only one of the eight views left visible.
     */
    private fun setExchangeNoneUiVisibility() {
        binding.imgCheckbox.visibility = View.VISIBLE
        binding.groupExchangeRedirect.visibility = View.GONE
        binding.txtExchangeBalance.visibility = View.GONE
        binding.txtExchangeMinimumInvest.visibility = View.GONE
        binding.txtComingSoon.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.GONE
        binding.groupExchangeLowBalance.visibility = View.GONE
        binding.btnContinueExchange.visibility = View.GONE
    }

    /**
     * Coming Soon is the one state that also hides imgCheckbox.
     */
    private fun setExchangeComingSoonUiVisibility() {
        binding.txtComingSoon.visibility = View.VISIBLE
        binding.groupExchangeRedirect.visibility = View.GONE
        binding.imgCheckbox.visibility = View.GONE
        binding.txtExchangeBalance.visibility = View.GONE
        binding.txtExchangeMinimumInvest.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.GONE
        binding.groupExchangeLowBalance.visibility = View.GONE
        binding.btnContinueExchange.visibility = View.GONE
    }

    private fun setExchangeRedirectUiVisibility() {
        binding.groupExchangeRedirect.visibility = View.VISIBLE
        binding.imgCheckbox.visibility = View.VISIBLE
        binding.txtExchangeBalance.visibility = View.GONE
        binding.txtExchangeMinimumInvest.visibility = View.GONE
        binding.txtComingSoon.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.GONE
        binding.groupExchangeLowBalance.visibility = View.GONE
        binding.btnContinueExchange.visibility = View.GONE
    }

    private fun setExchangeUnconnectedUiVisibility() {
        binding.groupExchangeRedirect.visibility = View.GONE
        binding.imgCheckbox.visibility = View.VISIBLE
        binding.txtExchangeBalance.visibility = View.GONE
        binding.txtExchangeMinimumInvest.visibility = View.GONE
        binding.txtComingSoon.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.VISIBLE
        binding.groupExchangeLowBalance.visibility = View.GONE
        binding.btnContinueExchange.visibility = View.GONE
    }

    /**
     * Connected shows the balance, the minimum investment and the continue button; the continue
     * button is visible in no other state.
     */
    private fun setExchangeConnectedUiVisibility() {
        binding.groupExchangeRedirect.visibility = View.GONE
        binding.imgCheckbox.visibility = View.VISIBLE
        binding.txtExchangeBalance.visibility = View.VISIBLE
        binding.txtExchangeMinimumInvest.visibility = View.VISIBLE
        binding.txtComingSoon.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.GONE
        binding.groupExchangeLowBalance.visibility = View.GONE
        binding.btnContinueExchange.visibility = View.VISIBLE
    }

    private fun setExchangeConnectedUiData(exchangeState: ExchangeStateConnected) {
        context?.let {
            // Each amount is the R.string.rs text followed by the result of
            // Utils.formatAsCommaSeparatedString, and that joined string fills the single format
            // slot.
            binding.txtExchangeBalance.text = String.format(
                it.getString(R.string.connected_exchange_balance),
                it.getString(
                    R.string.rs
                ) + Utils.formatAsCommaSeparatedString(exchangeState.balanceAvailable)
            )
            binding.txtExchangeMinimumInvest.text = String.format(
                it.getString(R.string.connected_exchange_min_invest),
                it.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(exchangeState.minInvest)
            )
        }
    }

    /**
     * This matches the connected layout, except that the low-balance group takes the place of the
     * continue button.
     */
    private fun setExchangeLowBalanceUiVisibility() {
        binding.groupExchangeRedirect.visibility = View.GONE
        binding.imgCheckbox.visibility = View.VISIBLE
        binding.txtExchangeBalance.visibility = View.VISIBLE
        binding.txtExchangeMinimumInvest.visibility = View.VISIBLE
        binding.txtComingSoon.visibility = View.GONE
        binding.groupUserExchangeUnconnected.visibility = View.GONE
        binding.groupExchangeLowBalance.visibility = View.VISIBLE
        binding.btnContinueExchange.visibility = View.GONE
    }

    private fun setExchangeLowBalanceUiData(exchangeState: ExchangeStateLowBalance) {
        context?.let {
            binding.txtExchangeBalance.text = String.format(
                it.getString(R.string.connected_exchange_balance),
                it.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(
                    exchangeState.balanceAvailable
                )
            )
            binding.txtExchangeMinimumInvest.text = String.format(
                it.getString(R.string.connected_exchange_min_invest),
                it.getString(R.string.rs) + Utils.formatAsCommaSeparatedString(exchangeState.minInvest)
            )
            // Unlike the balance and minimum, lowBalance is joined to the string as it is, without
            // the Utils formatting, so a value of 500f shows as the rs text followed by "500.0".
            binding.txtExchangeLowBalance.text = String.format(
                it.getString(R.string.exchange_low_balance),
                it.getString(R.string.rs) + exchangeState.lowBalance
            )
            // This format gets two arguments: the amount in the same form as above and the stored
            // exchangeName.
            binding.btnAddExchangeBalance.text = String.format(
                it.getString(R.string.add_low_balance_to_invest),
                it.getString(R.string.rs) + exchangeState.lowBalance,
                exchangeName
            )
        }
    }

    /**
     * These are the callbacks the row raises; the host implements them and passes itself to
     * setListener.
     */
    interface SelectExchangeViewListener {
        fun connectExistingAccount()
        fun selectExchange(position: Int)
        fun redirectToExchange(redirectUrl: String)
        fun continueWithExchange()
        fun addBalanceToExchange(lowBalance: Float, exchangeName: String)
    }
}
