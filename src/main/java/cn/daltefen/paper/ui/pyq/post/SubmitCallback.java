/*
 * Declares the screen-side steps of a submission (start with its progress, then progress updates,
 * then an error or success carrying the published body), alongside topic loading and media
 * updates.
 */
package cn.daltefen.paper.ui.pyq.post;

import cn.daltefen.paper.bean.PyqPublishBody;
import cn.daltefen.paper.bean.PyqTopicWord;

import java.util.ArrayList;

/**
 * What {@link PostPresenter} reports back to the post screen.
 */
public interface SubmitCallback {

    void hideTopicPickButton();

    void onTopicsLoaded(ArrayList<PyqTopicWord> list);

    void onMediaUpdated(int index);

    void onSubmitStart(float progress);

    void onSubmitProgress(float progress);

    void onSubmitError(Throwable throwable, boolean isMessage);

    void onSubmitSuccess(PyqPublishBody params);
}
