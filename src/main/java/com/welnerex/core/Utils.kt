/*
 * Turns raw numbers, prices and dates into display strings, shows anchored tooltip nudges, builds
 * analytics events, and wraps small platform tasks such as intents, the keyboard, notifications,
 * contacts and cache removal. All members live in the companion, so they are called without an
 * instance. The only shared state is `sharedPref`: every `trackEvent` or `trackEventNew` call
 * sends the previous event's origin as `referrer_origin_uri` and then stores its own origin, which
 * links consecutive events. The extension functions are repeated at the end as plain functions
 * taking the receiver first. `getCurrentSymbol` returns "$" for every code, so all currency output
 * uses it.
 */
package com.welnerex.core

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welnerex.MainApplication
import com.welnerex.R
import com.welnerex.di.NetworkHelper
import com.welnerex.features.dashboard.feed.fragment.NudgesListener
import com.welnerex.features.dashboard.feed.models.CardModel
import com.welnerex.features.dashboard.feed.models.WidgetModel
import com.welnerex.features.login.userinfo.models.UserInfoResponseModel
import com.welnerex.tracking.AppEventTracker
import com.welnerex.tracking.EventPayload
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import com.skydoves.balloon.overlay.BalloonOverlayRect
import retrofit2.HttpException
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.net.URL
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Only a holder for its companion; every helper is reached as Utils.name without creating an
 * instance.
 */
