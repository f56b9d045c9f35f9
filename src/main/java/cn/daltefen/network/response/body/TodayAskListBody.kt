/*
 * Carries one entry as eleven nullable strings plus an optional PageInfo, parceled field by field.
 * writeToParcel and createFromParcel share a fixed layout and must change together: the strings in
 * declaration order, then an int presence flag, then PageInfo's own fields when the flag is 1.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.log.PageInfo

/**
 * Most string fields default to "", but localTagType, isOutForward and link default to null;
 * writeString and readString keep null distinct from empty.
 */
@Keep
data class TodayAskListBody(
    var categoryId: String? = "",
    var categoryName: String? = "",
    var cornerLabelDesc: String? = "",
    var hotNum: String? = "",
    var title: String? = "",
    var pic: String? = "",
    var topicId: String? = "",
    var forwardType: String? = "",
    var localTagType: String? = null,
    var isOutForward: String? = null,
    var link:String? = null,
    var pageInfo: PageInfo? = PageInfo()
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeString(cornerLabelDesc)
        dest.writeString(hotNum)
        dest.writeString(title)
        dest.writeString(pic)
        dest.writeString(topicId)
        dest.writeString(forwardType)
        dest.writeString(localTagType)
        dest.writeString(isOutForward)
        dest.writeString(link)
        // A null pageInfo writes only 0, so the reader sees 0 and passes null; a present one
        // writes 1 followed by its fields.
        if (pageInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // PageInfo is written inline without a class name, so the reader has to call
            // PageInfo.CREATOR directly instead of readParcelable.
            pageInfo?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TodayAskListBody> {
        override fun createFromParcel(parcel: Parcel): TodayAskListBody {
            // The readString calls fill the constructor parameters by position, so their order
            // must match the eleven writeString calls exactly; swapping two of them would silently
            // exchange their values.
            return TodayAskListBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // a leading 0 marks a missing pageInfo
                if (parcel.readInt() == 0) null else PageInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TodayAskListBody?> {
            return arrayOfNulls(size)
        }
    }
}
