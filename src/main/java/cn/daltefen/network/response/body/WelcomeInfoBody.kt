/*
 * Holds five optional pieces of launch-time response data and copies them through an Android
 * Parcel. For each field in declaration order, writeToParcel writes an int presence flag (0 for
 * null, 1 for present) and, when present, the nested object's own parcel data. The tip list also
 * writes its size before its elements. WelcomeInfoBodyCreator reads the same flags in the same
 * order, so any change to field order must be made in both places.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import cn.daltefen.paper.bean.ConfigInfo
import cn.daltefen.paper.bean.IntegralGuideTip
import cn.daltefen.paper.bean.LoadingInfo
import cn.daltefen.paper.bean.ReqAddressInfo
import cn.daltefen.paper.bean.VersionInfo

/**
 * 获取启动页相关数据
 *
 */
@Keep
data class WelcomeInfoBody(
    val loadingInfo: LoadingInfo? = null,
    val reqAddressInfo: ReqAddressInfo? = null,
    val versionInfo: VersionInfo? = null,
    val config: ConfigInfo? = null,
    val integralGuideTips: ArrayList<IntegralGuideTip>? = null
) : Body(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read depends on the flags before it, so skipping a flag or reordering one field would
     * shift every later read. For example, with only versionInfo set, the parcel holds 0, 0, 1,
     * versionInfo's data, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (loadingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loadingInfo.writeToParcel(dest, flags)
        }
        if (reqAddressInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reqAddressInfo.writeToParcel(dest, flags)
        }
        if (versionInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            versionInfo.writeToParcel(dest, flags)
        }
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        }
        if (integralGuideTips == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the creator how many tips to read. An empty list writes 1 then 0 and
            // reads back as an empty list, not as null.
            dest.writeInt(integralGuideTips.size)
            for (tip in integralGuideTips) {
                tip.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WelcomeInfoBody> = WelcomeInfoBodyCreator()
    }

    class WelcomeInfoBodyCreator : Parcelable.Creator<WelcomeInfoBody> {
        override fun createFromParcel(source: Parcel): WelcomeInfoBody {
            // Kotlin evaluates these positional arguments left to right, which keeps each read in
            // the same order as the matching write.
            return WelcomeInfoBody(
                if (source.readInt() == 0) null else LoadingInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ReqAddressInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else VersionInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else ConfigInfo.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else {
                    val size = source.readInt()
                    val list = ArrayList<IntegralGuideTip>(size)
                    for (i in 0 until size) {
                        list.add(IntegralGuideTip.CREATOR.createFromParcel(source))
                    }
                    list
                }
            )
        }

        override fun newArray(size: Int): Array<WelcomeInfoBody?> {
            return arrayOfNulls(size)
        }
    }
}
