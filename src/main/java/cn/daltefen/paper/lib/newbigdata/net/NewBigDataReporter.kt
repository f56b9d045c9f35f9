package cn.daltefen.paper.lib.newbigdata.net

import cn.daltefen.paper.bean.newlog.NewLogObject
import cn.daltefen.paper.lib.tracker.LogCopier
import cn.daltefen.paper.lib.tracker.NewLogSink

/**
 * Sends one finished log record. A copy is sent, so a caller may change and report the same
 * record again without altering what was sent before; a null record sends nothing.
 */
object NewBigDataReporter {

    @JvmStatic
    fun report(log: NewLogObject?) {
        log ?: return
        NewLogSink.send(LogCopier.copy(log))
    }
}
