/*
 * Models one favorites category, holding its id and name, and carries it through a Parcel. The id
 * is written before the name and read back in that same order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

/**
 * 收藏分类列表
 */
@Keep
class FavoritesClassificationBody(
    var favoritesClassificationUserId: String? = "",//收藏分类id
    var name: String? = "",//收藏分类名称
) : Body(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(favoritesClassificationUserId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FavoritesClassificationBody> {
        /**
         * The strings are read without a null check. A null id or name therefore round-trips as
         * null, even though both default to empty strings.
         */
        override fun createFromParcel(parcel: Parcel) = FavoritesClassificationBody(
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<FavoritesClassificationBody>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoritesClassificationBody> = Creator()
    }
}
