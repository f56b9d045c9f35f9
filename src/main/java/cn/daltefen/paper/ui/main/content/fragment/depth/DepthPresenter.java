package cn.daltefen.paper.ui.main.content.fragment.depth;

// Serves DepthFragment: the presenter of the depth channel page. The app's API names no endpoint
// that answers a DepthBody, so it loads nothing itself.
public class DepthPresenter {

    public DepthPresenter(DepthDataCallback callback) {
    }
}
