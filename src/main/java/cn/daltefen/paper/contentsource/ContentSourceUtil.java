package cn.daltefen.paper.contentsource;

import cn.daltefen.paper.tracking.ListContHelper;

// The source recorded for a content id (VerticalLiveFragment tracking); null when none was recorded.
public final class ContentSourceUtil {

    private ContentSourceUtil() {
    }

    public static String getSource(String contId) {
        return ListContHelper.getPageInfo(contId);
    }
}
