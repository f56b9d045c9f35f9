package cn.daltefen.paper.lib.tracker

import cn.daltefen.paper.bean.newlog.NewLogObject

/** Something that carries its own log record (cards, users, comments of the server answers). */
interface NewLogObjectProvider {
    var newLogObject: NewLogObject?
}
