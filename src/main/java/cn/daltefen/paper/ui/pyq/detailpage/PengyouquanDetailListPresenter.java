package cn.daltefen.paper.ui.pyq.detailpage;

import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Page logs of a post's detail page (PengyouquanDetailPageFragment); the post's card is recorded once it has loaded.
public class PengyouquanDetailListPresenter extends BigDataHelper {

    public PengyouquanDetailListPresenter(String contId) {
        super((Object) contId);
    }

    public void setCardBody(PyqCardBody cardBody) {
        if (cardBody != null) {
            recordContent(cardBody);
        }
    }
}
