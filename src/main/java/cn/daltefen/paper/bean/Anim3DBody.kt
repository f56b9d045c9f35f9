/*
 * Groups two optional 3D animation image descriptions and makes them parcelable. Gson maps them
 * from the JSON keys special3DAnimationBig and special3DAnimationCover. Each nested object is
 * written inline after a presence int, and the outer Creator hands the read to
 * Anim3DImageBody.CREATOR.
 */
package cn.daltefen.paper.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
@Keep
data class Anim3DBody(
    /**
     * 动画相关信息
     */
    @SerializedName("special3DAnimationBig")
    val mAnim3DImageBody: Anim3DImageBody?,

    /**
     * 封面动画相关信息
     */
    @SerializedName("special3DAnimationCover")
    val mAnim3DImageBodyCover: Anim3DImageBody?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks null and nothing follows it. A 1 is followed by the nested object's own
        // fields, so that class's writer and CREATOR must stay in step with this layout.
        if (mAnim3DImageBody == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mAnim3DImageBody.writeToParcel(dest, flags)
        }
        if (mAnim3DImageBodyCover == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mAnim3DImageBodyCover.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Anim3DBody> {
        override fun createFromParcel(parcel: Parcel): Anim3DBody {
            return Anim3DBody(
                if (parcel.readInt() == 0) null else Anim3DImageBody.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Anim3DImageBody.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Anim3DBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Anim3DBody> = Creator()
    }
}
