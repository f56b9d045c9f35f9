/*
 * Holds the crossword response fields and makes them Parcelable by hand. writeToParcel emits every
 * field in declaration order. CREATOR.createFromParcel reads them back in that same order straight
 * into the constructor's positional arguments, so the two sequences must stay aligned whenever a
 * field is added, removed or reordered. Nullable numbers and the nested prize image are prefixed
 * by an int presence flag, booleans travel as 0 or 1 ints, and strings and string lists are
 * written directly.
 */
package cn.daltefen.network.response.body

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * crosswordId and mode default to 0 yet stay nullable, so a null still has to be carried through
 * the presence flag; integral and the two booleans are non-null and need no flag.
 */
@Keep
data class CrosswordBody(
    val crosswordId: Long? = 0,
    val discussGroupUrl: String? = null,
    val filePath: String? = null,
    val integral: Long = 0,
    val introImageUrl: String? = null,
    val login: Boolean = false,
    val minVersion: String? = null,
    val mode: Int? = 0,
    val notifyOn: Boolean = false,
    val playStatus: Int? = null,
    val prizeDesc: String? = null,
    val prizeDetail: String? = null,
    val prizeImg: PrizeImgBody? = null,
    val prizeInitDesc: String? = null,
    val prizeOwner: ArrayList<String>? = null,
    val rankImgUrl: ArrayList<String>? = null,
    val shareLink: String? = null,
    val sharePicUrl: String? = null,
    val skinType: Int? = null,
    val unzipFilePath: String? = null,
    val userId: Long? = null,
    val userImgUrl: String? = null,
    val userName: String? = null
) : Body(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Presence flag: 0 means null and nothing follows, 1 means the long value comes next. For
        // example, null writes just [0] while 42 writes [1, 42], and the reader checks the same
        // flag before reading the value.
        if (crosswordId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(crosswordId)
        }
        dest.writeString(discussGroupUrl)
        dest.writeString(filePath)
        dest.writeLong(integral)
        dest.writeString(introImageUrl)
        // Booleans are stored as an int and read back as true for any non-zero value.
        dest.writeInt(if (login) 1 else 0)
        dest.writeString(minVersion)
        if (mode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mode)
        }
        dest.writeInt(if (notifyOn) 1 else 0)
        if (playStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(playStatus)
        }
        dest.writeString(prizeDesc)
        dest.writeString(prizeDetail)
        // The prize image is flattened inline after its flag rather than through writeParcelable,
        // so no class name is stored and the reader must call PrizeImgBody.CREATOR directly.
        if (prizeImg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prizeImg.writeToParcel(dest, flags)
        }
        dest.writeString(prizeInitDesc)
        // writeStringList records a null list as length -1, which createStringArrayList turns back
        // into null.
        dest.writeStringList(prizeOwner)
        dest.writeStringList(rankImgUrl)
        dest.writeString(shareLink)
        dest.writeString(sharePicUrl)
        if (skinType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(skinType)
        }
        dest.writeString(unzipFilePath)
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        dest.writeString(userImgUrl)
        dest.writeString(userName)
    }

    companion object CREATOR : Parcelable.Creator<CrosswordBody> {
        override fun createFromParcel(source: Parcel): CrosswordBody {
            // Each argument consumes the parcel in write order, and a flag-guarded argument reads
            // its value only when the flag is non-zero, which keeps the read position aligned with
            // what was written.
            return CrosswordBody(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else PrizeImgBody.CREATOR.createFromParcel(source),
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<CrosswordBody?> = arrayOfNulls(size)
    }
}