class Utils {
    companion object {
        const val THOUSAND = 1000f
        /**
         * Thresholds for the number formatters below; they are wrapped in BigDecimal, and a Long
         * converts to BigDecimal exactly.
         */
        const val MILLION = 1000000L
        const val BILLION = 1000000000L
        const val TRILLION = 1000000000000L
        /**
         * The getter is renamed because a property named sharedPref would otherwise compile to a
         * JVM method getSharedPref(), the same signature as the explicit function below. The value
         * is fetched once, when the companion is first loaded, from the application instance.
         */
        @get:JvmName("sharedPrefValue")
        val sharedPref = SharedPreference.getInstance(MainApplication.getInstance())

        fun getSharedPref(): SharedPreference = sharedPref

        /**
         * An empty url returns early. The intent is limited to the context's own package, so only
         * this app's activities can open the link. Any exception, including the one raised when
         * nothing in the package handles the Uri, is reported as a short toast showing the
         * exception text.
         */
        fun openDeeplink(context: Context?, url: String) {
            try {
                if (url.isEmpty())
                    return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.setPackage(context?.packageName)
                context?.startActivity(intent)
            } catch (e: Exception) {
                showShortToast(context, e.toString())
            }
        }

        fun showShortToast(context: Context?, string: String) {
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
        }

        fun showLongToast(context: Context?, string: String) {
            Toast.makeText(context, string, Toast.LENGTH_LONG).show()
        }

        /**
         * ContextCompat resolves the color resource against the context's theme where the platform
         * supports it.
         */
        fun Context.getColorById(id: Int): Int {
            return ContextCompat.getColor(this, id)
        }

        /**
         * Negative values get color_F14C46; zero and positive values get color_01ba61. The colour
         * is resolved from the passed context, not from the view's own one.
         */
        fun TextView.setTextColorRedGreen(value: BigDecimal, context: Context) {
            if(value < BigDecimal(0)) {
                setTextColor(context.getColorById(R.color.color_F14C46))
            } else {
                setTextColor(context.getColorById(R.color.color_01ba61))
            }
        }

        /**
         * Shows the tooltip only when the showNudges preference of this context is set; the method
         * named with WA below skips that check. The context must also be a LifecycleOwner, or the
         * cast in the builder throws ClassCastException. Dismissing the balloon calls
         * nudgesListener.stepChanged().
         */
        fun View.setDemoStateIfApplicable(
            context: Context?,
            desc: String,
            arrowOrientation: String,
            arrowPosition: Float,
            nudgesListener: NudgesListener
        ) {
            context?.let {
                // Reads the preference through the passed context instead of the shared sharedPref
                // field.
                if (SharedPreference.getInstance(it).showNudges) {
                    val balloon = Balloon.Builder(context)
                        .setLayout(R.layout.item_tooltip_custom)
                        .setArrowSize(8)
                        .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
                        .setArrowOrientation(getArrowOrientation(arrowOrientation))
                        .setElevation(1)
                        .setArrowPosition(arrowPosition)
                        .setMarginLeft(4)
                        .setMarginRight(10)
                        .setMarginBottom(4)
                        .setMarginTop(4)
                        .setPadding(8)
                        .setArrowDrawableResource(R.drawable.ic_nudge_arrow)
                        .setArrowColorResource(getArrowColor(arrowOrientation))
                        .setBackgroundDrawableResource(R.drawable.bg_action_nudge)
                        .setLifecycleOwner(context as LifecycleOwner)
                        .setOnBalloonDismissListener {
                            nudgesListener.stepChanged()
                        }

                        .build()

                    // The balloon sits on the side opposite its arrow: a TOP arrow places it below
                    // the anchor, pointing up at it. getArrowOrientation only returns these four
                    // values, so the empty else branch is there only to make the when exhaustive.
                    when (getArrowOrientation(arrowOrientation)) {
                        ArrowOrientation.TOP -> {
                            balloon.showAlignBottom(
                                this
                            )
                        }

                        ArrowOrientation.BOTTOM -> {
                            balloon.showAlignTop(
                                this
                            )

                        }

                        ArrowOrientation.LEFT -> {
                            balloon.showAlignRight(
                                this
                            )

                        }

                        ArrowOrientation.RIGHT -> balloon.showAlignLeft(
                            this
                        )

                        else -> {}
                    }
                    // The text is set after show, on the view inflated from item_tooltip_custom.
                    // desc is read as HTML in legacy mode, so tags such as <b> take effect. If the
                    // layout has no tooltipText view, the safe call leaves the text unset.
                    balloon.getContentView().findViewById<TextView>(R.id.tooltipText)
                        ?.apply {
                            text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        }
                }
            }
        }

        /**
         * Same balloon, placement and dismiss callback as setDemoStateIfApplicable, but shown
         * whenever the context is non-null, whatever the showNudges preference says. The context
         * must still be a LifecycleOwner.
         */
        fun View.setDemoStateWAIfApplicable(
            context: Context?,
            desc: String,
            arrowOrientation: String,
            arrowPosition: Float,
            nudgesListener: NudgesListener
        ) {
            context?.let {

                val balloon = Balloon.Builder(context)
                    .setLayout(R.layout.item_tooltip_custom)
                    .setArrowSize(8)
                    .setBalloonHighlightAnimation(BalloonHighlightAnimation.SHAKE)
                    .setArrowOrientation(getArrowOrientation(arrowOrientation))
                    .setElevation(1)
                    .setArrowPosition(arrowPosition)
                    .setMarginLeft(4)
                    .setMarginRight(10)
                    .setMarginBottom(4)
                    .setMarginTop(4)
                    .setPadding(8)
                    .setArrowDrawableResource(R.drawable.ic_nudge_arrow)
                    .setArrowColorResource(getArrowColor(arrowOrientation))
                    .setBackgroundDrawableResource(R.drawable.bg_action_nudge)
                    .setLifecycleOwner(context as LifecycleOwner)
                    .setOnBalloonDismissListener {
                        nudgesListener.stepChanged()
                    }

                    .build()

                when (getArrowOrientation(arrowOrientation)) {
                    ArrowOrientation.TOP -> {
                        balloon.showAlignBottom(
                            this
                        )
                    }

                    ArrowOrientation.BOTTOM -> {
                        balloon.showAlignTop(
                            this
                        )

                    }

                    ArrowOrientation.LEFT -> {
                        balloon.showAlignRight(
                            this
                        )

                    }

                    ArrowOrientation.RIGHT -> balloon.showAlignLeft(
                        this
                    )

                    else -> {}
                }
                balloon.getContentView().findViewById<TextView>(R.id.tooltipText)
                    ?.apply {
                        text = HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
            }
        }

        /**
         * Matching is exact and case-sensitive: "top", an empty string or any unknown value all
         * map to RIGHT.
         */
        fun getArrowOrientation(orientation: String): ArrowOrientation {
            return when (orientation) {
                "TOP" -> ArrowOrientation.TOP
                "BOTTOM" -> ArrowOrientation.BOTTOM
                "LEFT" -> ArrowOrientation.LEFT
                else -> ArrowOrientation.RIGHT
            }
        }

        /**
         * Only "TOP" gets color_01A455; every other orientation string, including unknown ones,
         * gets color_008947.
         */
        @ColorRes
        private fun getArrowColor(orientation: String): Int {
            return if (orientation == "TOP")
                R.color.color_01A455
            else
                R.color.color_008947

        }

        /**
         * value is inserted unchanged after a fixed "+ " prefix and the symbol. "12.5" with any
         * currency gives "+ $ 12.5". A null currency falls back to "USD", which gives the same
         * symbol.
         */
        fun formatProfit(value: String, currency: String?): String {
            return if (currency != null) {
                "+ " + getCurrentSymbol(currency) + " " + value
            } else {
                "+ " + getCurrentSymbol("USD") + " " + value
            }
        }

        /**
         * null gives "$0", not a percentage. Other values get two decimals with Formatter's
         * half-up rounding and a trailing "%": -1.234 gives "-1.23%", 2.5 gives "+2.50%", 0.0
         * gives "+0.00%". The format follows the default locale, so the decimal separator may be a
         * comma.
         */
        fun getProfitLossString(value: Double?): String {
            if (value == null) {
                return "$0"
            } else {
                if (value < 0) {
                    val x = String.format("%.2f", value)
                    return "$x%"
                } else {
                    val x = String.format("%.2f", value)

                    return "+$x%"
                }
            }

        }

        fun getMarketCap(value: BigDecimal?): String {
            // null gives "$0"; otherwise "$" is placed before truncateNumber, so 2,345,678,901
            // becomes "$2.30Bn".
            return "${value?.let { "$" + truncateNumber(it) } ?: "$0"}"
        }

        /**
         * Everything below one billion, including small and negative values, is shown in millions;
         * the rest is shown in billions. calculateFraction keeps one decimal, so the second
         * printed digit is 0. Example: 500,000 gives (5,000,000 + 500,000) / 1,000,000 floored =
         * 5, times 0.1, printed "0.50M". 1,234,000,000 gives 12,840,000,000 / 10^9 floored = 12,
         * printed "1.20Bn".
         */
        fun truncateNumber(floatNumber: BigDecimal): String {
            val million = BigDecimal(MILLION)
            val billion = BigDecimal(BILLION)
            var truncatedString = ""

            if (floatNumber < billion) {
                val truncatedNumber = calculateFraction(floatNumber, million)
                truncatedString = "${String.format("%.2f", truncatedNumber)}M"
            } else if (floatNumber >= billion) {
                val truncatedNumber = calculateFraction(floatNumber, billion)
                truncatedString = "${String.format("%.2f", truncatedNumber)}Bn"
            } else {
                truncatedString = floatNumber.toPlainString()
            }
            return truncatedString
        }

        // Divides number by divisor, rounded to one decimal place.
        fun calculateFraction(number: BigDecimal, divisor: BigDecimal): Float {
            // Half a tenth is added and the quotient is floored to a whole number of tenths
            // before the 0.1 step, so the result does not depend on the scale of `number`.
            return ((number * BigDecimal(10) + divisor / BigDecimal(2)).divide(divisor, 0, RoundingMode.FLOOR)).toFloat() * 0.1f
        }

        /**
         * Prefixes the already formatted text with the symbol and a space: "1,200.50" becomes "$
         * 1,200.50". The result is never null despite the nullable return type.
         */
        fun formatTotalBalance(format: String, currency: String?): CharSequence? {
            return if (currency != null) {
                getCurrentSymbol(currency) + " " + format
            } else {
                getCurrentSymbol("USD") + " " + format
            }
        }

        /**
         * null gives "$0", while every other result has no "$". Values below a million, negatives
         * included, are printed as they are. Larger values are divided by the matching power of
         * ten; that quotient always terminates, so the exact divide cannot throw. 2,500,000 gives
         * "2.5 Mn" and 3,000,000,000,000 gives "3 Tn". formatDecimal rounds up, so 1,234,567 gives
         * "1.24 Mn".
         */
        fun formatMillionNumber(x: BigDecimal?): String {
            return x?.let {
                when {
                    it < BigDecimal(MILLION) -> "${formatDecimal(it)}"
                    it < BigDecimal(BILLION) -> "${formatDecimal(it.divide(BigDecimal(MILLION)))} Mn"
                    it < BigDecimal(TRILLION) -> "${formatDecimal(it.divide(BigDecimal(BILLION)))} Bn"
                    else -> "${formatDecimal(it.divide(BigDecimal(TRILLION)))} Tn"
                }
            } ?: "$0"

        }

        /**
         * Same bands as formatMillionNumber, with "$" in front and "+" before the unit: 2,500,000
         * gives "$2.5+ Mn", 999.5 gives "$999.5", and null gives "$0".
         */
        fun appendMillions(x: BigDecimal?): String {
            return x?.let {
                when {
                    it < BigDecimal(MILLION) -> "$${formatDecimal(it)}"
                    it < BigDecimal(BILLION) -> "$${formatDecimal(it.divide(BigDecimal(MILLION)))}+ Mn"
                    it < BigDecimal(TRILLION) -> "$${formatDecimal(it.divide(BigDecimal(BILLION)))}+ Bn"
                    else -> "$${formatDecimal(it.divide(BigDecimal(TRILLION)))}+ Tn"
                }
            } ?: "$0"

        }

        /**
         * At most two fraction digits, trailing zeros dropped, and rounding toward positive
         * infinity: 2.001 gives "2.01", 2.0 gives "2", and -1.239 gives "-1.23". Symbols follow
         * the default locale and the pattern has no grouping.
         */
        fun formatDecimal(x: Double): String {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            return df.format(x)
        }

        /**
         * BigDecimal overload with the same rounding; values passed in are exact, so 1.231 gives
         * "1.24".
         */
        fun formatDecimal(x: BigDecimal): String {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.CEILING
            return df.format(x)

        }

        /**
         * Same pattern, but rounds ties away from zero: 1.125, which is exact in binary, gives
         * "1.13", and 2.0 gives "2".
         */
        fun formatDouble(x: Double): String {
            val df = DecimalFormat("#.##")
            df.roundingMode = RoundingMode.HALF_UP
            return df.format(x)
        }

        /**
         * null gives an empty string. Negative values already carry their minus sign; others get
         * "+", so 0.0 gives "+0" and 1.125 gives "+1.13".
         */
        fun formatNudgePrice(x: Double?): String {
            return if (x != null) {
                if (x < 0) formatDouble(x) else "+" + formatDouble(x)
            } else {
                ""
            }
        }

        /**
         * Reads the stream line by line in the platform default charset and ends every line with
         * "\n". A last line without a newline gains one, "\r\n" endings become "\n", and an empty
         * stream gives "". A null stream fails with NullPointerException when the reader is built.
         */
        @Throws(Exception::class)
        fun convertStreamToString(inp: InputStream?): String {
            val reader = BufferedReader(
                InputStreamReader(
                    inp, Charset.defaultCharset()
                )
            )
            val sb = StringBuilder()

            reader.forEachLine { line ->
                sb.append(line)
                sb.append("\n")
            }
            reader.close()

            return sb.toString()
        }

        /**
         * Formats in the device's default time zone and locale, with the zone offset appended
         * after the seconds.
         */
        fun Date.toISOFormatString(): String {
            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ")

            return sdf.format(this)
        }

        /**
         * The caller's pattern is used with the default zone and locale; an invalid pattern throws
         * IllegalArgumentException.
         */
        fun Date.convertDateFormat(format: String): String {
            return SimpleDateFormat(format).format(this)
        }

        /**
         * Runs once, just before the next draw, when the view has been measured. It sets maxLines
         * to the number of whole lines that fit in the content height: height 100, padding 10 at
         * top and bottom, and lineHeight 20 give 80 / 20 = 4. Integer division drops a partly
         * visible line. The listener removes itself after running; the returned handle lets a
         * caller remove it sooner.
         */
        fun TextView.setMaxLinesToEllipsize(): OneShotPreDrawListener {
            return OneShotPreDrawListener.add(this) {
                maxLines =
                    (measuredHeight - paddingTop - paddingBottom) / lineHeight
                Log.d("XXX", maxLines.toString())
            }


        }


        /**
         * Percentage change from initialPrice to currentPrice; a fall gives a negative value, so
         * 90 against 100 gives -10.0.
         */
        fun calculateBuyTipGain(currentPrice: BigDecimal, initialPrice: BigDecimal): BigDecimal {
            val balanceChange = currentPrice.subtract(initialPrice)
            // The quotient is taken to 16 significant digits whatever the scale of the prices, so
            // 110 and 100 give 0.1 and then 10.0. A zero initialPrice throws ArithmeticException.
            val divide = balanceChange.divide(initialPrice, MathContext.DECIMAL64)
            return divide.multiply(BigDecimal.valueOf(100))
        }

        /**
         * Mirror of calculateBuyTipGain with the subtraction reversed, so 90 against 100 gives
         * 10.0.
         */
        fun calculateSellTip(currentPrice: BigDecimal, initialPrice: BigDecimal): BigDecimal {
            val percentage = initialPrice.subtract(currentPrice)
            // Positive when the price has fallen. The precision and the zero-initialPrice
            // exception are the same as in calculateBuyTipGain.
            val divide = percentage.divide(initialPrice, MathContext.DECIMAL64)
            return divide.multiply(BigDecimal.valueOf(100))

        }

        /**
         * Percentage move from initialPrice to targetPrice. The quotient is floored to three
         * decimals, so ×100 leaves one significant decimal, and the final setScale only drops the
         * two trailing zeros. Initial 3 and target 4: 1/3 becomes 0.333, then 33.300, then 33.3.
         * Target 2: -1/3 floors to -0.334, giving -33.4. A zero initialPrice throws
         * ArithmeticException.
         */
        fun calculateExpectedGainTipBuy(
            initialPrice: BigDecimal,
            targetPrice: BigDecimal
        ): BigDecimal {
            val dividedValue = (targetPrice.subtract(initialPrice)).divide(
                initialPrice,
                3,
                RoundingMode.FLOOR
            )
            return dividedValue.multiply(BigDecimal.valueOf(100)).setScale(1, RoundingMode.FLOOR);
        }

        /**
         * Same steps as calculateExpectedGainTipBuy with the subtraction reversed: initial 3 and
         * target 2 give 1/3, then 0.333, then 33.3.
         */
        fun calculateExpectedGainTipSell(
            initialPrice: BigDecimal,
            targetPrice: BigDecimal
        ): BigDecimal {
            val dividedValue = (initialPrice.subtract(targetPrice)).divide(
                initialPrice,
                3,
                RoundingMode.FLOOR
            )
            return dividedValue.multiply(BigDecimal.valueOf(100)).setScale(1, RoundingMode.FLOOR)
        }

        /**
         * Returns BigDecimal.toString as it is, with the value's own scale and no rounding, so
         * 0.0000001 comes out as "1E-7".
         */
        fun BigDecimal.twoDecimalPlace(): String {
            return this.toString()
        }

        /**
         * Picks the format from the size of the value; compareTo returns -1, 0 or 1, so the first
         * branch means strictly above 1.
         */
        fun BigDecimal.formatBigDecimal(): String {
            return when {
                this.compareTo(BigDecimal.valueOf(1)) == 1 -> {
                    // Two decimals, with exact ties rounded down: 12.345 gives "12.34", 12.50
                    // gives "12.5". toPlainString matters after stripTrailingZeros, because 100.00
                    // strips to 1E+2 but prints "100".
                    this.setScale(2, RoundingMode.HALF_DOWN).stripTrailingZeros().toPlainString()
                }
                // Covers 0.001 and below, including zero and negatives, using scientific notation
                // rounded toward positive infinity. The bound is built from the string "0.001" so
                // it is exact; BigDecimal(0.001) from a double would carry the binary
                // approximation.
                this.compareTo(BigDecimal(0.001.toString())) < 1 -> {
                    DecimalFormat("0.0E0").apply {
                        roundingMode = RoundingMode.CEILING
                        maximumFractionDigits = 2
                    }.format(this.stripTrailingZeros())
                }
                else -> {
                    // Between 0.001 and 1 inclusive: five decimals with ties rounded down, then
                    // trailing zeros removed. 0.123456 gives "0.12346" and 1 gives "1".
                    this.setScale(5, RoundingMode.HALF_DOWN).stripTrailingZeros()?.toString()
                        ?: "0"
                }
            }
        }

        /**
         * Joins with "::": "Home".appendTrackingOrigin("buy") gives "Home::buy", and an empty
         * receiver gives "::buy". trackEvent chains two calls to build the event origin.
         */
        fun String.appendTrackingOrigin(value: String): String {
            return buildString {
                append(this@appendTrackingOrigin)
                append("::")
                append(value)
            }
        }

        /**
         * Same result as convertDateFormat: the caller's pattern in the default zone and locale.
         */
        fun Date.toParse(format: String): String {
            return SimpleDateFormat(format).format(this)
        }

        /**
         * Groups of three with up to two fraction digits, rounding ties away from zero:
         * 1234567.125 gives "1,234,567.13" and 1000 gives "1,000". Grouping and decimal symbols
         * follow the default locale.
         */
        fun BigDecimal.formatAsCommaSeparatedString(): String {
            return DecimalFormat("###,###,###,###,###.##").apply {
                roundingMode = RoundingMode.HALF_UP
            }.format(this)
        }
        

        /**
         * Downloads and decodes on the calling thread, so callers run it off the main thread. use
         * closes the stream. An IOException gives null, and BitmapFactory also returns null when
         * the bytes cannot be decoded.
         */
        fun URL.toBitmap(): Bitmap? {
            return try {
                openStream().use { BitmapFactory.decodeStream(it) }
            } catch(e: IOException) {
                null
            }
        }

        /**
         * The notification id comes from the Constants.ID extra with 0 as the default, so an id of
         * 0 counts as "none" and is never cancelled. A null intent, a null context or a missing
         * service does nothing.
         */
        fun cancelNotificationFromTray(intent: Intent?, context: Context?) {
            intent?.getIntExtra(Constants.ID, 0)?.let { notificationId ->
                when (notificationId != 0) {
                    true -> {
                        val notificationManager = (context?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                        notificationManager?.cancel(notificationId)
                    }
                    else -> {}
                }
            }
        }

        /**
         * Returns the first widget whose type equals type exactly; null when the card or its
         * widget list is null or nothing matches.
         */
        fun getWidgetModel(
            cardModel: CardModel?,
            type: String
        ): WidgetModel? {
            return cardModel?.widgets?.find { it ->
                it.type==type
            }
        }

        /**
         * Builds the referral tag from the lower-cased first name, the last four characters of the
         * phone number and "_app", then puts it into Constants.SHARE_LINK. "Sam" with "9876543210"
         * gives "sam_3210_app". A missing name or number gives "". A number shorter than four
         * characters makes substring throw.
         */
        fun formatShareLink(loginData: UserInfoResponseModel?): String {
            return if (loginData == null || TextUtils.isEmpty(loginData.data?.firstName) || TextUtils.isEmpty(
                    loginData.data?.phoneNumber
                )
            ) {
                ""
            } else String.format(
                Constants.SHARE_LINK, loginData.data?.firstName?.lowercase(Locale.ROOT) + "_" + (loginData.data?.phoneNumber!!).substring(
                    (loginData.data?.phoneNumber!!).length - 4
                ) + "_app"
            )
        }

        /**
         * Same referral tag as formatShareLink, put into EARLY_ACCESS_LINK_REF; without a name or
         * number the plain EARLY_ACCESS_LINK is returned instead.
         */
        fun formatEarlyAccessLink(loginData: UserInfoResponseModel?): String {
            return if (loginData == null || TextUtils.isEmpty(loginData.data?.firstName) || TextUtils.isEmpty(
                    loginData.data?.phoneNumber
                )
            ) {
                Constants.EARLY_ACCESS_LINK
            } else String.format(
                Constants.EARLY_ACCESS_LINK_REF,
                loginData.data?.firstName?.lowercase(Locale.ROOT) + "_" + (loginData.data?.phoneNumber!!).substring(
                    (loginData.data?.phoneNumber!!).length - 4
                ) + "_app"
            )
        }

        /**
         * Callers also name the event event or name, the action action, the screen screen or
         * screenName, and pass further values under names of their own (properties, params,
         * eventLabel, ...): maps among them are merged into the event's properties, other values
         * are sent under their own names.
         */
        fun trackEvent(
            eventName: String = "",
            eventAction: String = "",
            eventScreen: String? = "",
            origin: String? = "",
            entity: String? = null,
            category: String? = "",
            extraMap: Map<String, Any?>? = null,
            properties: Any? = null, event: String? = null, name: String? = null, event_Name: String? = null,
            action: String? = null, screen: String? = null, screenName: String? = null, eventCategory: Any? = null,
            event_Category: Any? = null,
            event_category: Any? = null, actionTakenObjectParams: Any? = null, additionalInfo: Any? = null,
            additionalParams: Any? = null, appScreenID: Any? = null, baseType: Any? = null, business: Any? = null,
            cardName: Any? = null, component: Any? = null, customData: Any? = null, customMap: Any? = null,
            dataHashMap: Any? = null, destinationScreenType: Any? = null, elementId: Any? = null,
            elementTitle: Any? = null, eventInteraction: Any? = null, eventLabel: Any? = null,
            eventMarket: Any? = null, eventMetrics: Any? = null, eventPage: Any? = null, eventParams: Any? = null,
            eventPlatform: Any? = null, eventProperties: Any? = null, eventSplit: Any? = null, eventType: Any? = null, eventValue: Any? = null, extraProperties: Any? = null,
            extras: Any? = null, fEventAction: Any? = null, fEventCategory: Any? = null, fEventLabel: Any? = null,
            fExtraParam: Any? = null, fScreen: Any? = null, featureName: Any? = null, funnelName: Any? = null,
            integration: Any? = null, investmentType: Any? = null, journey: Any? = null, label: Any? = null,
            location: Any? = null, originScreenID: Any? = null, pageName: Any? = null, page_title: Any? = null,
            parameters: Any? = null, params: Any? = null, payload: Any? = null, placement: Any? = null,
            property: Any? = null, purchaseCategory: Any? = null, screenClass: Any? = null, surface: Any? = null,
            targetId: Any? = null, type: Any? = null, typeData: Any? = null, userProperties: Any? = null,
            widgetName: Any? = null
        ) {
            // A non-empty eventName wins; otherwise event, name and event_Name are tried in that
            // order, and "" is the last fallback.
            val eventName = eventName.ifEmpty { event ?: name ?: event_Name ?: "" }
            val eventAction = eventAction.ifEmpty { action ?: "" }
            // screenName wins over screen, which wins over eventScreen. eventScreen defaults to
            // "", so a caller that passes none of them still gets an empty screen_name instead of
            // none.
            val screenName = screenName ?: screen ?: eventScreen
            val category = category.orEmpty()
            // Example: screen "Home", category "buy" and event "tap_cta" give
            // "Home::buy::tap_cta". A null screen gives "::buy::tap_cta".
            val eventOriginUri = screenName?.appendTrackingOrigin(category)
                ?.appendTrackingOrigin(eventName) ?: "".appendTrackingOrigin(category)
                .appendTrackingOrigin(eventName)

            // Later puts win: extraMap goes in first, then the named values, then the fixed keys,
            // so an extraMap entry called "category" or "event_action" is replaced.
            val eventData = mutableMapOf<String, Any?>().apply {
                extraMap?.let { putAll(it) }
                putAll(
                    namedProperties(
                        "properties" to properties, "eventCategory" to eventCategory,
                        "event_Category" to event_Category, "event_category" to event_category,
                        "actionTakenObjectParams" to actionTakenObjectParams, "additionalInfo" to additionalInfo,
                        "additionalParams" to additionalParams, "appScreenID" to appScreenID, "baseType" to baseType,
                        "business" to business, "cardName" to cardName, "component" to component,
                        "customData" to customData, "customMap" to customMap, "dataHashMap" to dataHashMap,
                        "destinationScreenType" to destinationScreenType, "elementId" to elementId,
                        "elementTitle" to elementTitle, "eventInteraction" to eventInteraction,
                        "eventLabel" to eventLabel, "eventMarket" to eventMarket, "eventMetrics" to eventMetrics,
                        "eventPage" to eventPage, "eventParams" to eventParams, "eventPlatform" to eventPlatform,
                        "eventProperties" to eventProperties, "eventSplit" to eventSplit,
                        "eventType" to eventType, "eventValue" to eventValue, "extraProperties" to extraProperties,
                        "extras" to extras, "fEventAction" to fEventAction, "fEventCategory" to fEventCategory,
                        "fEventLabel" to fEventLabel, "fExtraParam" to fExtraParam, "fScreen" to fScreen,
                        "featureName" to featureName, "funnelName" to funnelName, "integration" to integration,
                        "investmentType" to investmentType, "journey" to journey, "label" to label,
                        "location" to location, "originScreenID" to originScreenID, "pageName" to pageName,
                        "page_title" to page_title, "parameters" to parameters, "params" to params,
                        "payload" to payload, "placement" to placement, "property" to property,
                        "purchaseCategory" to purchaseCategory, "screenClass" to screenClass, "surface" to surface,
                        "targetId" to targetId, "type" to type, "typeData" to typeData,
                        "userProperties" to userProperties, "widgetName" to widgetName
                    )
                )
                put("event_action", eventAction)
                put("category", category)
                put("event_origin_uri", eventOriginUri)
                // The referrer is the origin stored by the previous tracked event. It must be read
                // before the write at the end of the method, or every event would name itself as
                // its referrer.
                put("referrer_origin_uri", sharedPref.referralOriginUri)
                screenName?.let { put("screen_name", it) }
                entity?.let {
                    put("entity", it)
                }
            }
            AppEventTracker.trackEvent(EventPayload(eventName, eventData))

            // Stored only after sending, so the next trackEvent or trackEventNew call reports this
            // event as its referrer.
            sharedPref.referralOriginUri = eventOriginUri
        }
        /**
         * Values passed under names of their own: a map's entries are taken as they are, any other
         * value is kept under its name, a null is left out.
         */
        fun namedProperties(vararg values: Pair<String, Any?>): Map<String, Any?> =
            mutableMapOf<String, Any?>().apply {
                for ((key, value) in values) {
                    // A map's keys are turned into strings with toString, so a null key becomes
                    // "null". Later pairs overwrite earlier ones with the same key. Passing params
                    // = {a=1} and label = "x" gives {a=1, label=x}.
                    if (value is Map<*, *>) value.forEach { (k, v) -> put(k.toString(), v) }
                    else if (value != null) put(key, value)
                }
            }

        /**
         * Builds the same event as trackEvent without the alias parameters. It reads and then
         * updates the shared referrer origin in the same order.
         */
        fun trackEventNew(
            eventName: String,
            eventAction: String,
            screenName: String? = "",
            entity: String? = null,
            category: String = "",
            extraMap: Map<String, Any?>? = null
        ) {
            val eventOriginUri = screenName?.appendTrackingOrigin(category)
                ?.appendTrackingOrigin(eventName) ?: "".appendTrackingOrigin(category)
                .appendTrackingOrigin(eventName)

            val eventData = mutableMapOf<String, Any?>().apply {
                extraMap?.let { putAll(it) }
                put("event_action", eventAction)
                put("category", category)
                put("event_origin_uri", eventOriginUri)
                put("referrer_origin_uri", sharedPref.referralOriginUri)
                screenName?.let { put("screen_name", it) }
                entity?.let {
                    put("entity", it)
                }
            }
            AppEventTracker.trackEvent(EventPayload(eventName, eventData))

            sharedPref.referralOriginUri = eventOriginUri
        }


        /**
         * Unlike trackEvent, the caller's origin is sent as event_origin_uri as it is. No referrer
         * is added, and the stored referrer is left unchanged. end is passed through to
         * AppEventTracker.timeEvent.
         */
        fun timeEvent(
            eventName: String,
            eventAction: String,
            screenName: String?,
            origin: String,
            entity: String? = null,
            category: String,
            extraMap: Map<String, Any?>? = null,
            end: Boolean
        ) {
            val eventData = mutableMapOf<String, Any?>().apply {
                extraMap?.let {
                    putAll(it)
                }
                put("event_action", eventAction)
                put("category", category)
                put("event_origin_uri", origin)
                screenName?.let {
                    put("screen_name", it)
                }
                entity?.let {
                    this["entity"] = it
                }
            }

            AppEventTracker.timeEvent(EventPayload(eventName, eventData), end)
        }

         /**
          * Wraps observer so that it is removed right after its first call. If the LiveData
          * already holds a value, that value is delivered once the owner is at least started, and
          * it counts as the one call. Each call adds a new wrapper; the caller's observer is never
          * registered itself.
          */
         fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
            observe(lifecycleOwner, object : Observer<T> {
                override fun onChanged(t: T?) {
                    observer.onChanged(t)
                    removeObserver(this)
                }
            })
        }
        /**
         * Reads the HTTP error body as JSON into ErrorResponse with Gson. It gives null when there
         * is no response or error body, when the body is empty, or when reading or parsing throws.
         * The body stream is consumed, so it cannot be read again afterwards.
         */
        fun convertErrorBody(throwable: HttpException): NetworkHelper.ErrorResponse? {
            return try {
                throwable.response()?.errorBody()?.let {
                    val type: Type =
                        object : TypeToken<NetworkHelper.ErrorResponse>() {}.type
                    Gson().fromJson(it.charStream(), type)
                }

            } catch (exception: Exception) {
                null
            }
        }

        /**
         * Removes the contents of the app's internal cache directory and then the directory
         * itself; exceptions are only printed.
         */
        fun deleteCache(context: Context) {
            try {
                val dir = context.cacheDir
                deleteDir(dir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Deletes depth-first and stops at the first failure, so part of the tree may remain. It
         * returns true only when everything, dir included, was removed; a null or missing path
         * returns false.
         */
        fun deleteDir(dir: File?): Boolean {
            return if (dir != null && dir.isDirectory) {
                val children = dir.list()
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
                dir.delete()
            } else if (dir != null && dir.isFile) {
                dir.delete()
            } else {
                false
            }
        }

        /**
         * Looks up the number through the contacts PhoneLookup filter, which needs the
         * READ_CONTACTS permission. It returns the first match's display name, or null when the
         * query gives no cursor or finds no row. The cursor is closed before returning.
         */
        fun getContactName(context: Context, phoneNumber: String?): String? {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            val projection = arrayOf(
                ContactsContract.PhoneLookup.DISPLAY_NAME
            )
            val cursor = context.contentResolver.query(uri, projection, null, null, null)
                ?: return null
            var contactName: String? = null
            if (cursor.moveToFirst()) {
                contactName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME))
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            return contactName
        }

        /**
         * Splits on single spaces only; the empty pieces left by repeated spaces have no first
         * character and are dropped. Case is kept, and the result is cut to two letters: "ada mae
         * lee" gives "aml", then "am".
         */
        fun getInitials(fullName: String): String {
            if (TextUtils.isEmpty(fullName)) {
                return ""
            }
            val initials = fullName.split(' ')
                .mapNotNull { it.firstOrNull()?.toString() }
                .joinToString("")
            return if (initials.length > 2) initials.substring(0, 2) else initials
        }

        /**
         * Unlike openDeeplink, the intent is not limited to this app, so any app that handles the
         * Uri may open it. Nothing here catches the failure when no app can.
         */
        fun openWebLink(context: Context, url: String){
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            context.startActivity(intent)
        }

        /**
         * Whole hours, then minutes padded to two digits: 125 gives "2:05" and 59 gives "0:59".
         */
        fun convertMinutesToHoursAndMinutes(minutes: Long): String {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            return String.format("%d:%02d", hours, remainingMinutes)
        }

        /**
         * Same arithmetic one unit down, giving minutes and seconds. Minutes are not wrapped at
         * 60, so 3725 gives "62:05".
         */
        fun convertSecondsToHoursAndMinutes(seconds: Long): String {
            val minutes = seconds  / 60
            val remainingSeconds = seconds % 60
            return String.format("%d:%02d", minutes, remainingSeconds)
        }

        /**
         * Does nothing when no view has focus, because the focused view's window token is needed
         * to hide the keyboard.
         */
        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus
            if (view != null) {
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

                inputManager?.hideSoftInputFromWindow(
                    view.windowToken,
                    0
                )
            }
        }

        /**
         * showSoftInput only takes effect for the view that currently has focus, so callers focus
         * view first.
         */
        fun showKeyboard(context: Context, view: View) {
            val inputManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            inputManager.showSoftInput(view, 0)

        }

        fun String.capitalizeString(): String {
            // Only the first character changes, using titlecase: "émile" gives "Émile", and
            // "hELLO" gives "HELLO".
            return if (this.isNotEmpty()) this[0].titlecase() + this.substring(1) else this
        }


        /**
         * A null input gives "", not null. parse reads from the start of the string and ignores
         * text after the matched pattern.
         */
        fun formatDateAndTime(dateString: String?): String {
            if (dateString != null) {
                var formattedDate: String = dateString
                // The trailing 'Z' marks UTC, so the time is read in UTC and printed in the
                // device's default zone. Unparseable input is returned unchanged.
                val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                oldFormat.timeZone = TimeZone.getTimeZone("UTC")
                val newFormat = SimpleDateFormat("d MMM yyyy, HH:mm", Locale.getDefault())
                try {
                    val date = oldFormat.parse(formattedDate)
                    formattedDate = date?.let { newFormat.format(date) } ?: formattedDate
                } catch (e: ParseException) {
                }
                return formattedDate
            } else return ""
        }

        /**
         * Like the overload above, but with both patterns from the caller. Without a literal 'Z'
         * the input is read in the device's zone, and an invalid pattern throws
         * IllegalArgumentException. A parse failure is logged and the input is returned unchanged.
         */
        fun formatDateAndTime(dateString: String?,currentFormat:String,format:String): String? {
            if (dateString != null) {
                var formattedDate: String = dateString
                val oldFormat = SimpleDateFormat(currentFormat, Locale.getDefault())
                // A literal trailing 'Z' marks a UTC time.
                if (currentFormat.endsWith("'Z'")) oldFormat.timeZone = TimeZone.getTimeZone("UTC")
                val newFormat = SimpleDateFormat(format, Locale.getDefault())
                try {
                    val date = oldFormat.parse(formattedDate)
                    formattedDate = date?.let { newFormat.format(date) } ?: formattedDate
                } catch (e: ParseException) {
                    Log.i("dateformat", e.toString())
                }
                return formattedDate
            } else return ""
        }

        /**
         * Moves the pager by animating a fake drag over the whole distance, which gives control
         * over duration and easing. pagePxWidth defaults to the width at call time, so an
         * unlaid-out pager with width 0 does not move.
         */
        fun ViewPager2.setSmoothCurrentItem(
            item: Int,
            duration: Long,
            interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
            pagePxWidth: Int = width
        ) {
            // Shared by the update lambda so that each frame drags only by the change since the
            // last frame. Width 1080 from page 1 to page 3 animates 0 to 2160, and the drags add
            // up to -2160.
            var previousValue = 0
            ValueAnimator.ofInt(0, pagePxWidth * (item - currentItem)).apply {
                addUpdateListener { valueAnimator ->
                    val currentValue = valueAnimator.animatedValue as Int
                    // The sign is flipped because dragging content toward negative x reveals the
                    // following page.
                    fakeDragBy(-(currentValue - previousValue).toFloat())
                    previousValue = currentValue
                }

            }.apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        // start() calls onAnimationStart before the first update, so the fake drag
                        // is active before fakeDragBy runs; ViewPager2 ignores fakeDragBy when no
                        // fake drag is active.
                        beginFakeDrag()
                    }

                    override fun onAnimationEnd(animator: Animator) {

                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {

                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Ending the fake drag lets the pager settle on the page nearest to where
                        // the drag stopped.
                        endFakeDrag()
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }

                })
                this.interpolator = interpolator
                this.duration = duration
            }.start()
        }

