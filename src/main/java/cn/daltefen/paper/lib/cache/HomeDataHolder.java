/*
 * Keeps the home screen's node tree, top bar and ad info in memory on one eagerly created
 * instance, so any caller reads whatever was last set.
 */
package cn.daltefen.paper.lib.cache;

import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.TopBarInfo;

public class HomeDataHolder {
    private static final HomeDataHolder INSTANCE = new HomeDataHolder();

    /**
     * Each field stays null until its setter is called; nothing here loads or clears them.
     */
    private AllNodes allNodes;
    private TopBarInfo topBarInfo;
    private AdInfo adInfo;

    public static HomeDataHolder getInstance() {
        return INSTANCE;
    }

    public AllNodes getAllNodes() {
        return allNodes;
    }

    public void setAllNodes(AllNodes allNodes) {
        this.allNodes = allNodes;
    }

    public TopBarInfo getTopBarInfo() {
        return topBarInfo;
    }

    public void setTopBarInfo(TopBarInfo topBarInfo) {
        this.topBarInfo = topBarInfo;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
