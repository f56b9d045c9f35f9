/*
 * Holds an optional type and a list of HotGovBodyList entries, and flattens them into a Parcel in
 * the exact order that HotGovBodyCreator reads them back.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class HotGovBody(
    val type: Int? = null,
    val list: ArrayList<HotGovBodyList> = arrayListOf()
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The inner writeInt(1) runs while the outer argument is still being evaluated, so
            // type 5 writes 1 then 5, and null writes only 0.
            type.also { cacheType ->
                writeInt(
                    if (cacheType == null) 0 else {
                        writeInt(1)
                        cacheType
                    }
                )
            }
            writeInt(list.size)
            list.forEach { body ->
                body.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = HotGovBodyCreator()
    }
}