        /**
         * null counts as 0.0 and gets color_01ba61; only negative values get color_F14C46.
         */
        @ColorRes
        fun getNudgeColor(value: Double?) = if ((value?:0.0)>=0.0) R.color.color_01ba61 else R.color.color_F14C46

        /**
         * Negative values already carry a minus sign, so they get no prefix; null and zero get
         * "+".
         */
        fun getPriceUp(value: Double?): String {
            return if ((value?:0.0) < 0.0) "" else "+"
        }

        /**
         * Disables the view and re-enables it after 1000 ms, whatever its state is by then.
         */
        fun View.preventDoubleClick() {
            this.isEnabled = false
            this.postDelayed({ this.isEnabled = true }, 1000)
        }

        /**
         * Full-width tooltip with wrapped height and a dimmed, rectangular overlay; tapping the
         * overlay dismisses it. The returned Balloon comes from the outer build call.
         */
        fun createBalloon(context: Context, lifecycleOwner: LifecycleOwner,text: String): Balloon {
            return com.skydoves.balloon.Balloon.Builder(context).apply {
                setWidthRatio(1.0f)
                setHeight(BalloonSizeSpec.WRAP)
                setText(text)
                setTextColorResource(R.color.color_cc00113A)
                setTextSize(14f)
                setMarginLeft(20)
                setMarginRight(20)
                setIconSize(20)
                setTextTypeface(Typeface.BOLD)
                setIsVisibleOverlay(true)
                setOverlayColorResource(R.color.color_cc00113A)
                setOverlayPadding(6f)
                setBalloonOverlayAnimation(BalloonOverlayAnimation.FADE)
                setDismissWhenOverlayClicked(true)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setArrowSize(11)
                setArrowPosition(0.5f)
                setPadding(12)
                setCornerRadius(10f)
                setBackgroundColorResource(R.color.white)
                setBalloonAnimation(BalloonAnimation.ELASTIC)
                setOverlayShape(BalloonOverlayRect)
                build()
            }.build()
        }

