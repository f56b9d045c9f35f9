/*
 * Pairs an optional CommentBody with an integer xml value and makes the pair Parcelable.
 */
package cn.daltefen.paper.ui.main.base.comment.version2

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cn.daltefen.network.response.body.CommentBody

@Keep
class CommentCell @JvmOverloads constructor(
    val body: CommentBody? = null,
    val xml: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 or 1 flag goes before the body so the reader knows whether body bytes follow;
        // writing order is flag, body, xml.
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        dest.writeInt(xml)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentCell> = object : Parcelable.Creator<CommentCell> {
            override fun createFromParcel(source: Parcel): CommentCell {
                // Arguments are read left to right in the same order they were written: flag, then
                // the body only when the flag is 1, then xml.
                return CommentCell(
                    if (source.readInt() == 0) null else CommentBody.CREATOR.createFromParcel(source),
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<CommentCell?> {
                return arrayOfNulls(size)
            }
        }
    }
}
