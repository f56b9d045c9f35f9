package cn.daltefen.paper.ui.base.praise.base;

/**
 * Told by PraiseUpdateManager when any praise view praised a content id.
 */
public interface PraiseUpdateListener {
    void onPraiseUpdate(String contentId, String praiseNum);
}
