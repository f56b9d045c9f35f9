package cn.daltefen.paper.node;

import cn.daltefen.paper.ui.main.content.fragment.home.adapter.HomePagerAdapter;

// Title of a channel node by its id (CityReportFragment), from the home channels; "" when unknown.
public final class NodeTitles {

    private NodeTitles() {
    }

    public static String getTitle(String nodeId) {
        return HomePagerAdapter.findNodeName(nodeId);
    }
}
