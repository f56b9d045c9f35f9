package cn.daltefen.paper.ui.pph.paike.node;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Page logs of a paike node page, keyed by its node (PaikeNodeFragment).
public class PaikeNodeRepository extends BigDataHelper {

    public PaikeNodeRepository(NodeObject nodeObject, boolean inPphTab) {
        super(nodeObject);
    }
}
