package cn.daltefen.paper.ui.main.content.fragment.fuwupai;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Serves FuWuPaiFragment: the page logs of the service tab.
public class FuWuPaiModel extends BigDataHelper {

    public FuWuPaiModel(Object content) {
        super(content);
    }
}
