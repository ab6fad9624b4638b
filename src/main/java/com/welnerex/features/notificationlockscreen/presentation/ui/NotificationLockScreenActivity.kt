/*
 * Shows a trade-signal notification as a full-screen activity over the lock screen, where the user
 * can accept or decline it before a countdown runs out. The activity is started by an intent from
 * IntentBuilder, whose bundle holds the model as Gson JSON and the notification id. onCreate
 * parses these, fills the views, collects view-model state, wires the buttons and starts the
 * expiry timer, in that order. Accept and decline cancel the system notification. A test
 * notification then finishes locally; any other sends the choice through the view model, whose
 * status flow shows a snackbar and closes the screen a second later. The countdown, kept in
 * countDownTimer and cancelled in onDestroy, also closes the screen when it expires.
 */
package com.welnerex.features.notificationlockscreen.presentation.ui

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.welnerex.R
import com.welnerex.core.ImageLoader
import com.welnerex.core.Utils
import com.welnerex.databinding.NotificationLockScreenActivityBinding
import com.welnerex.features.notificationlockscreen.domain.model.TransactionNotificationModel
import com.welnerex.features.notificationlockscreen.presentation.viewmodel.NotificationLockScreenViewModel
import com.welnerex.features.notificationlockscreen.presentation.viewmodel.TradeSignalEnum
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest

/**
 * Extends the Hilt-generated base named after this class, so the view model below can be supplied
 * through Hilt by viewModels().
 */
@AndroidEntryPoint
class NotificationLockScreenActivity : Hilt_NotificationLockScreenActivity() {

