package cn.daltefen.paper.util.number

/** Number reading of text or number values (see [NumberParser]): blank or malformed gives the default. */
fun Any?.toIntOrDefault(default: Int = 0): Int = NumberParser.parseInt(this, default)

fun Any?.toLongOrDefault(default: Long = 0L): Long = NumberParser.parseLong(this, default)

fun Any?.toIntNotNull(): Int = NumberParser.parseInt(this, 0)

fun Any?.toSafeInt(): Int = NumberParser.parseInt(this, 0)

fun Any?.toSafeLong(): Long = NumberParser.parseLong(this, 0L)

fun Any?.toIntOrZero(): Int = NumberParser.parseInt(this, 0)

fun Any?.floatValueNoNull(default: Float = 0f): Float = NumberParser.parseFloat(this, default)

fun Any?.orDefault(default: Int = 0): Int = NumberParser.parseInt(this, default)
