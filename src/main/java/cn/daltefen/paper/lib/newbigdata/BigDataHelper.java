package cn.daltefen.paper.lib.newbigdata;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * The page-view log of one page: a "pv_in" record when the page becomes visible and a "pv_out" record
 * when it stops being visible, both sent through {@link ChannelTracker}. The records name the content
 * the page last showed (its log object), or the page key while nothing has loaded.
 */
public class BigDataHelper {

    private final String pageKey;
    private Object content;
    private boolean visible;

    public BigDataHelper() {
        this("");
    }

    public BigDataHelper(String pageKey) {
        this.pageKey = pageKey == null ? "" : pageKey;
    }

    /** A page about this content (a detail body, a course, ...). */
    public BigDataHelper(Object content) {
        this("");
        this.content = content;
    }

    /** Called once the page has created the helper; nothing is logged before the page is visible. */
    public void init() {
    }

    public void start() {
        init();
    }

    public void onVisible() {
        if (!visible) {
            visible = true;
            ChannelTracker.trackPageStart(source());
        }
    }

    public void onInvisible() {
        if (visible) {
            visible = false;
            ChannelTracker.trackPageEnd(source());
        }
    }

    /** The page now shows this content; later records name it. Null is ignored. */
    public void recordContent(Object obj) {
        if (obj != null) {
            content = obj;
        }
    }

    public void pushData(Object obj) {
        recordContent(obj);
    }

    /** A list page loaded a page of data; the first page (or a refresh) names the page. */
    public void recordListData(boolean refresh, Object data) {
        if (refresh || content == null) {
            recordContent(data);
        }
    }

    public void onBodyLoaded(boolean refresh, Object body) {
        recordListData(refresh, body);
    }

    /** A paging page moved to another item: the shown item's view ends and the next one's starts. */
    public void onPageChanged(int position) {
        if (visible) {
            onInvisible();
            onVisible();
        }
    }

    public Object getLiveDetailPage() {
        return content;
    }

    public void setLiveDetailPage(Object liveDetailPage) {
        recordContent(liveDetailPage);
    }

    /** The page key given at creation. */
    public String getSourcePage() {
        return pageKey;
    }

    private Object source() {
        return content != null ? content : pageKey;
    }
}
