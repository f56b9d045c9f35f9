/*
 * Pairs a title with a page of StreamBody lists and passes both through a Parcel, the title first
 * and the page second.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody
import cn.daltefen.network.response.body.home.StreamBody

/**
 * @desc ：播客详情
 */

@Keep
class PodcastBody(
    val title: String? = null,
    val pageInfo: PageBody<ArrayList<StreamBody>>? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // writeParcelable records the page's class name ahead of its data, or a null marker when
        // pageInfo is null, so the reader can restore it without naming the concrete type.
        dest.writeParcelable(pageInfo, flags)
    }

    class PodcastCreator : Parcelable.Creator<PodcastBody> {
        override fun createFromParcel(parcel: Parcel): PodcastBody {
            // The class loader passed here resolves the class name that writeParcelable stored,
            // and the reads must follow the write order: title, then page.
            return PodcastBody(
                parcel.readString(), parcel.readParcelable(PodcastBody::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<PodcastBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastBody> = PodcastCreator()
    }

}
