/*
 * Holds a solar-term banner's name, date, links, skin file and theme image addresses, and moves it
 * through a Parcel. writeToParcel and BannerCreator share one fixed field order, so both must
 * change together. The only nullable number, updateTimeLong, is preceded by an int presence flag.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class SolarTermBannerBody(
    var name: String? = null,
    var date: String? = null,
    var url: String? = null,
    val skinFileUrl: String? = "",
    val updateTimeLong: Long? = -1L,
    val themeBtnImage: String? = "",
    val themeBtnImageMore: String? = "",
    val indexBottomPopImage: String? = "",
    val indexDailyPopImage: String? = "",
    val indexPopBtnImage: String? = "",
    val indexSharePoster: String? = "",
    val posterShareColor: String? = ""
) : BaseBody(), Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The write order is the wire format, so any change here must be mirrored in createFromParcel
     * or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(name)
        writeString(date)
        writeString(url)
        writeString(skinFileUrl)
        // Null writes a lone 0, while a value writes 1 and then the Long, so the default -1L goes
        // out as 1, -1.
        updateTimeLong?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        writeString(themeBtnImage)
        writeString(themeBtnImageMore)
        writeString(indexBottomPopImage)
        writeString(indexDailyPopImage)
        writeString(indexPopBtnImage)
        writeString(indexSharePoster)
        writeString(posterShareColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolarTermBannerBody> = BannerCreator()
    }

    class BannerCreator : Parcelable.Creator<SolarTermBannerBody> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            // Positional arguments follow the write order; the fifth reads the flag and reads a
            // Long only when the flag is nonzero.
            SolarTermBannerBody(
                readString(),
                readString(),
                readString(),
                readString(),
                if (readInt() == 0) null else readLong(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<SolarTermBannerBody?> =
            arrayOfNulls(size)

    }
}
