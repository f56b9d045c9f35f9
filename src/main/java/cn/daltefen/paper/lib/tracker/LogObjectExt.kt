package cn.daltefen.paper.lib.tracker

import cn.daltefen.paper.bean.log.ObjectInfo
import cn.daltefen.paper.bean.newlog.NewLogObject

/** An own copy of this record (see [LogCopier]). */
fun NewLogObject?.copyLogObject(): NewLogObject = LogCopier.copy(this)

fun NewLogObject?.copyLog(): NewLogObject = LogCopier.copy(this)

/** The record of an entry derived from a page's record (a copy of it). */
fun deriveLogObject(log: NewLogObject?): NewLogObject? = log?.let { LogCopier.copy(it) }

fun fillObjectInfo(objectInfo: ObjectInfo?, log: NewLogObject) = LogExtra.applyObjectInfo(objectInfo, log)

fun NewLogObject?.deepClone(): NewLogObject = LogCopier.copy(this)
