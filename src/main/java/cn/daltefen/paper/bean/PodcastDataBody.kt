package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.body.Body

@Keep
data class PodcastDataBody(val detail: PodcastInfoBody, val forwardType: String) : Body() {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // The detail is written inline with no presence marker, so the reader must call
        // PodcastInfoBody's creator directly rather than readParcelable.
        detail.writeToParcel(parcel, flags)
        writeString(forwardType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastDataBody> =
            object : Parcelable.Creator<PodcastDataBody> {
                override fun createFromParcel(parcel: Parcel): PodcastDataBody {
                    return PodcastDataBody(
                        PodcastInfoBody.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<PodcastDataBody?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
