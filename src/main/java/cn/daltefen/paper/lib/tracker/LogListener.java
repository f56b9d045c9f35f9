package cn.daltefen.paper.lib.tracker;

import android.text.TextUtils;

/**
 * What a page tells its logger about itself: its statistics code (channel code, page key or tag) and
 * its id (node, page or sub-page id). A page answers under the names that suit it; the logger reads
 * {@link #fetchPageCode()} and {@link #fetchPageId()}, the first answer given.
 */
public interface LogListener {

    default String getBigDataCode() {
        return null;
    }

    default String bigDataCode() {
        return null;
    }

    default String getPageCode() {
        return null;
    }

    default String getPageKey() {
        return null;
    }

    default String getPrimaryTag() {
        return null;
    }

    default String getPageTag() {
        return null;
    }

    default String getLogTitle() {
        return null;
    }

    default String getNodeId() {
        return null;
    }

    default String nodeId() {
        return null;
    }

    default String getPageId() {
        return null;
    }

    default String getSubPageKey() {
        return null;
    }

    default String getSecondaryTag() {
        return null;
    }

    default String getLogSubtitle() {
        return null;
    }

    default String getPageName() {
        return null;
    }

    default String fetchPageCode() {
        return firstOf(getBigDataCode(), bigDataCode(), getPageCode(), getPageKey(), getPrimaryTag(), getPageTag(),
                getLogTitle());
    }

    default String fetchPageId() {
        return firstOf(getNodeId(), nodeId(), getPageId(), getSubPageKey(), getSecondaryTag(), getLogSubtitle());
    }

    default String columnId() {
        return fetchPageId();
    }

    default String pageName() {
        String name = getPageName();
        return name != null ? name : fetchPageId();
    }

    static String firstOf(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }
}
