/*
 * Room row caching one hot search word, also passable as a Parcelable. The three nullable numbers
 * and the key each go into the parcel behind a presence flag: 0 means null with nothing after it,
 * and 1 means a value follows. The two strings are written directly. CREATOR must read fields in
 * exactly the order writeToParcel writes them: sequenceId, contId, hoursRanking, overtWord,
 * tagType, word.
 */
package cn.daltefen.paper.database.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 缓存的热门搜索词TABLE
 */
@Entity(tableName = "table_search_hot_word")
@Keep
data class TableSearchWord(
    @PrimaryKey(autoGenerate = true) val sequenceId: Long?,
    val contId: Long?,
    val hoursRanking: Int?,
    val overtWord: String?,
    val tagType: Int?,
    val word: String?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TableSearchWord> {
            override fun createFromParcel(parcel: Parcel): TableSearchWord {
                // Each readInt flag decides whether the next read is a value or is skipped, so
                // adding or reordering a field here without the same change in writeToParcel
                // shifts every later read.
                return TableSearchWord(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readLong()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TableSearchWord?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (null == sequenceId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(sequenceId)
        }
        // For example, contId = 5 with hoursRanking = null writes 1, 5L, then 0, and the reader
        // gets 5 and then null.
        if (null == contId) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(contId)
        }
        if (null == hoursRanking) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hoursRanking)
        }
        // Strings need no flag, because writeString and readString carry null themselves.
        out.writeString(overtWord)
        if (null == tagType) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tagType)
        }
        out.writeString(word)
    }
}
