/*
 * Runs the poll-composing screen, where the user enters a question with @-mentions, two to four
 * options and an expiry date-time, and then submits the poll through PollViewModel.
 * doOnViewCreated calls initUI, observer and listener in that order: initUI builds the mention
 * adapter and sets a default expiry, and listener wires up the option fields, the length caps,
 * error clearing and mention search. Whether the date field holds text decides, through
 * postStateListener, whether posting is enabled. pickDateTime and setExpiryDate keep that text and
 * lastSelectDate in step, and onSharePost reads lastSelectDate. onSharePost validates the form,
 * collects the options, splits the title into content and tags, and reports progress and the
 * result back to postStateListener.
 */
package com.welnerex.features.dashboard.post.fragment

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.hendraanggrian.appcompat.widget.SocialArrayAdapter
import com.welnerex.R
import com.welnerex.core.CARD_TYPE
import com.welnerex.core.Utils
import com.welnerex.core.ViewState
import com.welnerex.databinding.CreatePollFragmentBinding
import com.welnerex.features.dashboard.discover.viewmodel.DiscoverViewModel
import com.welnerex.features.dashboard.post.adapter.UsersAdapter
import com.welnerex.features.dashboard.post.models.Option
import com.welnerex.features.dashboard.post.viewmodel.PollViewModel
import com.welnerex.features.login.userinfo.models.UserInfoModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.utility.AppUtility
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreatePollFragment : BasePostFragment() {


    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through the
     * nullable getter and does nothing once the view is gone.
     */
    private var _binding: CreatePollFragmentBinding? = null
    val binding: CreatePollFragmentBinding? get() = _binding

    /**
     * Scoped to the host activity, so the fragment shares this instance; it is used here only for
     * user search.
     */
    private val discoverViewModel by activityViewModels<DiscoverViewModel>()
    private val pollViewModel by viewModels<PollViewModel>()

    private var lastSelectTime: Date? = null
    private var lastSelectDate: Date? = null

    /**
     * Assigned in initUI, which runs before listener attaches it to etTitle, so searchPeople and
     * onSharePost can rely on it being set.
     */
    private lateinit var customMentionAdapter: SocialArrayAdapter<UserInfoModel>

    /**
     * Keeps the current search stream so the next search can detach its observer first.
     */
    private var searchLiveData: LiveData<*>? = null

    companion object {
        @JvmStatic
        fun newInstance(cardType: String) = CreatePollFragment().apply {
            arguments = Bundle().apply {
                putString(CARD_TYPE, cardType)
            }
        }
    }

    override fun getFragmentLayoutId() = R.layout.create_poll_fragment

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false for attachToRoot leaves it to the fragment framework to add the root view
        // to the container.
        _binding = CreatePollFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun doOnViewCreated(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.doOnViewCreated(view, savedInstanceState)
        initUI()
        observer()
        listener()
    }

    override fun headerClickListener() {
        // initUI also writes the title from the CARD_TYPE argument, so whichever of the two runs
        // later sets the text that is shown.
        binding?.header?.title?.text = "Poll Card"
        binding?.header?.changeCTA?.setOnClickListener {
            postStateListener?.onChange()
        }
    }

    fun observer() {

    }

    fun initUI() {
        val cardType = arguments?.getString(CARD_TYPE)
        binding?.header?.title?.text = cardType

        // The !! throws if the fragment has no context; a UsersAdapter is accepted here as a
        // SocialArrayAdapter of UserInfoModel.
        customMentionAdapter = context?.let { UsersAdapter(it) }!!

        binding?.mtPollDateValue?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The date field alone controls the post button: any non-blank expiry text enables
                // it, and a blank one disables it.
                if (binding?.mtPollDateValue?.text.toString().trim().isNotEmpty()) {
                    postStateListener?.enablePost(true)
                } else {
                    postStateListener?.enablePost(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Default expiry: one week from now
        lastSelectDate = Date(System.currentTimeMillis() + 604800000)
        // Goes through setExpiryDate so the default both fills the date field, which fires its
        // watcher and enables posting, and sets lastSelectDate. 604800000 ms is 7 × 24 × 60 × 60 ×
        // 1000.
        setExpiryDate(lastSelectDate!!)
    }

    //--------------------------------------
    // Data : People
    //--------------------------------------
    fun searchPeople(text: String) {
        // Detaching the old stream first means a slower earlier search cannot overwrite the
        // suggestions for the newer text.
        searchLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = discoverViewModel.searchUser(text.trim())
        searchLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is ViewState.ContentLoaded -> {
                    it.value.apply {
                        // A loaded result replaces all suggestions. Any other state leaves the
                        // previous list in place.
                        customMentionAdapter.clear()
                        customMentionAdapter.addAll(this.data)
                    }
                }
                else -> {

                }
            }
        }
    }

    fun listener() {
        binding?.mtAddOption?.setOnClickListener {

            when {
                // The first tap reveals the third option group and the second reveals the fourth
                // and hides the button, which caps a poll at four options.
                binding?.gp3?.visibility == View.GONE -> {
                    binding?.gp3?.visibility = View.VISIBLE
                }
                binding?.gp4?.visibility == View.GONE -> {
                    binding?.gp4?.visibility = View.VISIBLE
                    binding?.mtAddOption?.visibility = View.GONE
                }
            }
        }

        binding?.mtPollDateValue?.setOnClickListener {
            pickDateTime()
        }
        // Each option is capped at 50 characters and the question at 150.
        binding?.etOption1?.filters = arrayOf(InputFilter.LengthFilter(50))
        binding?.etOption2?.filters = arrayOf(InputFilter.LengthFilter(50))
        binding?.etOption3?.filters = arrayOf(InputFilter.LengthFilter(50))
        binding?.etOption4?.filters = arrayOf(InputFilter.LengthFilter(50))
        binding?.etTitle?.filters = arrayOf(InputFilter.LengthFilter(150))

        binding?.etOption1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The error is cleared as soon as the field has text. Emptying the field again
                // does not bring the error back; that happens only on the next validateOptions.
                if (!TextUtils.isEmpty(s))
                    binding?.tilOption1?.let {
                        AppUtility.removeErrorTextInputLayout(it)
                    }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        binding?.etOption2?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s))
                    binding?.tilOption2?.let {
                        AppUtility.removeErrorTextInputLayout(it)
                    }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding?.etTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s))
                    binding?.tilTitle?.let {
                        AppUtility.removeErrorTextInputLayout(it)
                    }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Every mention query typed in the title starts a new searchPeople call, and its results
        // fill the shared adapter.
        binding?.etTitle?.apply {
            setMentionAdapter(customMentionAdapter)
            setMentionTextChangedListener { _, text ->
                searchPeople(text.toString())
            }
        }
    }

    private fun pickDateTime() {
        // Both pickers open on the current date and time.
        val currentDateTime = Calendar.getInstance()
        val startYear = currentDateTime.get(Calendar.YEAR)
        val startMonth = currentDateTime.get(Calendar.MONTH)
        val startDay = currentDateTime.get(Calendar.DAY_OF_MONTH)
        val startHour = currentDateTime.get(Calendar.HOUR_OF_DAY)
        val startMinute = currentDateTime.get(Calendar.MINUTE)

        val datePickerDialog = DatePickerDialog(requireContext(),
            { _, year, month, day ->
                val timePickerDialog = TimePickerDialog(requireContext(),
                    { _, hour, minute ->
                        val pickedDateTime = Calendar.getInstance()
                        // Months are zero-based here, as they are from Calendar.MONTH and
                        // DatePickerDialog. Seconds and milliseconds are not set, so they keep the
                        // current time's values.
                        pickedDateTime.set(year, month, day, hour, minute)
                        // On a rejected pick, the toast is shown and the previous expiry text and
                        // lastSelectDate stay as they were.
                        if (pickedDateTime.timeInMillis < System.currentTimeMillis()) {
                            Toast.makeText(
                                context,
                                "Please pick a future time.",
                                Toast.LENGTH_LONG
                            ).show()
                            return@TimePickerDialog
                        }
                        setExpiryDate(pickedDateTime.time)
                    }, startHour, startMinute, true
                )
                timePickerDialog.show()
            }, startYear, startMonth, startDay
        )
        // Only the day is bounded here, so earlier days are blocked. The time picker that follows
        // has no lower bound, so a past time is rejected once it is picked.
        datePickerDialog.datePicker.minDate = System.currentTimeMillis() - 1000
        datePickerDialog.show()
    }

    private fun setExpiryDate(pickedDateTime: Date) {
        // Example: 7 March at 09:05 is shown as "07 Mar,09:05". Locale.US keeps the month in
        // English on every device, and the year is not shown.
        val format = SimpleDateFormat("dd MMM,HH:mm", Locale.US)
        // A failure while setting the text is swallowed, and lastSelectDate is still updated
        // below.
        runCatching {
            binding?.mtPollDateValue?.text = format.format(pickedDateTime.time)
        }
        lastSelectDate = pickedDateTime
    }

    override fun onSharePost() {
        super.onSharePost()
        if (validateOptions()) {
            // This is called only after validation, so the list holds at least options 1 and 2.
            val optionList: ArrayList<Option> = getOptions()
            try {
                // getTagContent gives a pair: first is the title content and second is the list of
                // tagged people.
                val tagContent = binding?.etTitle?.let {
                    getTagContent(it, customMentionAdapter)
                }
                val content = tagContent?.first
                val peopleTagList = tagContent?.second
                // If either part of the pair is null, no request is sent and the user gets no
                // message.
                content?.trim()?.let { question ->
                    peopleTagList?.let { tagList ->
                        pollViewModel.createPost(
                            question,
                            Utils.toISOFormatString(lastSelectDate!!),
                            optionList,
                            tagList
                        ).observe(this) {
                            when (it) {
                                is ViewState.Loading -> {
                                    showHideProgress(true)
                                }
                                is ViewState.LoadFailed -> {
                                    Toast.makeText(
                                        context,
                                        "Something went wrong, Please try again.",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    showHideProgress(false)
                                    postStateListener?.onPostFailed()
                                }
                                is ViewState.ContentLoaded -> {
                                    showHideProgress(false)

                                    //cleanup
                                    try {
                                        // On success, every entry in the external cache directory
                                        // is deleted. A failure here is only tracked and does not
                                        // stop onPostComplete.
                                        File(requireActivity().externalCacheDir!!.path)
                                            .listFiles()
                                            ?.forEach { it.deleteRecursively() }
                                    } catch (e: java.lang.Exception) {
                                        AppEventTracker.trackNonFatalExceptions(e)
                                    }
                                    postStateListener?.onPostComplete()
                                }
                            }
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                // Exceptions while the request is being built are tracked and printed, and the
                // user sees no message.
                com.welnerex.tracking.AppEventTracker.trackNonFatalExceptions(e)
                e.printStackTrace()
            }
        }
    }

    override fun showHideProgress(show: Boolean) {
        binding?.progressBar?.visibility = if (show)
            View.VISIBLE
        else
            View.GONE
    }

    private fun validateOptions(): Boolean {
        // The checks run in order, and the first failing one sets its error and returns, so at
        // most one error is shown per attempt. Options 3 and 4 are optional.
        val question = binding?.etTitle?.text.toString()
        val option1 = binding?.etOption1?.text.toString()
        val option2 = binding?.etOption2?.text.toString()
        if (TextUtils.isEmpty(question)) {
            binding?.tilTitle?.setError("Please enter valid question to post.")
            return false
        }
        if (TextUtils.isEmpty(option1)) {
            binding?.tilOption1?.setError("Please enter at least 2 options to post.")
            return false
        }
        if (TextUtils.isEmpty(option2)) {
            binding?.tilOption2?.setError("Please enter at least 2 options to post.")
            return false
        }
        // With the default expiry set in initUI, this fails only if the field was cleared.
        if (TextUtils.isEmpty(binding?.mtPollDateValue?.text.toString())) {
            binding?.mtPollDateValue?.setError("Please enter expiry time to post.")
            return false
        }
        return true
    }

    private fun getOptions(): ArrayList<Option> {
        val optionList = ArrayList<Option>()
        // Empty fields are skipped, so the list stays in order with no gaps. Example: "A", "B", ""
        // and "D" give three options: A, B, D.
        val option1 = binding?.etOption1?.text.toString()
        if (!TextUtils.isEmpty(option1)) {
            optionList.add(Option(option1, 0))
        }
        val option2 = binding?.etOption2?.text.toString()
        if (!TextUtils.isEmpty(option2)) {
            optionList.add(Option(option2, 0))
        }
        val option3 = binding?.etOption3?.text.toString()
        if (!TextUtils.isEmpty(option3)) {
            optionList.add(Option(option3, 0))
        }
        val option4 = binding?.etOption4?.text.toString()
        if (!TextUtils.isEmpty(option4)) {
            optionList.add(Option(option4, 0))
        }
        return optionList
    }

    override fun onDestroyView() {
        // Clearing the binding before super means any callback that runs afterwards sees null and
        // skips its view work.
        _binding = null
        super.onDestroyView()
    }
}
