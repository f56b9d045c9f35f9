/*
 * Declares the news-tip page's contracts. The first is named as a view yet extends Presenter; it
 * creates, updates or submits a tip from text, validity, location, user ids and attachment items,
 * and edits the attachment list. The second is a progress view for attachment count, upload
 * progress, errors and completion.
 */
package cn.daltefen.paper.ui.mine.leaknews;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.base.Presenter;
import cn.daltefen.paper.ui.mine.leaknews.model.MediaUploadItem;

import java.util.ArrayList;

public interface NewsLeakContract {
  interface NewsLeakView extends Presenter {
    void updateLeak(String content,String valid,String location,String userIds, ArrayList<MediaUploadItem> tasks);

    void submitLeak(String content,String valid,String location,String userIds);

    void submitLeakWithMedia(String content,String valid,String location,String userIds, ArrayList<MediaUploadItem> tasks);

    void addAttachment(MediaUploadItem task);

    void addAttachments(ArrayList<MediaUploadItem> tasks);

    void removeAttachments(ArrayList<MediaUploadItem> tasks);

    void cancel();

    boolean canSubmit();
  }
  //进度view
  interface UploadProgressView extends BaseStateView {
    void showAttachmentCount(int count);

    void showUploadProgress(float progress);

    void updateUploadProgress(float progress);

    void showError(Throwable throwable,boolean isServerError);

    void onUploadFinished();
  }
}
