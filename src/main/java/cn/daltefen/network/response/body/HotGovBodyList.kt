/*
 * Holds an optional UserBody, nullable counts and an impact string, and writes them to a Parcel
 * one field at a time. A Parcel stores no field names, so HotGovBodyListCreator must read the
 * fields in exactly this order.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class HotGovBodyList(
    val authorDTO: UserBody? = null,
    val hitsNum: Int? = null,
    val impact: String? = null,
    val newArticleNum: Int? = null,
    val newFansNum: Int? = null,
    val newLiveNum: Int? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // authorDTO gets a 0/1 presence flag. When the flag is 1, the UserBody writes its own
            // fields right after it, and the reader passes those fields to UserBody.CREATOR.
            authorDTO
                .also { cacheAdInfo ->
                    if (cacheAdInfo == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        cacheAdInfo.writeToParcel(dest, flags)
                    }
                }
            // Each nullable Int is written as a flag, followed by its value only when present:
            // hitsNum 12 writes 1 then 12, while null writes just 0.
            hitsNum
                .also {
                    writeInt(
                        if (it == null) {
                            0
                        } else {
                            1
                        }
                    )
                    it?.also { value -> writeInt(value) }
                }
            // impact needs no flag, because writeString records a null itself and readString
            // returns it as null.
            writeString(impact)
            newArticleNum
                .also {
                    writeInt(
                        if (it == null) {
                            0
                        } else {
                            1
                        }
                    )
                    it?.also { value -> writeInt(value) }
                }
            newFansNum
                .also {
                    writeInt(
                        if (it == null) {
                            0
                        } else {
                            1
                        }
                    )
                    it?.also { value -> writeInt(value) }
                }
            newLiveNum
                .also {
                    writeInt(
                        if (it == null) {
                            0
                        } else {
                            1
                        }
                    )
                    it?.also { value -> writeInt(value) }
                }
        }
    }

    companion object {
        @JvmField
        val CREATOR = HotGovBodyListCreator()
    }
}
