package cn.daltefen.paper.ui.main.content.fragment.home.channel.attention;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Serves AttentionContFragment: the page logs of the attention channel, about its node. The page
// logs the same whether it sits under the home page or not.
public class AttentionPresenter extends BigDataHelper {

    public AttentionPresenter(NodeObject nodeObject, boolean parentHomeFragment) {
        super(nodeObject);
    }
}
