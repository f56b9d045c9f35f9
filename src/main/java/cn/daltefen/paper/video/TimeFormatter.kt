package cn.daltefen.paper.video

import java.util.Formatter

/** Play positions and durations as text: "mm:ss", or "h:mm:ss" from one hour on. */
class TimeFormatter {

    companion object {

        /** Writes through formatter into builder (both reused by the caller) and returns the text. */
        @JvmStatic
        fun format(builder: StringBuilder, formatter: Formatter, timeMs: Long): String {
            val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            builder.setLength(0)
            return if (hours > 0) {
                formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
            } else {
                formatter.format("%02d:%02d", minutes, seconds).toString()
            }
        }
    }
}
