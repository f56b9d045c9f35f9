package cn.daltefen.paper.ui.main.content.fragment.depth;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Serves DepthFragment: the page logs of the depth channel, keyed by its node.
public class DepthModel extends BigDataHelper {

    public DepthModel(NodeObject nodeObject) {
        super(nodeObject);
    }
}
