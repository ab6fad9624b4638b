/*
 * Stateless helpers for feed card filtering, file picking and permissions, time and number
 * formatting, follow button state and batching of collections. The only state is a set of constant
 * request codes, so the functions can be called in any order.
 */
package com.welnerex.utility

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import com.google.android.material.textfield.TextInputLayout
import com.welnerex.R
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.features.dashboard.feed.fragment.FeedType
import com.welnerex.features.dashboard.feed.models.CardModel
import java.math.BigDecimal
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

object AppUtility {

    /**
     * Request codes for the file, gallery and camera flows; the values differ so that one result
     * callback can tell them apart.
     */
    const val requestFile = 123

    @JvmField
    val requestSelectFile = 106

    @JvmField
    val requestSelectCamera = 122

    @JvmField
    val storageCamera = 129

    @JvmField
    val storageGallery = 130

    /**
     * Keeps cards in input order only when their type exactly matches (case-sensitive) a FeedType
     * constant name whose value is non-null. The input list is left as it is and a new list is
     * returned.
     */
    @JvmStatic
    fun filterCardList(cardList: ArrayList<CardModel>): ArrayList<CardModel> {
        val filteredCardList = ArrayList<CardModel>()

        for (item in cardList) {
            val feedType = FeedType.values().firstOrNull { it.name == item.type }
            if (feedType?.value != null) {
                filteredCardList.add(item)
            }
        }
        return filteredCardList
    }

    /**
     * Applies the same FeedType rule but rewrites the wrapper's content list in place and returns
     * the same wrapper; a null data or content leaves it unchanged.
     */
    @JvmStatic
    fun filterPageResponseList(cardPageWrapper: ResponsePageWrapper<CardModel>): ResponsePageWrapper<CardModel> {
        val filteredCardList = ArrayList<CardModel>()

        cardPageWrapper.data?.content?.let { cardModelList ->
            for (cardModel in cardModelList) {
                if (FeedType.values().firstOrNull { it.name == cardModel.type }?.value != null) {
                    filteredCardList.add(cardModel)
                }
            }
            // Clearing and refilling keeps the same list instance, so other holders of the content
            // see the filtered cards.
            cardModelList.clear()
            cardModelList.addAll(filteredCardList)
        }

        return cardPageWrapper
    }

