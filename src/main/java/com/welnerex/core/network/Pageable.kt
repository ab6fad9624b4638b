/*
 * Carries paging metadata and flattens it into an Android Parcel by hand. Each nullable field is
 * written as an int presence flag, 0 for null or 1 followed by the value. Booleans are encoded as
 * 1 or 0, and sort is written by its own parceling. The nested Creator reads the fields back in
 * the same order, and the CREATOR field exposes it to the framework.
 */
package com.welnerex.core.network

import android.os.Parcel
import android.os.Parcelable

data class Pageable(
    val offset: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val paged: Boolean?,
    val sort: Sort?,
    val unpaged: Boolean?,
) : Parcelable {
    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, offset 20 writes 1 then 20, while a null offset writes only 0; the write order
     * here must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (offset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offset)
        }
        if (pageNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageNumber)
        }
        if (pageSize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSize)
        }
        if (paged == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (paged) 1 else 0)
        }
        if (sort == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Sort writes its fields inline, so Sort.CREATOR must read exactly what was written
            // here for the remaining fields to line up.
            sort.writeToParcel(out, flags)
        }
        if (unpaged == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (unpaged) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Pageable> {
        override fun createFromParcel(parcel: Parcel): Pageable {
            // Named arguments are evaluated in the order written, which matches the write order,
            // so each presence flag is read just before its value.
            return Pageable(
                offset = if (parcel.readInt() == 0) null else parcel.readInt(),
                pageNumber = if (parcel.readInt() == 0) null else parcel.readInt(),
                pageSize = if (parcel.readInt() == 0) null else parcel.readInt(),
                paged = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                sort = if (parcel.readInt() == 0) null else Sort.CREATOR.createFromParcel(parcel),
                unpaged = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Pageable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Pageable> = Creator()
    }
}
