/*
 * Builds and submits a trading tip card: the user picks a coin, buy or sell, prices, an optional
 * holding percent, an expiry and optional text with user mentions. When the arguments carry a
 * serialized card, the form opens in edit mode: it is prefilled from the card's TIP and SUMMARY
 * widgets, most inputs are locked, and the coin is fetched again by its id. Every route to a coin
 * (arguments, the search dialog through selectCoin, or fetchCoinDetails) ends in updateCoinUi,
 * which stores selectedCoinInfo and currentPrice for the validation and market-price code to read
 * later. Submitting always runs createTipPostModel, then validateTip, then postTip or editPostTip,
 * whose LiveData states drive the progress bar and the outcome.
 */
package com.welnerex.features.dashboard.post.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.CARD_STRING_MODEL
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.COIN
import com.welnerex.core.COIN_STRING_MODEL
import com.welnerex.core.Constants
import com.welnerex.core.ImageLoader
import com.welnerex.core.SUMMARY
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.database.entity.CoinDTO
import com.welnerex.databinding.FragmentTipPostBinding
import com.welnerex.features.coin.viewmodel.CoinViewModel
import com.welnerex.features.dashboard.feed.fragment.UserActionActionType
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.models.TipCardModel
import com.welnerex.features.dashboard.post.models.TipWidgetModel
import com.welnerex.features.dashboard.post.viewmodel.TipViewModel
import com.welnerex.features.dashboard.profile.model.UserActions
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.features.sahifolio.adapter.CoinInterface
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.AppUtility
import com.welnerex.utility.AppUtility.getOrDefault
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * selectCoin below implements CoinInterface; it refetches full coin details by id rather than
 * using the passed CoinDTO for display.
 */
@AndroidEntryPoint
class CreateTipPostFragment : Hilt_CreateTipPostFragment(), CoinInterface {
    /**
     * This is null outside onCreateView..onDestroyView, and every access uses safe calls, so UI
     * updates made after that are silently skipped.
     */
    private var _binding: FragmentTipPostBinding? = null
    val binding: FragmentTipPostBinding? get() = _binding

    /**
     * Expiry sent with the card; initUI always sets it one day ahead, and createTipPostModel
     * throws through requireNotNull if it is still null.
     */
    private var lastSelectDate: Date? = null
    private val viewModel: TipViewModel by viewModels()
    private val coinViewModel: CoinViewModel by viewModels()
    override fun getFragmentLayoutId(): Int = R.layout.fragment_tip_post

    /**
     * Written only by updateCoinUi; validateTip fails while its id is empty, and the COIN widget
     * carries this id.
     */
    var selectedCoinInfo: CoinInfoModel? = null
    /**
     * Non-null only in edit mode; it decides the market-price checkbox visibility and supplies the
     * id that editPostTip sends.
     */
    private var cardModel:CardModel? = null

    private var lastSelectTime: Date? = null
    /**
     * Kept so each new mention search can detach observers from the previous query's LiveData
     * before observing the new one.
     */
    private var searchLiveData: LiveData<*>? = null
    /**
     * Latest price from updateCoinUi; the market-price checkbox copies it into the buy field, or
     * zero when no coin has loaded.
     */
    private var currentPrice: BigDecimal? = null

    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>
    /**
     * Sent back in the activity result after a successful edit, with one EDIT_TIP entry added per
     * successful edit.
     */
    var actions:ArrayList<UserActions> = ArrayList()

