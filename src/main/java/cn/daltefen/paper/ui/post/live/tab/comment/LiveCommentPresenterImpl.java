package cn.daltefen.paper.ui.post.live.tab.comment;

// The live comment presenter for a page that has no first page at hand (BottomLiveCommentFragment).
public class LiveCommentPresenterImpl extends LiveCommentPresenter {

    public LiveCommentPresenterImpl(LiveCommentView view, String contId) {
        super(view, contId, null);
    }
}
