/*
 * Holds a saved playback position (seekTime) for a course chapter as a Room row, unique per
 * (courseId, chapterId) pair, and lets the same object be passed through a Parcel. Room builds
 * rows through the no-argument constructor and the mutable properties, while writeToParcel and
 * CREATOR.createFromParcel must keep the same field order and null-flag layout.
 */
package cn.daltefen.paper.database.app.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/** 课堂历史记录 */
@Keep
@Entity(
    tableName = "table_course_history_keyword",
    indices =
        [
            Index(value = ["courseId", "chapterId"], unique = true),
        ],
)
data class CourseHistoryKeywordTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0,
    @ColumnInfo(defaultValue = "") var courseId: String? = null,
    @ColumnInfo(defaultValue = "") var chapterId: String? = null,
    @ColumnInfo(defaultValue = "0") var seekTime: Long? = null,
    var date: Date? = null,
) : Parcelable {

    constructor() : this(null, null, null, null, null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Long is written as a presence flag followed by the value: seekTime null
        // writes only 0, while seekTime 1500 writes 1 and then 1500; createFromParcel reads the
        // flag to decide whether a long follows.
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId!!)
        }
        dest.writeString(courseId)
        dest.writeString(chapterId)
        if (seekTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(seekTime!!)
        }
        dest.writeSerializable(date)
    }

    companion object CREATOR : Parcelable.Creator<CourseHistoryKeywordTable> {
        override fun createFromParcel(parcel: Parcel): CourseHistoryKeywordTable {
            return CourseHistoryKeywordTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date?,
            )
        }

        override fun newArray(size: Int): Array<CourseHistoryKeywordTable?> {
            return arrayOfNulls(size)
        }
    }
}
