package cn.daltefen.paper.ui.post.live.vertical;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Big-data helper of VerticalLiveFragment, keyed by the live's content id; it keeps the live detail
// the page pushed to it.
public class VerticalLiveModel extends BigDataHelper {

    public VerticalLiveModel(String contId) {
        super(contId);
    }

    /** The live detail recorded so far, or null before it loaded. */
    public LiveDetailPage getLiveDetail() {
        Object content = getLiveDetailPage();
        if (content instanceof LiveDetailPage) {
            return (LiveDetailPage) content;
        }
        if (content instanceof CommentList) {
            return ((CommentList) content).getLiveDetailPage();
        }
        return null;
    }
}
