package cn.daltefen.paper.database.app

import androidx.room.TypeConverter
import java.util.Date

/**
 * Stores a Date column as its epoch milliseconds; null stays null.
 */
class AppTypeConverters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
