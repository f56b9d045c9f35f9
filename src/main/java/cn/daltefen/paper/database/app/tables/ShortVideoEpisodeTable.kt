/*
 * Stores an episodes string and a playback position for a name as a Room row, and passes that row
 * between components as a Parcelable. Room uses the no-arg constructor because the full one is
 * marked @Ignore, then assigns the var properties. The unique index on name allows only one row
 * per non-null name.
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

@Keep
@Entity(
    tableName = "table_short_video_episode",
    indices = [
        Index(
            value = ["name"],
            unique = true
        )
    ]
)
data class ShortVideoEpisodeTable @Ignore constructor(
    @ColumnInfo(defaultValue = "0") @PrimaryKey(autoGenerate = true) var sequenceId: Long? = 0,
    @ColumnInfo(defaultValue = "") var name: String? = null,
    var episodes: String? = null,
    var position: Long = 0
) : Parcelable {

    /**
     * Room creates rows with this constructor. Here episodes starts as an empty string, whereas
     * the other constructor's default is null.
     */
    constructor() : this(null, null, "", 0L)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val sequenceId = this.sequenceId
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId)
        }
        dest.writeString(name)
        dest.writeString(episodes)
        // position is non-null, so it is written without a flag and read back as a plain long.
        dest.writeLong(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShortVideoEpisodeTable> {
        override fun createFromParcel(parcel: Parcel): ShortVideoEpisodeTable {
            return ShortVideoEpisodeTable(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ShortVideoEpisodeTable?> {
            return arrayOfNulls(size)
        }
    }
}
