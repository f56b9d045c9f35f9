/*
 * Holds one tag recommendation whose fields are all nullable and default to null. Gson fills
 * operation from the JSON key "operType". Parcel has no nullable int, so each Int? is written as a
 * presence flag followed by its value.
 */
package cn.daltefen.network.response.body.home

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.Body
import com.google.gson.annotations.SerializedName
/**
 * 标签推荐
 */
@Keep
data class RecommendBody @JvmOverloads constructor(
    val tag: String? = null,
    val value: String? = null,
    @field:SerializedName("operType") val operation: Int? = null,
    val type: Int? = null
) : Body(), Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeString(value)
        // A null operation writes only 0, while 3 writes 1 and then 3. The reader checks the flag
        // before it reads any value.
        if (operation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(operation)
        }
        if (type == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendBody> = RecommendCreator()
    }
}
