/*
 * Wraps one SearchHotInfo in a public hotInfo field set at construction.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.SearchHotInfo;

public class SearchHotHolder {
    public SearchHotInfo hotInfo;

    public SearchHotHolder(SearchHotInfo hotInfo) {
        super();
        this.hotInfo = hotInfo;
    }
}
