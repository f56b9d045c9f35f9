package cn.daltefen.paper.ui.post.live.multi;

// The screen MultiCameraPresenter serves (MultiCameraFragment).
public interface MultiCameraView {
}
