/*
 * Holds one sahifolio's coins, point values, gain percentages, lock state, unlock data, holder
 * details and link, and flattens it into an Android Parcel by hand. writeToParcel emits the fields
 * in declaration order and puts an int flag before each nullable non-string value (1 then the
 * value, or 0 alone). The parcel constructor consumes that same sequence, so adding, removing or
 * reordering a field means changing both sides in step, or every later field is misread. The
 * nested SahiFolioUnlockInfo and holder details are written inline, right after their flag.
 */
package com.welnerex.features.sahifolio.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SahifolioModel(
    var coins: List<Coin>?,
    val currentPointsValue: Double?,
    val gainPercentage24H: Double?,
    val investedPoints: Double?,
    val totalGainPercentage: Double?,
    val locked: Boolean? = true, // Default to locked
    val unlockedMinutes: Long?,
    val unlockedDurationText: String?,
    val sahiFolioUnlockInfo: SahiFolioUnlockInfo?,
    val user: SahiFolioHolderDetails?,
    val sahifolioLink: String?,
    val lastTradeDescription: String?,
    val coinCount: Long?,
    val unlockCount: Long?,
    var bookmarked: Boolean?,
    val profileImgs: List<String>?
) : Parcelable {

    /**
     * Arguments are positional and follow declaration order. A 0 flag passes null explicitly, so a
     * parcelled locked of null stays null rather than falling back to the true default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else {
                // Coins are written as a count followed by each entry
                val size = parcel.readInt()
                // For two coins the stream is 1, 2, coin, coin; reading assumes each Coin consumes
                // exactly the bytes its own writeToParcel produced.
                ArrayList<Coin>(size).apply { repeat(size) { add(parcelableCreator<Coin>().createFromParcel(parcel)) } }
            }
        },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else SahiFolioUnlockInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcelableCreator<SahiFolioHolderDetails>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            coins?.let { writeInt(1); writeInt(it.size); it.forEach { coin -> coin.writeToParcel(this, flags) } } ?: writeInt(0)
            currentPointsValue?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            gainPercentage24H?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            investedPoints?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            totalGainPercentage?.let { writeInt(1); writeDouble(it) } ?: writeInt(0)
            // Booleans take two ints: the presence flag, then 1 for true or 0 for false.
            locked?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            unlockedMinutes?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            // Strings skip the flag because Parcel's writeString and readString already carry
            // null.
            writeString(unlockedDurationText)
            sahiFolioUnlockInfo?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            user?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            writeString(sahifolioLink)
            writeString(lastTradeDescription)
            coinCount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            unlockCount?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
            bookmarked?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            // writeStringList pairs with createStringArrayList, which returns null for a null
            // list.
            writeStringList(profileImgs)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SahifolioModel> {
            override fun createFromParcel(parcel: Parcel) = SahifolioModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SahifolioModel>(size)
        }
    }
}