        /**
         * code is ignored, so every currency gets "$".
         */
        fun getCurrentSymbol(code: String): String {
            return "$"
        }

        // The extension functions above as plain calls with the receiver first, for callers that
        // use them that way (Utils.appendTrackingOrigin(origin, value)).
        @JvmName("getColorByIdOf")
        fun getColorById(context: Context, id: Int): Int = context.getColorById(id)

        /**
         * The plain forms get their own JVM names because an extension function compiles to a
         * method taking the receiver as its first parameter, which would have the same JVM
         * signature as the wrapper.
         */
        @JvmName("setTextColorRedGreenOf")
        fun setTextColorRedGreen(view: TextView, value: BigDecimal, context: Context) =
            view.setTextColorRedGreen(value, context)

        @JvmName("setDemoStateIfApplicableOf")
        fun setDemoStateIfApplicable(
            view: View, context: Context?, desc: String, arrowOrientation: String, arrowPosition: Float,
            nudgesListener: NudgesListener
        ) = view.setDemoStateIfApplicable(context, desc, arrowOrientation, arrowPosition, nudgesListener)

        @JvmName("setDemoStateWAIfApplicableOf")
        fun setDemoStateWAIfApplicable(
            view: View, context: Context?, desc: String, arrowOrientation: String, arrowPosition: Float,
            nudgesListener: NudgesListener
        ) = view.setDemoStateWAIfApplicable(context, desc, arrowOrientation, arrowPosition, nudgesListener)

