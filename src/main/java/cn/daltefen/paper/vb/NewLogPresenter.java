package cn.daltefen.paper.vb;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// The page-view log of a channel list page (HomeNormContFragment, HomeYaowContFragment,
// LocationContFragment, LiveFragment, PphBaseContFragment): the page names its node until content loads.
public class NewLogPresenter extends BigDataHelper {

    private final NodeObject node;

    public NewLogPresenter(NodeObject node) {
        this(node, false);
    }

    /** inHome: the page sits in the home tab; its log is the same either way. */
    public NewLogPresenter(NodeObject node, boolean inHome) {
        super(node);
        this.node = node;
    }

    /** The node's log record, or null when the node has none. */
    public NewLogObject getNewLog() {
        return node != null ? node.getNewLogObject() : null;
    }
}
