/*
 * Makes a ten-field value object Parcelable so it can travel in an Android Parcel. writeToParcel
 * writes the ten constructor values in a fixed order, and CREATOR reads them back in that same
 * order. The three body properties are not written. A rebuilt copy therefore has both ids null and
 * keeps its default source value.
 */
package com.dalsalin.sound.bean.bo

import android.os.Parcel
import android.os.Parcelable

data class PublishDalsaLinBean(
    val videoPath: String? = null, // 视频路径
    val picList: ArrayList<String>? = null,
    val title: String? = null,
    val content: String? = null,
    val relacom: String? = null,
    val relacomname: String? = null,
    val contenttype: String? = null,
    val rnflag: String? = null,
    val userid: String? = null,
    val token: String? = null
): Parcelable {

    /**
     * These two are not parcelled, so they reset to null after a round trip.
     */
    var picattid : String? = null
    var videoattid: String? = null
    val sourcefrom: String = "Android"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoPath)
        out.writeStringList(picList)
        out.writeString(title)
        out.writeString(content)
        out.writeString(relacom)
        out.writeString(relacomname)
        out.writeString(contenttype)
        out.writeString(rnflag)
        out.writeString(userid)
        out.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PublishDalsaLinBean> {
            override fun createFromParcel(parcel: Parcel): PublishDalsaLinBean {
                // The reads must follow the writeToParcel order exactly. Moving one read would
                // shift every later string into the wrong property.
                return PublishDalsaLinBean(
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PublishDalsaLinBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
