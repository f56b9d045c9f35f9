/*
 * Holds one home live node record as nullable fields and moves it through an Android Parcel.
 * writeToParcel writes every field in declaration order: strings directly, and nullable numbers
 * and the id list behind a flag. CREATOR.createFromParcel reads that same sequence back into the
 * constructor by position. The two methods share no state, but their orders must match exactly,
 * because adding or moving a field in only one of them shifts every later read.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeLiveNodeInfo(
    var channelType: Int? = null,
    var color: String? = null,
    var dataType: String? = null,
    var desc: String? = null,
    var forwardType: String? = null,
    var forwordType: Int? = null,
    var govAffairsType: String? = null,
    var isOrder: String? = null,
    var liveType: String? = null,
    var mobForwardType: String? = null,
    var name: String? = null,
    var nickName: String? = null,
    var nodeId: Int? = null,
    var nodeType: Int? = null,
    var parentId: Int? = null,
    var pic: String? = null,
    var publishTime: Long? = null,
    var recommendIds: List<Int?>? = null,
    var shareName: String? = null,
    var summarize: String? = null,
    var videoLivingRoomDes: String? = null,
    var wwwSpecNodeAlign: Int? = null,
) : Parcelable
{
    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A value such as 5 writes 1 then 5, while null writes only 0, so the reader takes either
        // one int or two.
        if(channelType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(channelType!!)
        }
        // writeString accepts null itself, so the string fields need no presence flag.
        dest.writeString(color)
        dest.writeString(dataType)
        dest.writeString(desc)
        dest.writeString(forwardType)
        if(forwordType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(forwordType!!)
        }
        dest.writeString(govAffairsType)
        dest.writeString(isOrder)
        dest.writeString(liveType)
        dest.writeString(mobForwardType)
        dest.writeString(name)
        dest.writeString(nickName)
        if(nodeId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(nodeId!!)
        }
        if(nodeType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(nodeType!!)
        }
        if(parentId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(parentId!!)
        }
        dest.writeString(pic)
        if(publishTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // This field is written with writeLong and read with readLong; using an int on only
            // one side would misalign every field after it.
            dest.writeLong(publishTime!!)
        }
        // The list writes its own flag, then its size, then a flag and value for each element. For
        // example, [3, null] writes 1, 2, 1, 3, 0. An empty list writes 1, 0 and reads back as
        // empty, not null.
        if(recommendIds == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(recommendIds!!.size)
            for(value in recommendIds!!) {
                if(value == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(value)
                }
            }
        }
        dest.writeString(shareName)
        dest.writeString(summarize)
        dest.writeString(videoLivingRoomDes)
        if(wwwSpecNodeAlign == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(wwwSpecNodeAlign!!)
        }
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    // Naming the companion CREATOR gives the static CREATOR field that Android looks up to rebuild
    // this type.
    companion object CREATOR : Parcelable.Creator<HomeLiveNodeInfo> {
        /**
         * Kotlin evaluates arguments left to right, so each read matches the constructor parameter
         * in the same position.
         */
        override fun createFromParcel(parcel: Parcel): HomeLiveNodeInfo = HomeLiveNodeInfo(
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            if(parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else mutableListOf<Int?>().also { list ->
                repeat(parcel.readInt()) {
                    // The size read just before sets how many element flag and value pairs are
                    // consumed here.
                    list += if(parcel.readInt() == 0) null else parcel.readInt()
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if(parcel.readInt() == 0) null else parcel.readInt()
        )

        /**
         * Supplies an array of nulls of the requested size for Parcel to fill.
         */
        override fun newArray(size: Int): Array<HomeLiveNodeInfo?> = arrayOfNulls(size)
    }
}
