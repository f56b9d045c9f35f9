package cn.daltefen.paper.base.pagedetail;

/** A detail page its presenter drives through the page states (loading, content, empty, error). */
public interface PageView {

    /** Shows the state; data is the loaded body, or the error for an error state. */
    void switchState(int state, Object data);

    /** Hands the loaded body to the page's big-data records. */
    void pushBigData(Object data);
}
