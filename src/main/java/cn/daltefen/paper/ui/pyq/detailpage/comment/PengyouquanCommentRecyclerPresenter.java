package cn.daltefen.paper.ui.pyq.detailpage.comment;

import cn.daltefen.paper.bean.PyqCardBody;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Page logs of a post's comment list, about that post (PengyouquanCommentFragment).
public class PengyouquanCommentRecyclerPresenter extends BigDataHelper {

    public PengyouquanCommentRecyclerPresenter(String contId, PyqCardBody cardData) {
        super(cardData != null ? cardData : contId);
    }
}
