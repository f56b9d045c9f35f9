/*
 * Base presenter for live text screens. It keeps the view through BasePresenter and stores the
 * content id and report object as protected fields for subclasses.
 */
package cn.daltefen.paper.ui.post.live.text.base;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.bean.reprot.ReportObject;

public class LiveTextPresenter<V extends LiveTextContract.LiveTextView> extends BasePresenter<V>
        implements LiveTextContract.BasePresenterContract {

    protected String contId;
    protected ReportObject reportObject;


    public LiveTextPresenter(V v, String contId, ReportObject reportObject) {
        super(v);
        this.contId = contId;
        this.reportObject = reportObject;
    }
}
