/*
 * Wraps an optional list of AiRecommendBody entries from a response and makes it Parcelable. It
 * writes a 0/1 presence flag, then the entry count, then each entry in order, and the Parcel
 * constructor reads the same sequence back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.paper.bean.AiRecommendBody

@Keep
data class ScriptListBody(
    val questionDtoList: ArrayList<AiRecommendBody>? = null
) : Body(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else arrayListOf<AiRecommendBody>().apply {

            // Reads exactly the count written earlier. A count of 0 yields an empty list, and only
            // a 0 presence flag yields null.
            repeat(parcel.readInt()){
                add(AiRecommendBody.CREATOR.createFromParcel(parcel))
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (questionDtoList==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(questionDtoList.size)
            questionDtoList.forEach {
                it.writeToParcel(dest,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScriptListBody> {
        override fun createFromParcel(parcel: Parcel): ScriptListBody {
            return ScriptListBody(parcel)
        }

        override fun newArray(size: Int): Array<ScriptListBody?> {
            return arrayOfNulls(size)
        }
    }
}
