/*
 * Parcelable carrier for a video's path, duration, target id and conversation type. Fields are
 * written and read in that same order. The type is stored by its enum name and restored through
 * valueOf.
 */
package com.dalsalin.appeal.friend.bean

import android.os.Parcel
import android.os.Parcelable
import io.rong.imlib.model.Conversation

class SendVideoData(
    var path: String,
    val duration: Long,
    val targetId: String,
    val conversationType: Conversation.ConversationType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendVideoData> =
            object : Parcelable.Creator<SendVideoData> {
                override fun createFromParcel(parcel: Parcel): SendVideoData {
                    return SendVideoData(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        Conversation.ConversationType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SendVideoData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            dest.writeString(path)
            dest.writeLong(duration)
            dest.writeString(targetId)
            dest.writeString(conversationType.name)
        }
    }
}
