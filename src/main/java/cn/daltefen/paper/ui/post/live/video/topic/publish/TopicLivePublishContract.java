/*
 * Pairs the publish presenter, which takes the title, body, ids and picked image Uris, with the
 * view callbacks it reports back through: an error or a publish success.
 */
package cn.daltefen.paper.ui.post.live.video.topic.publish;

import android.net.Uri;

import cn.daltefen.paper.base.BaseStateView;

import java.util.ArrayList;

public interface TopicLivePublishContract {

  interface Presenter extends cn.daltefen.paper.base.Presenter {

    void publish(String title, String content, String contId, String topicId,
        ArrayList<Uri> selectedImages);
  }

  interface View2 extends BaseStateView {

    void showError(Throwable throwable, boolean netError);

    void onPublishSuccess();
  }
}
