package cn.daltefen.paper.ui.pph.subject.share;

/** Told when the user picks a poster in the share sheet. */
public interface PosterSelectCallback {
    void onPosterSelected();
}
