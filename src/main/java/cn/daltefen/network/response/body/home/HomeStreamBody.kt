/*
 * Response model for the home stream, holding a page of StreamBody items, three counts and an ad
 * URL, made Parcelable by hand. writeToParcel writes the five fields in a fixed order, and CREATOR
 * reads them back in that same order through the constructor, so the two must change together.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.Body

import java.util.ArrayList

@Keep
data class HomeStreamBody @JvmOverloads constructor(
    val pageInfo: PageBody<ArrayList<StreamBody>?>? = null,
    val smallTopicsCount: Int = 0,
    val adCount: Int = 0,
    val specialCardCount: Int = 0,
    val winAdUrl: String? = null
) : Body(), Parcelable {

    /**
     * The order is pageInfo, then the three ints, then the string, and createFromParcel depends on
     * it; a null pageInfo or winAdUrl is written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(pageInfo, flags)
        dest.writeInt(smallTopicsCount)
        dest.writeInt(adCount)
        dest.writeInt(specialCardCount)
        dest.writeString(winAdUrl)
    }

    /**
     * Returns 0 because no field holds a file descriptor needing a special flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Kotlin emits the static CREATOR field that Android looks up when it
     * unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<HomeStreamBody> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order;
         * HomeStreamBody's class loader is used to load pageInfo's class.
         */
        override fun createFromParcel(parcel: Parcel): HomeStreamBody {
            return HomeStreamBody(
                parcel.readParcelable(HomeStreamBody::class.java.classLoader),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<HomeStreamBody?> {
            return arrayOfNulls(size)
        }
    }
}
