/*
 * Declares the contract between the post screen and its presenter. View2 lists callbacks for
 * loading, upload and video progress, the post result, errors, the topic list and the image count.
 * Presenter adds nothing to the base presenter.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.post;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.PushNoteResult;
import cn.daltefen.paper.bean.PyqTopicWord;

import java.util.ArrayList;

interface PostContract {

    interface View2 extends BaseStateView {

        void showLoading();

        void showUploadProgress(float progress);

        void showPushResult(PushNoteResult pushNoteResult);

        void showError(Throwable throwable, boolean show);

        void showTopics(ArrayList<PyqTopicWord> topics);

        void showImageCount(int size);

        void showVideoProgress(float progress);

    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

    }

}