    companion object{
        @JvmStatic
        fun newInstance(
            cardType: String,
            cardModel: CardModel? = null,
            coinInfoModel: CoinInfoModel? = null
        ): CreateTipPostFragment {
            // Models travel as Gson JSON strings in the arguments, and initUI parses them back;
            // the presence of CARD_STRING_MODEL alone switches the fragment to edit mode.
            val bundle = Bundle()
            bundle.putString(CARD_TYPE, cardType)
            if(cardModel != null){
                val gson = Gson()
                bundle.putString(CARD_STRING_MODEL,  gson.toJson(cardModel))
            }
            if(coinInfoModel != null){
                val gson = Gson()
                bundle.putString(COIN_STRING_MODEL,  gson.toJson(coinInfoModel))
            }
            return CreateTipPostFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun headerClickListener(){
        // changeCTA hands control to postStateListener.onChange; initUI hides it in edit mode, so
        // it only reacts while creating.
        binding?.header?.title?.text = "Trading Tip Card"

        binding?.header?.changeCTA?.setOnClickListener {
            postStateListener?.onChange()
        }
    }

    override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUI must run first: it fills the fields from arguments before listeners attaches the
        // watchers and the checkbox handler.
        super.doOnViewCreated(view, savedInstanceState)
        initUI()
        listeners()

    }

    private fun listeners() {
        // Each watcher clears its field's error as soon as the text is non-empty, undoing the
        // errors that validateTip places on these layouts.
        binding?.editBuy?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) binding?.tilBuy?.let { AppUtility.removeErrorTextInputLayout(it) }
            }
        })

        binding?.editTarget?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) binding?.tilTarget?.let { AppUtility.removeErrorTextInputLayout(it) }
            }
        })

        binding?.editHoldingPercent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) binding?.tilPercent?.let { AppUtility.removeErrorTextInputLayout(it) }
            }
        })

        binding?.cbEnterMarketPrice?.setOnClickListener{
            // The toggle branches on whether editBuy is enabled, not on the checkbox state. If it
            // is enabled, the field gets currentPrice and is locked (for example 0.52 gives
            // "0.52", no coin gives "0"); otherwise it is cleared and unlocked.
            if(binding?.editBuy != null && binding?.editBuy?.isEnabled == true){
                binding?.editBuy?.setText((currentPrice?:BigDecimal.ZERO).toString())
                binding?.editBuy?.setClickable(false)
                binding?.editBuy?.setEnabled(false)
            }else{
                binding?.editBuy?.setText(null)
                binding?.editBuy?.setClickable(true)
                binding?.editBuy?.setEnabled(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching to the container; the fragment manager adds the
        // returned root.
        _binding = FragmentTipPostBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Takes the coinId of the first widget that has one; it is null when the card or its widgets
     * are missing or none carries an id.
     */
    private fun getCoinId(cardModel: CardModel?): String? =
        cardModel?.widgets?.find { it?.coinId != null }?.coinId

    /**
     * Exact string match on the widget type, first hit only; null when nothing matches.
     */
    private fun getWidgetModel(cardModel: CardModel?, type:String?): WidgetModel? =
        cardModel?.widgets?.find { it?.type == type }
    private fun initUI() {
        if(arguments?.containsKey(CARD_STRING_MODEL) == true){
            binding?.mbEditPost?.isVisible = true
            binding?.header?.changeCTA?.isVisible = false
            val gson = Gson()
            cardModel = gson.fromJson(
                arguments?.get(CARD_STRING_MODEL) as String,
                CardModel::class.java)

            val coinId = getCoinId(cardModel)
            // With no coin id, an empty string is still fetched, and any failure shows the "Coin
            // load failed" toast.
            fetchCoinDetails(coinId ?: "")

            // Without a TIP widget this returns from initUI itself, so none of the setup below
            // this line runs.
            val tipModel = getWidgetModel(cardModel,"TIP")?:return
            val summaryModel = getWidgetModel(cardModel,"SUMMARY")

            binding?.editWriteYourOwn?.setText(summaryModel?.text ?: "")
            // toPlainString keeps prices out of exponent form, so a value of 1E-7 is shown as
            // 0.0000001.
            tipModel.initialPrice?.let {
                binding?.editBuy?.setText(it.toPlainString())
            }
            tipModel.targetPrice?.let{
                binding?.editTarget?.setText(it.toPlainString())
            }
            tipModel.stopLoss?.let {
                binding?.editStopLoss?.setText(it.toPlainString())
            }
            tipModel.suggestedHolding?.let {
                binding?.editHoldingPercent?.setText(it.toString())
            }
            cardModel?.let {
                it.expiryTime?.let{
                    // The call to setExpiryDate at the end of initUI replaces this text with the
                    // one-day default.
                    binding?.editDate?.setText(
                        Utils.toParse(it,"dd MMM, HH:mm")
                    )
                }
            }
            // The template turns a null tipType into "null", so anything other than exactly "BUY"
            // selects sell. Both radios are locked either way, because disabling the group alone
            // would leave its children enabled.
            if("${tipModel.tipType}"=="BUY"){
                binding?.radioBuy?.isChecked = true
                binding?.radioBuy?.isEnabled = false
                binding?.radioBuy?.isClickable = false
                binding?.radioSell?.isEnabled = false
                binding?.radioSell?.isClickable = false
            }else{
                binding?.radioSell?.isChecked = true
                binding?.radioSell?.isEnabled = false
                binding?.radioSell?.isClickable = false
                binding?.radioBuy?.isEnabled = false
                binding?.radioBuy?.isClickable = false
            }
            // Locks the coin, price, date, holding and checkbox inputs; the summary text stays
            // editable.
            setCardEditableFalse()
        }else{
            binding?.mbEditPost?.isVisible = false
        }


        arguments?.let {
            // A coin passed in from outside is shown at once in both create and edit mode, without
            // a network fetch.
            if(it.containsKey(COIN_STRING_MODEL)){
                val gson = Gson()
                val model = gson.fromJson(
                    it.get(COIN_STRING_MODEL) as String,
                    CoinInfoModel::class.java)
                Log.e("getCOIN_STRING_MODEL",model.toString())
                updateCoinUi(model)

            }
        }

        binding?.txtSelectCrypto?.setOnClickListener{
            // Passes this fragment as the callback, so a pick in the dialog comes back through
            // selectCoin.
            CoinSearchFragment.newInstance(this)
                .show(childFragmentManager, "CreatePostFragment")
        }

        // Only the label changes here; the BUY/SELL value is read later from the checked id in
        // getTipType.
        binding?.radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (binding?.radioBuy?.id == checkedId) {
                binding?.buyLabel?.text = getString( R.string.buy_at_price)
            } else {
                binding?.buyLabel?.text = getString( R.string.sell_at_price)
            }
        }

        binding?.editDate?.setOnClickListener {
            pickDateTime()
        }

        binding?.mbEditPost?.setOnClickListener{
            // The model is built before validation, but editPostTip only runs if validateTip
            // passes.
            val tipCardModel:TipCardModel = createTipPostModel()
            if(validateTip()){
                editPostTip(tipCardModel)
            }
        }

        // Every mention text change starts a user search whose results replace this adapter's
        // contents.
        customMentionAdapter = UsersAdapter(requireNotNull(context))
        binding?.editWriteYourOwn?.apply {
            mentionAdapter = customMentionAdapter
            setMentionTextChangedListener { _, text ->
                searchPeople(text.toString())
            }
        }

        // Default expiry is one day from now
        lastSelectDate = Date(System.currentTimeMillis()+86400000)
        // Runs in edit mode as well, so lastSelectDate is never null after initUI finishes.
        setExpiryDate(lastSelectDate!!)
        // Caps the input at three characters so "100" fits; validateTip still rejects values such
        // as "999".
        binding?.editHoldingPercent?.filters = arrayOf(InputFilter.LengthFilter(3))
    }

    /**
     * The checked radio buttons are locked separately in initUI, since disabling radioGroup does
     * not disable its children.
     */
    private fun setCardEditableFalse() {
        binding?.txtSelectCrypto?.setClickable(false)
        binding?.selectCoinPanel?.setClickable(false)
        binding?.radioGroup?.isEnabled = false
        binding?.radioGroup?.isClickable = false
        binding?.editBuy?.setClickable(false)
        binding?.editBuy?.setEnabled(false)
        binding?.editTarget?.setClickable(false)
        binding?.editTarget?.setEnabled(false)
        binding?.editDate?.setClickable(false)
        binding?.editDate?.setEnabled(false)
        binding?.editHoldingPercent?.setClickable(false)
        binding?.editHoldingPercent?.setEnabled(false)
        binding?.editStopLoss?.setClickable(false)
        binding?.editStopLoss?.setEnabled(false)
        binding?.cbEnterMarketPrice?.setEnabled(false)
        binding?.cbEnterMarketPrice?.setClickable(false)
    }

    fun searchPeople(text:String){
        // Detaches the previous query first, so a slow older result cannot overwrite the newer
        // list. Loading and failure states are ignored, which leaves the last list in place.
        searchLiveData?.removeObservers(this)
        val liveData = viewModel.searchUser(text.trim())
        searchLiveData = liveData
        liveData.observe(this){
            when(it){
                is ViewState.ContentLoaded->{
                    customMentionAdapter.clear()
                    customMentionAdapter.addAll(it.value.data)
                }
                else->{}
            }
        }
    }

    /**
     * Date first, then time. minDate sits one second in the past so today stays selectable. A
     * time that has already passed is not accepted.
     */
    private fun pickDateTime() {
        // The date and time dialogs open on the current date and time.
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        DatePickerDialog(requireContext(), { _, y, m, d ->
            TimePickerDialog(requireContext(), { _, h, min ->
                val chosen = Calendar.getInstance()
                // Seconds and milliseconds keep the values from getInstance, so picking the
                // current minute compares two almost equal times.
                chosen.set(y, m, d, h, min)
                if (chosen.timeInMillis < System.currentTimeMillis()) {
                    Toast.makeText(requireContext(), "Please choose a future time.", Toast.LENGTH_SHORT).show()
                    return@TimePickerDialog
                }
                setExpiryDate(chosen.time)
            }, hour, minute, true).show()
        }, year, month, day).apply {
            datePicker.minDate = System.currentTimeMillis() - 1000
        }.show()
    }
    private fun setExpiryDate(pickedDateTime: Date) {
        // Formats with the US locale, so for example 5 March 14:07 becomes "05 Mar,14:07".
        // lastSelectDate is updated even if setting the text fails inside runCatching.
        val sdf = SimpleDateFormat("dd MMM,HH:mm", Locale.US)
        runCatching {
            binding?.editDate?.setText(sdf.format(pickedDateTime.time))
        }
        lastSelectDate = pickedDateTime
    }
    override fun onSharePost() {
        // This is the create path; an edit goes through the mbEditPost button instead.
        super.onSharePost()
        val pair:TipCardModel = createTipPostModel()
        if(validateTip()){
            postTip(pair)
        }
    }

    private fun validateTip():Boolean{
        // The checks run in order and stop at the first failure, leaving only one error on screen.
        if (TextUtils.isEmpty(selectedCoinInfo?.id)) {
            binding?.txtSelectCrypto?.requestFocus()
            binding?.txtSelectCrypto?.error = "Please select coin type."
            return false
        }

        if (TextUtils.isEmpty("${binding?.editBuy?.text}")) {
            binding?.tilBuy?.error = "Please enter ${getTipType()} price."
            return false
        }

        if (TextUtils.isEmpty("${binding?.editTarget?.text}")) {
            binding?.tilTarget?.error = "Please enter target price."
            return false
        }

        // Parsing fails on input such as "1.2" followed by another ".", which gives the "Invalid"
        // errors below.
        val buyPriceValid = "${binding?.editBuy?.text}".toDoubleOrNull()
        val targetPriceValid = "${binding?.editTarget?.text}".toDoubleOrNull()

        if(buyPriceValid == null ){
            binding?.tilBuy?.error = "Invalid ${getTipType()} price."
            return false
        }

        if(targetPriceValid == null){
            binding?.tilTarget?.error = "Invalid target price."
            return false
        }

        // For BUY the buy price must not exceed the target; 10 with a target of 8 fails. For SELL
        // the roles swap, so selling at 10 with a target of 12 fails. Equal prices pass, and the
        // error always goes on tilBuy.
        if (getTipType().equals("BUY", ignoreCase = true)) {
            val buyPrice = "${binding?.editBuy?.text}".toDouble()
            val targetPrice = "${binding?.editTarget?.text}".toDouble()
            if (buyPrice > targetPrice) {
                binding?.tilBuy?.error = "${getTipType()} price cannot be more than target price"
                return false
            }
        } else {
            val buyPrice = "${binding?.editTarget?.text}".toDouble()
            val targetPrice = "${binding?.editBuy?.text}".toDouble()
            if (buyPrice > targetPrice) {
                binding?.tilBuy?.error = "${getTipType()} price cannot be less than target price"
                return false
            }
        }

        if (!TextUtils.isEmpty("${binding?.editHoldingPercent?.text}")) {
            // Values above 100 fail, 100 passes, and an empty field skips this check.
            if ("${binding?.editHoldingPercent?.text}".toDouble() > 100) {
                binding?.tilPercent?.error = "Percentage cannot be more than 100."
                return false
            }
        }

        return true
    }

    private fun createTipPostModel():TipCardModel{
        val tipWidget = TipWidgetModel.createTipWidgetModel(
            type = Constants.CURRENCY_USD,
            tipType = getTipType(),
            initialPrice = getOrDefault("${binding?.editBuy?.text}".toDoubleOrNull(), null),
            stopLoss = getOrDefault("${binding?.editStopLoss?.text}".toDoubleOrNull(), null),
            targetPrice = getOrDefault("${binding?.editTarget?.text}".toDoubleOrNull(), null),
            suggestedHolding = getOrDefault("${binding?.editHoldingPercent?.text}".toIntOrNull(), null),
            widgetType = "TIP",
            enterMarketPrice =  binding?.cbEnterMarketPrice?.isChecked
        )

        val list:ArrayList<TipWidgetModel> = ArrayList()

        val coinWidget = TipWidgetModel.createTipWidgetModel(
            coinId = selectedCoinInfo?.id,
            widgetType = COIN
        )

        // Widgets are added in this order: TIP, COIN, then SUMMARY if present, then TAG if
        // present.
        list.add(tipWidget)
        list.add(coinWidget)

        val messageData = binding?.editWriteYourOwn?.let { getTagContent(it, customMentionAdapter) }
        val message = messageData?.first
        val tagList = messageData?.second

        // SUMMARY depends on the raw text being non-empty but carries the first value from
        // getTagContent; TAG is added only when that call returns a non-empty second value.
        if("${binding?.editWriteYourOwn?.text}".isNotEmpty())
            list.add(TipWidgetModel.createTipWidgetModel(
                text = message,
                widgetType = SUMMARY
            ))

        if (!tagList.isNullOrEmpty()) {
            list.add(TipWidgetModel.createTipWidgetModel(
                users = tagList,
                widgetType = "TAG"
            ))
        }
        return TipCardModel.createTipModel(
            expiryTime = Utils.toISOFormatString(requireNotNull(lastSelectDate)),
            cardType = requireNotNull(cardType),
            widgets =  list
        )
    }

    override fun showHideProgress(show: Boolean) {
        // isGone hides the progress bar without keeping its layout space.
        binding?.progressBar?.isGone = !show
    }

    private fun postTip(tipWidgetModel: TipCardModel) {
        // On failure postStateListener.onPostFailed runs after the toast; on success the external
        // cache is cleared before onPostComplete.
        viewModel.postTipCard(tipWidgetModel).observe(this){
            when(it){
                is ViewState.Loading -> showHideProgress(true)
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                    Toast.makeText(requireContext(), "Failed to Post", Toast.LENGTH_SHORT).show()
                    postStateListener?.onPostFailed()
                }
                is ViewState.ContentLoaded-> {
                    showHideProgress(false)
                    Toast.makeText(requireContext(), "Post Created Successfully", Toast.LENGTH_SHORT).show()
                    try{
                        // Clears the external cache. When that path is null, File(null) throws,
                        // and the exception is caught and tracked.
                        File(requireActivity().externalCacheDir?.path).listFiles()
                            ?.forEach { it.deleteRecursively() }
                    }catch(e:Exception){
                        AppEventTracker.trackNonFatalExceptions(e)
                    }
                    postStateListener?.onPostComplete()
                }
            }
        }
    }

    private fun editPostTip(tipWidgetModel: TipCardModel) {
        // A missing card id is sent as an empty string. Unlike postTip, a failure here notifies no
        // listener.
        viewModel.editPostTipCard(cardModel?.id ?:"",tipWidgetModel).observe(this){
            when(it){
                is ViewState.Loading -> showHideProgress(true)
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                    Toast.makeText(requireContext(), "Failed to Post", Toast.LENGTH_SHORT).show()
                }
                is ViewState.ContentLoaded-> {
                    showHideProgress(false)
                    Toast.makeText(requireContext(), "Post Created Successfully", Toast.LENGTH_SHORT).show()
                    try{
                        // This is the same cache clearing as in postTip, except that a missing
                        // activity also ends up in the catch.
                        File(activity?.externalCacheDir?.path).listFiles()
                            ?.forEach { it.deleteRecursively() }
                    }catch(e:Exception){
                        AppEventTracker.trackNonFatalExceptions(e)
                    }
                    // In edit mode success closes the host activity with RESULT_OK, and the extra
                    // lists every action recorded so far, including this EDIT_TIP for the card id.
                    cardModel?.let {
                        val intent = Intent()
                        val updatedCardModel = UserActions("${cardModel?.id}","",
                            UserActionActionType.EDIT_TIP.toString())
                        actions.add(updatedCardModel)
                        intent.putExtra(Constants.ACTION_TYPE,actions)
                        activity?.setResult(Activity.RESULT_OK,intent)
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Compares the checked id with radioBuy; any other id, including none checked, counts as SELL.
     */
    private fun getTipType(): String = if (binding?.radioGroup?.checkedRadioButtonId == binding?.radioBuy?.id) "BUY" else "SELL"

    private fun fetchCoinDetails(coinId: String) {
        // On a successful load the coin error is cleared; when the response has no data the coin
        // panel stays as it was.
        coinViewModel.getCoinDetails(coinId).observe(this){ state->
            when(state){
                is ViewState.ContentLoaded->{
                    showHideProgress(false)
                    binding?.txtSelectCrypto?.setError(null)
                    val result:ResponseDataWrapper<CoinInfoModel> = (state.value)
                    result.data?.let{ coinDetail ->
                        updateCoinUi(coinDetail)
                    }
                }
                is ViewState.Loading -> {
                    showHideProgress(true)
                }
                is ViewState.LoadFailed -> {
                    showHideProgress(false)
                    Toast.makeText(requireContext(), "Coin load failed", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateCoinUi(coinDetail: CoinInfoModel) {
        // The coin is stored before the UI work, so validation accepts it even if later view
        // updates are skipped on a null binding.
        selectedCoinInfo = coinDetail
        postStateListener?.enablePost(true)
        // The market-price shortcut appears only when creating; edit mode keeps the buy price from
        // the original card.
        if(cardModel==null){
            binding?.cbEnterMarketPrice?.isVisible = true
        }else{
            binding?.cbEnterMarketPrice?.isVisible = false
        }
        binding?.selectCoinPanel?.isVisible = true
        binding?.txtCurrentGain?.text = Utils.getProfitLossString(coinDetail.priceChangePercentage7D?.toDouble())
        // A negative 7-day change, such as -0.5, uses color_F14C46; zero, positive or missing
        // values use color_01ba61.
        if(coinDetail.priceChangePercentage7D!= null  && coinDetail.priceChangePercentage7D < BigDecimal(0)){
            binding?.txtCurrentGain?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.welnerex.R.color.color_F14C46
                )
            )
        }else{
            binding?.txtCurrentGain?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.welnerex.R.color.color_01ba61
                )
            )
        }
        currentPrice = coinDetail.currentPrice?:null
        // Shows "$" followed by the formatted price, which is zero when unknown; if the formatter
        // returns null, "0.0" is used.
        binding?.txtCurrentPrice?.text = "$${Utils.formatBigDecimal(currentPrice?:BigDecimal.ZERO)?:"0.0"}"
        binding?.txtMarketCap?.text = Utils.getMarketCap(coinDetail.marketCap)
        binding?.txtSelectCrypto?.text = coinDetail.name
        binding?.coinThumbnail?.isVisible = true
        binding?.coinThumbnail?.let { imageView ->
            ImageLoader.loadRoundedImage(requireContext(),coinDetail.imageUrl, imageView, -1)
        }
    }

    override fun selectCoin(coin: CoinDTO) {
        // Only the id is used here, so the displayed details come from the fetch.
        fetchCoinDetails(coin.coinId)
    }

    override fun onDestroyView() {
        // Dropping the binding here makes every later safe-call UI update a no-op once the view is
        // gone.
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This clears the binding again for the case where the fragment is destroyed after its
        // view.
        _binding = null
        super.onDestroy()
    }
}
