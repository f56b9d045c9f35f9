package cn.daltefen.paper.database.app.tables

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import cn.daltefen.paper.lib.log.Logger
import java.util.Date
import cn.daltefen.paper.ui.mine.setting.offlinereading.api.DownloadApi
import cn.daltefen.paper.ui.mine.setting.offlinereading.callback.DownloadCallback

/**
 * 下载任务
 */
@Keep
@Entity(
    "table_offline_download_log",
    indices = [
        Index(
            value = ["itemId"],
            unique = true
        )
    ]
)
data class OfflineDownloadLogTable @Ignore constructor(
    @ColumnInfo(
        defaultValue = "0"
    )
    @PrimaryKey(autoGenerate = true)
    var sequenceId: Long? = 0L,
    @ColumnInfo(name = "save_path", defaultValue = "")
    var savePath: String? = null,
    @ColumnInfo(name = "file_length", defaultValue = "0")
    var countLength: Long = 0,
    @ColumnInfo(name = "read_length", defaultValue = "0")
    var readLength: Long = 0,
    @ColumnInfo(name = "connection_time", defaultValue = "0")
    var connectionTime: Int = 0,
    /**
     * 0 未开始|开始 ,下载状态,1 正在下载,2 下载暂停,3 下载停止,4 发生错误,5下载结束
     */
    var state: Int = 0,
    @ColumnInfo(defaultValue = "")
    var url: String? = null,
    @ColumnInfo(defaultValue = "")
    var itemId: String? = null,
    var date: Date? = null,
    @ColumnInfo(defaultValue = "")
    var title: String? = null,
    @ColumnInfo(defaultValue = "")
    var createTime: String? = null,
    @ColumnInfo(name = "download_total", defaultValue = "")
    var recordTotal: String? = null,
    @Ignore
    var dataNoChange: String? = null
) : Parcelable {
    constructor() : this(null, null, 0, 0, 0, 0, null, null, null, null, null, null, null)

    /**
     * This field and service are not columns and are not written to the parcel, so a copy rebuilt
     * by createFromParcel has neither a listener nor a service.
     */
    @Ignore
    var listener: DownloadCallback<*>? = null

    @Ignore
    var service: DownloadApi? = null

    fun getBaseUrl(): String {
        val requestUrl = url?.let {
            var prefix = ""
            var suffix = ""
            val index = it.indexOf("://")
            if (index != -1) {
                // 得到协议部分
                prefix = it.substring(0, index + "://".length)
                // 内容部分
                suffix = it.substring(index + "://".length, it.length)
            }
            val lastIndex = it.indexOf("/", prefix.length)
            if (-1 != lastIndex) {
                // The slash is kept because lastIndex + 1 is the exclusive end bound.
                suffix = it.substring(prefix.length, lastIndex + 1)
            }
            prefix + suffix
        } ?: ""
        Logger.log("requestUrl:$requestUrl")
        return requestUrl
    }

    /**
     * 是否处于下载状态
     */
    fun isDown(): Boolean {
        return state == 1
    }

    /**
     * 是否处于暂停状态
     */
    fun isPause(): Boolean {
        return state == 2
    }

    /**
     * 是否处于停止状态
     */
    fun isStop(): Boolean {
        return state == 3
    }

    /**
     * 是否处于错误状态
     */
    fun isError(): Boolean {
        return state == 4
    }

    /**
     * 是否处于完成状态
     */
    fun isFinish(): Boolean {
        return state == 5
    }

    /**
     * 是否处于未开始状态
     */
    fun isStart(): Boolean {
        // Matches state 0, which is both the initial value and the not-started value.
        return state == 0
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0/1 flag int comes before the id, so a null sequenceId survives the round trip.
        // createFromParcel reads this flag before deciding whether a long follows.
        if (sequenceId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sequenceId!!)
        }
        dest.writeString(savePath)
        dest.writeLong(countLength)
        dest.writeLong(readLength)
        dest.writeInt(connectionTime)
        dest.writeInt(state)
        dest.writeString(url)
        dest.writeString(itemId)
        // Date goes through Java serialization and may be null. The reader casts it back to Date?.
        dest.writeSerializable(date)
        dest.writeString(title)
        dest.writeString(createTime)
        dest.writeString(recordTotal)
        // dataNoChange is parceled but not stored in the table, so it survives a parcel copy but
        // not a database reload.
        dest.writeString(dataNoChange)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OfflineDownloadLogTable> =
            OfflineDownloadLogCreator()
    }

    class OfflineDownloadLogCreator : Parcelable.Creator<OfflineDownloadLogTable> {

        override fun createFromParcel(parcel: Parcel): OfflineDownloadLogTable {
            // Reads the fields in exactly the order writeToParcel wrote them and passes them
            // positionally to the full constructor. Any change to one side must be mirrored in the
            // other.
            return OfflineDownloadLogTable(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OfflineDownloadLogTable?> {
            return arrayOfNulls(size)
        }

    }
}
