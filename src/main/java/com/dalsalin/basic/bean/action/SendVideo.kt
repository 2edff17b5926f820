/*
 * Carries a video send request between Android components as a Parcelable, made up of a local file
 * path, two progress positions, a cut flag, a target id, an image path and an optional
 * conversation type. The read and write methods must handle the fields in the same order, or
 * values land in the wrong properties.
 */
package com.dalsalin.basic.bean.action

import android.os.Parcel
import android.os.Parcelable

import io.rong.imlib.model.Conversation

data class SendVideo(
    var localPath: String = "",
    val leftProgressPos: Double = 0.0,
    val rightProgressPos: Double = 0.0,
    var isCut: Boolean = false,
    var targetId: String = "",
    var imagePath: String = "",
    var conversationType: Conversation.ConversationType? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SendVideo> {
        override fun createFromParcel(parcel: Parcel) = SendVideo(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Conversation.ConversationType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SendVideo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(localPath)
        parcel.writeDouble(leftProgressPos)
        parcel.writeDouble(rightProgressPos)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back with any
        // non-zero value meaning true.
        parcel.writeInt(if (isCut) 1 else 0)
        parcel.writeString(targetId)
        parcel.writeString(imagePath)
        // A 0/1 presence flag comes before the enum name, so a null type survives the round trip,
        // and valueOf rebuilds a non-null type from its name.
        if (conversationType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(conversationType?.name)
        }
    }
}
