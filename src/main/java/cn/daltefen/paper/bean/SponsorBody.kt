/*
 * Parcelable holder for name, logo and link strings plus an adInfo property; only the three
 * strings are parceled, in the same order both ways.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import cn.daltefen.network.response.body.AdvertisingBody

data class SponsorBody(
    var name: String? = null,
    var logo: String? = null,
    var link: String? = null,
) : Parcelable {
    /**
     * Declared outside the constructor, so adInfo is left out of equals, hashCode, copy and
     * toString. It is not parceled and is null on any instance made by CREATOR.
     */
    var adInfo: AdvertisingBody? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(logo)
            writeString(link)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorBody> = object : Parcelable.Creator<SponsorBody> {
            override fun createFromParcel(parcel: Parcel): SponsorBody = SponsorBody(
                name = parcel.readString(),
                logo = parcel.readString(),
                link = parcel.readString(),
            )

            override fun newArray(size: Int): Array<SponsorBody?> = arrayOfNulls(size)
        }
    }
}
