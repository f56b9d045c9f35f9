/*
 * Holds the topic lists and ad urls of a topics response; outside code can read these properties
 * but only this class can set them. Its Parcelable form carries none of these fields.
 * writeToParcel emits a single int that createFromParcel reads and discards, so the returned
 * instance has every property null.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.PageBody

@Keep
class SelectedTopicBody : Body(), Parcelable {

    // 精选专题
    var selectList: List<TopicBody>? = null
        private set

    //热门专题
    var askList: PageBody<List<TopicBody>>? = null
        private set

    //推荐专题
    var recommendList: List<TopicBody>? = null
        private set

    //广告
    var adUrl2: String? = null
        private set
    var adUrl3: String? = null
        private set
    var winAdUrl: String? = null
        private set

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SelectedTopicBody> {
        override fun createFromParcel(parcel: Parcel): SelectedTopicBody {
            parcel.readInt()
            return SelectedTopicBody()
        }

        override fun newArray(size: Int): Array<SelectedTopicBody?> {
            return arrayOfNulls(size)
        }
    }
}