    /**
     * The wildcard type lets EXTRA_MIME_TYPES decide what is offered: PDF, .doc and .docx files,
     * shown through a chooser.
     */
    @JvmStatic
    fun getPdfImgIntent(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            arrayOf(
                "application/msword",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )
        )
        return Intent.createChooser(intent, "Choose File")
    }

    fun Context.hasPermission(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            this, permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * If a rationale should be shown, a dialog with rationaleStr appears and the permission is
     * requested only after Ok; otherwise it is requested at once. The outcome reaches the
     * activity's onRequestPermissionsResult under requestCode.
     */
    fun Activity.requestPermissionWithRationale(
        permission: String,
        requestCode: Int, rationaleStr: String
    ) {
        val activity = this
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity, permission
            )
        ) {

            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            //Setting message manually and performing action on button click
            builder.setTitle("Permission")
            builder.setMessage(rationaleStr)
            builder.setPositiveButton(
                "Ok"
            ) { dialog: DialogInterface?, which: Int ->
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        permission
                    ), requestCode
                )
            }
            builder.create()
            builder.show()
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    permission
                ), requestCode
            )
        }
    }

    /**
     * Scans instead of calling contains because the match ignores case; a null set gives false.
     */
    @JvmStatic
    fun isKeyPresent(userId: String, userList: Set<String>?): Boolean {
        userList?.forEach {
            if (it.equals(userId, ignoreCase = true)) {
                return true
            }
        }
        return false
    }


    /**
     * Returns a color resource id, not a color value. randomNumber(0, 5) gives 0 to 5 inclusive,
     * so the else branch covers 5.
     */
    @JvmStatic
    fun getRandomColor(): Int {
        return when (randomNumber(0, 5)) {
            0 -> R.color.color_f7931a
            1 -> R.color.color_00b9a3
            2 -> R.color.color_f14c46
            3 -> R.color.color_ff007a
            4 -> R.color.color_4d945d
            else -> R.color.color_4d6ab2
        }
    }

    /**
     * Returns a value from start to end inclusive; for example (0, 5) calls nextInt(6), which
     * gives 0..5, and then adds 0. A new generator seeded from System.nanoTime() is made on every
     * call.
     */
    fun randomNumber(start: Int, end: Int): Int {
        // The span is computed as a Long through 1.toLong(), so spans too large for nextInt's Int
        // bound are rejected instead of overflowing.
        require(!(start > end || end - start + 1.toLong() > Int.Companion.MAX_VALUE)) { "Illegal Argument" }
        return Random(System.nanoTime()).nextInt(end - start + 1) + start
    }


    //Function to convert milliseconds time to
    // Hours Min and Sec format
    @JvmStatic
    fun convertTime(inputTime: Long?): String {
        // A null input gives an empty string.
        if (inputTime != null) {
            val miliS = inputTime.times(1000)
            val currentDate = System.currentTimeMillis()
            val diff = currentDate.minus(miliS)

            // The unit breakdown treats inputTime as milliseconds, with a month as 30 days and a
            // year as 12 such months.
            val seconds = inputTime / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val month = days / 30
            val year = month / 12

            // Picks the largest non-zero unit; for example 7,200,000 gives 7200 seconds, 120
            // minutes, 2 hours and 0 days, so "2 hrs".
            return if (year == 0.toLong()) {
                if (month == 0.toLong()) {
                    if (days == 0.toLong()) {
                        if (hours == 0.toLong()) {
                            if (minutes == 0.toLong()) {
                                "${seconds % 60} secs"
                            } else {
                                "${minutes % 60} mins"
                            }
                        } else {
                            "${hours % 24} hrs"
                        }
                    } else {
                        "${days} days"
                    }
                } else {
                    "$month months"
                }
            } else {
                "${year} years"
            }
        }
        return ""
    }
    /**
     * Truncates toward zero: FLOOR for positive amounts and CEILING otherwise, so with 2 decimals
     * 2.789 gives 2.78 and -2.789 gives -2.78. BigDecimal parses the Double's printed form.
     */
    @JvmStatic
    fun convertToSpecificDecimalPlaces(
        amount: Double,
        numberOfDecimals: Int = 0
    ): Double {
        return if (amount > 0) {
            BigDecimal("$amount").setScale(numberOfDecimals, BigDecimal.ROUND_FLOOR).toDouble()
        } else {
            BigDecimal("$amount").setScale(numberOfDecimals, BigDecimal.ROUND_CEILING).toDouble()
        }
    }


    /**
     * Treats time as epoch seconds, scaled to milliseconds, and formats it in the default time
     * zone with US month names; null gives an empty string.
     */
    @JvmStatic
    fun cvtTime(time: Long?): String {
        return time?.let {
            val date = Date(time.times(1000))
            SimpleDateFormat("dd MMM,HH:mm", Locale.US).format(date)
        } ?: ""
    }

    fun removeErrorTextInputLayout(textInputLayout: TextInputLayout) {
        textInputLayout.isErrorEnabled = false
        textInputLayout.error = ""
    }


    /**
     * Returns GONE only when following is true and status equals ACCEPTED ignoring case. Every
     * other case, including a null following, gives VISIBLE.
     */
    fun getButtonVisibility(
        primary: Boolean,
        follower: Boolean? = null,
        following: Boolean? = null,
        status: String? = null
    ): Int {
        if (following != null) {
            if (!TextUtils.isEmpty(status) && status.equals(
                    "ACCEPTED", true
                ) && following
            ) {
                return View.GONE
            }
        }
        return View.VISIBLE
    }

    /**
     * Returns an empty string when following is null and Follow when it is false; when it is true,
     * primary gives Following and otherwise Unfollow.
     */
    fun getButtonTheme(
        primary: Boolean,
        follower: Boolean? = null,
        following: Boolean? = null,
        status: String? = null
    ): String {
        return if (following != null) {
            if (following) {
                if (primary) {
                    "Following"
                } else {
                    "Unfollow"
                }
            } else {
                "Follow"
            }
        } else {
            ""
        }
    }

    /**
     * Returns null when the string parses but has no host, such as a relative path, and an empty
     * string when parsing throws.
     */
    fun getHost(url: String): String? {
        return try {
            URI(url).host
        } catch (e: Exception) {
            ""
        }
    }


    @JvmStatic
    fun getGCPKey(): String {
        return "YOUR_GCP_API_KEY"
    }

    /**
     * Tints the drawable's non-transparent pixels, using BlendModeColorFilter on API 29 and up and
     * the PorterDuff overload below that.
     */
    @JvmStatic
    private fun setColorFilter(drawable: Drawable, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * The first key in map iteration order that matches ignoring case wins; a null map, a null
     * cardKey or no match gives 0.0.
     */
    @JvmStatic
    fun getCardPoints(map: HashMap<String, Double>?, cardKey: String?): Double {
        map?.entries?.forEach { (key, value) ->
            if (cardKey.equals(key, true)) {
                return value
            }
        }
        return 0.0
    }

    // Splits the list into consecutive chunks of at most batchSize items
    fun <T> batchList(list: List<T>, batchSize: Int): List<List<T>> {
        // Works on a copy, so removing batches never changes the caller's list.
        val workingList = ArrayList<T>()
        workingList.addAll(list)
        var listSize = workingList.size
        val batchedList = ArrayList<List<T>>()
        // When everything fits in one batch, or batchSize <= 0, the result is a single batch
        // holding the original list itself, so an empty input gives one empty batch. For example,
        // 5 items with size 2 give 2, 2 and 1.
        if (listSize > batchSize && batchSize > 0) {
            while (listSize > 0) {
                val batchEnd = minOf(batchSize, listSize)
                // Each batch is copied before its prefix is cleared, because subList is a view and
                // would be emptied with it.
                batchedList.add(ArrayList(workingList.subList(0, batchEnd)))
                workingList.subList(0, batchEnd).clear()
                listSize = workingList.size
            }
        } else {
            batchedList.add(list)
        }
        return batchedList
    }

    /**
     * A lazy sequence form of batchList: for example 1..5 with n = 2 gives [1, 2], [3, 4], [5],
     * and an n of zero or less gives an empty sequence.
     */
    fun <T> Sequence<T>.batch(n: Int): Sequence<List<T>> {
        return BatchingSequence(this, n)
    }

    private class BatchingSequence<T>(
        val source: Sequence<T>, val batchSize: Int
    ) : Sequence<List<T>> {
        /**
         * Each iterator() call opens a new source iterator, so a source that can be read only once
         * allows only one pass.
         */
        override fun iterator(): Iterator<List<T>> = object : AbstractIterator<List<T>>() {
            val iterate = if (batchSize > 0) source.iterator() else emptyList<T>().iterator()
            override fun computeNext() {
                // asSequence wraps the shared iterator, so take continues where the previous batch
                // stopped and reads no further than batchSize items.
                if (iterate.hasNext()) setNext(iterate.asSequence().take(batchSize).toList())
                else done()
            }
        }
    }

    @JvmStatic
    fun <T> getOrDefault(value: T?, defaultValue: T): T = value ?: defaultValue
}