    /**
     * Set only in onCreate, and every later method reads it, so they run only after a successful
     * parse, which the try block ensures.
     */
    private lateinit var transactionNotificationModel: TransactionNotificationModel
    /**
     * Read from the intent extras; a missing id falls back to 0 wherever a notification is
     * cancelled.
     */
    private var notificationId: Int? = 0
    /**
     * True when coinId is "Test Notification" in any letter case; test notifications never reach
     * the view model and are finished locally.
     */
    private var isTestNotification: Boolean = false
    /**
     * Holds the running countdown so onDestroy can cancel it; otherwise onFinish could still fire
     * after the activity is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    lateinit var binding: NotificationLockScreenActivityBinding

    private val notificationLockScreenViewModel: NotificationLockScreenViewModel by viewModels()

    override fun getFragmentContainerId(): Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lock-screen and wake behaviour is set before the
        // window is shown.
        showWhenLockedAndTurnScreenOn()
        super.onCreate(savedInstanceState)

        binding = NotificationLockScreenActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // These keys match the ones IntentBuilder writes; an absent extra yields null here.
        val model = intent.extras?.get("notificationModel") as String?
        notificationId = intent.extras?.get("notificationId") as Int?
        try {
            // Any exception while parsing or setting up the screen is caught below and the
            // activity closes, so a bad payload never leaves a half-filled screen.
            transactionNotificationModel =
                Gson().fromJson(model, TransactionNotificationModel::class.java)
            isTestNotification =
                transactionNotificationModel.coinId?.equals("Test Notification", true) ?: false
            initUI()
            observers()
            listeners()
            // The timer starts last, after the views exist, because onTick writes into
            // binding.mtTime.
            fetchAndStartTimer()

        } catch (exception: Exception) {
            exception.printStackTrace()
            finish()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun observers() {
        // launchWhenStarted suspends collection while the activity is stopped, so the progress bar
        // and snackbars are only touched while the screen is started.
        lifecycleScope.launchWhenStarted {
            notificationLockScreenViewModel.progressBarStateFlow.collectLatest {
                binding.progressBar.isVisible = it
            }
        }
        lifecycleScope.launchWhenStarted {
            notificationLockScreenViewModel.actionStatusStateFlow.collectLatest {
                // Statuses are compared with enum names as strings; any other value leaves the
                // screen unchanged.
                if (it == TradeSignalEnum.ACCEPTED.name) {
                    showCustomSnackBar(
                        "Transaction successful",
                        null,
                        ContextCompat.getColor(this@NotificationLockScreenActivity, R.color.color_01ba61),
                        0
                    )
                    // The one-second delay lets the snackbar be seen before the activity closes;
                    // each outcome below follows the same pattern.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        finish()
                    }, 1000)

                } else if (it == TradeSignalEnum.REJECTED.name) {
                    showCustomSnackBar(
                        "Transaction declined",
                        null,
                        ContextCompat.getColor(this@NotificationLockScreenActivity, R.color.color_000000),
                        0
                    )
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        finish()
                    }, 1000)
                } else if (it == TradeSignalEnum.ERROR.name) {
                    showCustomSnackBar(
                        "Some error occurred!!",
                        null,
                        ContextCompat.getColor(this@NotificationLockScreenActivity, R.color.color_f7931a),
                        0
                    )
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        finish()
                    }, 1000)
                }
            }
        }
    }

    private fun initUI() {
        // The warning banner marks a test notification so it is not taken for a real trade.
        if (isTestNotification)
            binding.mtWarning.visibility = View.VISIBLE
        else
            binding.mtWarning.visibility = View.GONE
        binding.mtTitle.text = transactionNotificationModel.title ?: ""
        binding.mtMessage.text = transactionNotificationModel.message ?: ""
        // Missing amounts show as "$ 0"; for example an investedAmount of 12.50 shows "$ 12.50".
        binding.mtStrengthValue.text =
            "$ ${transactionNotificationModel.investedAmount ?: BigDecimal.ZERO}"
        binding.mtCurrentValue.text =
            "$ ${transactionNotificationModel.coinCurrentPrice ?: BigDecimal.ZERO}"
        // A null estReturn shows "+%"; the value is visible only for sell signals and hidden below
        // for buy.
        binding.mtEstReturnValue.text =
            "+${transactionNotificationModel.estReturn ?: ""}%"
        val imgUrl = transactionNotificationModel.imageUrl ?: ""
        ImageLoader.loadCircularImage(this@NotificationLockScreenActivity, imgUrl, binding.ivCoin, -1)
        // Side is matched against "BUY" ignoring case; any other non-null side gets the sell
        // layout, and a null side leaves the button text, background and labels as the layout
        // defines them.
        transactionNotificationModel.side?.let {
            if (it.equals("BUY", true)) {
                binding.mbTrade.text = "Buy Now"
                binding.clNotification.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_25a894
                    )
                )
                val coinName = transactionNotificationModel.name ?: ""
                val coinSymbol = transactionNotificationModel.symbol?.uppercase() ?: ""
                // Only the buy branch swaps in "Test Notification"; a test sell notification still
                // shows the coin name and symbol.
                binding.mtUserAction.text = if (isTestNotification)
                    "Test Notification"
                else "Buy $coinName (${coinSymbol})"
                binding.mtStrength.text = "Invest amount"
                binding.mtEstReturnValue.visibility = View.GONE
                binding.mtEstReturn.visibility = View.GONE
            } else {
                binding.mbTrade.text = "Sell Now"
                binding.clNotification.setBackgroundColor(
                    ContextCompat.getColor(
                        this, R.color.color_eb7346
                    )
                )
                val coinName = transactionNotificationModel.name ?: ""
                val coinSymbol = transactionNotificationModel.symbol?.uppercase() ?: ""

                binding.mtUserAction.text = "Sell $coinName (${coinSymbol})"
                binding.mtStrength.text = "Invested amount"
                binding.mtEstReturnValue.visibility = View.VISIBLE
                binding.mtEstReturn.visibility = View.VISIBLE
            }
        }
    }

    private fun listeners() {
        binding.mbDecline.setOnClickListener {
            try {
                // The system notification is removed first so it does not linger after the user
                // has answered here; a failure is only logged, so the answer still goes through.
                val notificationManager =
                    applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId ?: 0)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Test notifications skip the server call and show the declined snackbar directly,
            // then close after one second.
            if (isTestNotification) {
                showCustomSnackBar(
                    "Transaction declined",
                    null,
                    ContextCompat.getColor(this@NotificationLockScreenActivity, R.color.color_000000),
                    0
                )
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    finish()
                }, 1000)
            } else {
                // The outcome arrives through actionStatusStateFlow in observers, which shows the
                // snackbar and finishes the activity.
                notificationLockScreenViewModel.tradeSignal(
                    TradeSignalEnum.REJECTED,
                    transactionNotificationModel.signalId.toString()
                )
            }
        }
        binding.mbTrade.setOnClickListener {
            try {
                val notificationManager =
                    applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(notificationId ?: 0)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // As with decline, a test notification shows the success snackbar locally instead of
            // calling the view model.
            if (isTestNotification) {
                showCustomSnackBar(
                    "Transaction successful",
                    null,
                    ContextCompat.getColor(this@NotificationLockScreenActivity, R.color.color_01ba61),
                    0
                )
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    finish()
                }, 1000)
            } else {
                // Accepting reports ACCEPTED with the signal id; the progress bar and result are
                // driven by the view model's flows.
                notificationLockScreenViewModel.tradeSignal(
                    TradeSignalEnum.ACCEPTED,
                    transactionNotificationModel.signalId.toString()
                )
            }
        }
    }


    private fun showWhenLockedAndTurnScreenOn() {
        // API 27 added the activity methods; older versions get the same effect through window
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    // Test notifications without a validity date get a three-minute countdown
    private fun fetchAndStartTimer() {

        // A non-test notification with no validity date gets no timer and stays open until the
        // user answers.
        if (transactionNotificationModel.signalValidTill != null) {


            startTimer(transactionNotificationModel.signalValidTill?.time ?: 0) ?: let {
                if (isTestNotification)
                    startTimer((System.currentTimeMillis() + 180000))
            }
        } else if (isTestNotification) {
            startTimer((System.currentTimeMillis() + 180000))
        }

    }

    /**
     * Returns the started timer and also stores it in countDownTimer as a side effect.
     */
    private fun startTimer(expiryTime: Long): CountDownTimer? {
        // For example an expiry 90 000 ms ahead gives a 90-second countdown ticking once a second;
        // an expiry already passed gives a zero or negative duration, which CountDownTimer
        // finishes at once.
        val millisUntilFinished = expiryTime - System.currentTimeMillis()
        return object :
            CountDownTimer(millisUntilFinished, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Milliseconds are truncated to whole seconds, e.g. 125 400 ms gives 125.
                val seconds = millisUntilFinished / 1000
                binding.mtTime.text = Utils.convertSecondsToHoursAndMinutes(seconds).toString()

            }

            // On expiry the notification is removed and the screen closes, the same end as if the
            // signal had been ignored.
            override fun onFinish() {
                try {
                    val notificationManager =
                        applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(notificationId ?: 0)
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                finish()
            }
        }.start().also { countDownTimer = it }
    }

    /**
     * Utility class to create [Intent]
     * with notification [TransactionNotificationModel] as required data
     */
    class IntentBuilder {

        /**
         * Filled by the builder methods and copied into the intent by build; reusing one builder
         * keeps values set earlier.
         */
        val bundle = Bundle()

        /**
         * sets notification data [TransactionNotificationModel]
         */
        fun notificationModel(notificationModel: TransactionNotificationModel): IntentBuilder {
            // The JSON text stored under "notificationModel" is what onCreate parses back into the
            // model.
            bundle.putString("notificationModel", Gson().toJson(notificationModel))
            Log.e("TAG NOT ", Gson().toJson(notificationModel))
            return this
        }

        /**
         * Stored under "notificationId" so the activity can cancel that exact system notification.
         */
        fun notificationId(id: Int): IntentBuilder {
            bundle.putInt("notificationId", id)
            return this
        }

        /**
         * Builds the [Intent] with the set arguments
         */
        fun build(context: Context): Intent {
            // An explicit intent aimed at this activity, carrying every extra set on the builder.
            return Intent(context, NotificationLockScreenActivity::class.java).apply {
                putExtras(bundle)
            }
        }
    }
}
