/*
 * Wraps one QaList in a public field.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.QaList;

public class QaHolder {

    public QaList qaList;

    public QaHolder(QaList qaList) {
        super();
        this.qaList = qaList;
    }
}