        @JvmName("toISOFormatStringOf")
        fun toISOFormatString(date: Date): String = date.toISOFormatString()

        @JvmName("convertDateFormatOf")
        fun convertDateFormat(date: Date, format: String): String = date.convertDateFormat(format)

        @JvmName("setMaxLinesToEllipsizeOf")
        fun setMaxLinesToEllipsize(view: TextView): OneShotPreDrawListener = view.setMaxLinesToEllipsize()

        @JvmName("formatBigDecimalOf")
        fun formatBigDecimal(value: BigDecimal): String = value.formatBigDecimal()

        /**
         * Same "::" join as the extension: appendTrackingOrigin("Home", "buy") gives "Home::buy".
         */
        @JvmName("appendTrackingOriginOf")
        fun appendTrackingOrigin(origin: String, value: String): String = origin.appendTrackingOrigin(value)

        @JvmName("toParseOf")
        fun toParse(date: Date, format: String): String = date.toParse(format)

        @JvmName("formatAsCommaSeparatedStringOf")
        fun formatAsCommaSeparatedString(value: BigDecimal): String = value.formatAsCommaSeparatedString()

        @JvmName("toBitmapOf")
        fun toBitmap(url: URL): Bitmap? = url.toBitmap()

        @JvmName("capitalizeStringOf")
        fun capitalizeString(value: String): String = value.capitalizeString()

        @JvmName("preventDoubleClickOf")
        fun preventDoubleClick(view: View) = view.preventDoubleClick()
    }

}
