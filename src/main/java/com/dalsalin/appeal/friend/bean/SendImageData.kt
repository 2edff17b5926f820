/*
 * Parcelable carrier for chosen media items, a target id and a conversation type, so they can pass
 * between Android components. writeToParcel and createFromParcel must keep the same field order:
 * item count, each item, target id, then the type's enum name.
 */
package com.dalsalin.appeal.friend.bean

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.model.Conversation

class SendImageData(
    val imageList: List<LocalMedia>,
    val targetId: String,
    val conversationType: Conversation.ConversationType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendImageData> =
            object : Parcelable.Creator<SendImageData> {
                override fun createFromParcel(parcel: Parcel): SendImageData {

                    // The count comes first so List(imageCount) reads exactly that many items.
                    // With two images, the parcel holds 2, two LocalMedia entries, then the two
                    // strings.
                    val imageCount = parcel.readInt()
                    return SendImageData(
                        List(imageCount) {
                            parcel.readParcelable<LocalMedia>(SendImageData::class.java.classLoader)!!
                        },
                        parcel.readString()!!,
                        Conversation.ConversationType.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<SendImageData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(imageList.size)
            imageList.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeString(targetId)
            dest.writeString(conversationType.name)
        }
    }
}
