/*
 * Shows one question with its answers and handles replying, sharing, following and deleting. The
 * recycler base loads an AnswerList through ListPresenter, and each result goes through
 * showAnswerList. That method stores the result, sets the title and follow control, and may open
 * the reply box on its own. Replies run in two steps: showCommentDialog remembers which comment is
 * being answered, and when a PostCommentEvent arrives the handler fills in parent and quote ids
 * from that memory before CommonPresenter sends it. Deletions and a successful result from a
 * started activity reload the list, and EventBus subscriptions live between registerEvents and
 * unregisterEvents.
 */
package cn.daltefen.paper.ui.post.topicqa.detail;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AnswerList;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.event.CommentDeleteEvent;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.event.CommentReplyEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.order.TopicQaOrderView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.politics.question.QuestionFragment;
import cn.daltefen.paper.ui.post.topicqa.detail.adapter.CommonTopicNewsLiveDetailAdapter;
import cn.daltefen.paper.ui.post.topicqa.detail.comment.CommentInputFragment;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.sharesdk.ShareDialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonTopicNewsLiveDetailFragment extends RecyclerFragment<AnswerList, CommonTopicNewsLiveDetailAdapter, ListPresenter> implements
        CommonTopicNewsLiveDetailContract.SubjectMoreView {

    @BindView(R.id.relative_layout)
    RelativeLayout mRelativeTitle;
    @BindView(R.id.fancy_button)
    FancyButton mReplyButton;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.top_follow)
    TopicQaOrderView mTopFollow;

    private CommonPresenter commentPresenter; // 处理回复
    ListPresenter listPresenter;
    /**
     * The comment being replied to, set by showCommentDialog and read when the post event arrives.
     * Null means a reply to the question itself.
     */
    private CommentObject selectedComment;


    private String commentId;
    /**
     * The reply mode from the arguments. "popup" and "popupQuestion" both open the input on load.
     * "popup" is cleared after the first post that quotes the first answer, while "popupQuestion"
     * stays set.
     */
    private String popupReply;
    /**
     * The content id from the loaded data. A later load that has none keeps the earlier value, and
     * the title jump only works while this is set.
     */
    private String contId;
    private AnswerList answerList;
    private CommonTopicNewsLiveDetailAdapter adapter;

    @Override
    public void onDataLoaded(AnswerList baseInfo) {
        showAnswerList(baseInfo);
    }

    @Override
    protected CommonTopicNewsLiveDetailAdapter createAdapter(AnswerList baseInfo) {
        return newAdapter(baseInfo);
    }

    @Override
    protected ListPresenter providePresenter() {
        return newPresenter();
    }

    /**
     * These keys are the ones the activity reads, and initData reads them back.
     */
    public static CommonTopicNewsLiveDetailFragment newInstance(String commentId,
            String popupReply) {
        Bundle bundle = new Bundle();
        bundle.putString("key_post_topic_qa_comment_id", commentId);
        bundle.putString("key_post_topic_qa_popup_reply", popupReply);
        CommonTopicNewsLiveDetailFragment answerCompleteFragment =
                new CommonTopicNewsLiveDetailFragment();
        answerCompleteFragment.setArguments(bundle);
        return answerCompleteFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle onSavedInstanceState) {
        super.onCreate(onSavedInstanceState);
        commentPresenter = new CommonPresenter(hostContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenba_topic_user;
    }

    @Override
    protected void initViews(@Nullable Bundle onSavedInstanceState) {
        super.initViews(onSavedInstanceState);
        mReplyButton.setTextGravity(Gravity.START);
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void initData(@Nullable Bundle onSavedInstanceState) {
        super.initData(onSavedInstanceState);
        // Both values come from the bundle built in newInstance, and either may be null.
        commentId = getArguments().getString("key_post_topic_qa_comment_id");
        popupReply = getArguments().getString("key_post_topic_qa_popup_reply");
    }

    @Override
    protected void initImmersionBar() {
        // The title layout is placed under the status bar, and dark status-bar text is used only
        // when the app theme is not dark.
        immersionBar.titleBar(mRelativeTitle).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    protected ListPresenter newPresenter() {
        // A null or empty commentId is replaced by the same empty value, so the presenter never
        // gets null. The instance is also kept in listPresenter for later reloads and for
        // onDestroyView.
        boolean hasComment = !TextUtils.isEmpty(commentId);
        listPresenter = new ListPresenter(this, hasComment ? commentId : "");
        return listPresenter;
    }

    protected CommonTopicNewsLiveDetailAdapter newAdapter(AnswerList baseInfo) {
        adapter = new CommonTopicNewsLiveDetailAdapter(hostContext, baseInfo);
        return adapter;
    }

    public void showAnswerList(AnswerList answerList) {
        // The base class takes the list first, and the header state below comes from the same
        // object.
        super.onDataLoaded(answerList);
        this.answerList = answerList;

        if (!TextUtils.isEmpty(answerList.getObjInfo().getContId())) {
            contId = answerList.getObjInfo().getContId();
        }
        // This runs on every load, so a reload reopens the input for as long as popupReply still
        // holds a popup mode.
        autoClickComment();

        updateFollowState(answerList.getQuestion().getIsAttented());

        // With no object type, the title keeps its layout text and the follow control keeps its
        // visibility.
        if (!TextUtils.isEmpty(answerList.getQuestion().getObjectType())) {
            updateTitle(answerList.getQuestion().getObjectType());
        }
    }

    public void autoClickComment() {
        if (TextUtils.equals("popup", popupReply) || TextUtils.equals("popupQuestion", popupReply)) {
            clickComment();
        }
    }

    public void updateFollowState(String type) {
        // A null or empty flag, or one that PaperCheckUtils.isTrue rejects, takes the else branch
        // and binds the other state code for the same commentId.
        if (!StringUtils.isEmpty(type) && PaperCheckUtils.isTrue(type)) {
            mTopFollow.bind(commentId, 2);
        } else {
            mTopFollow.bind(commentId, 0);
        }
    }

    public void updateTitle(String type) {
        // Type "3" shows the topic title and the follow control, and "1" shows the news title. Any
        // other value falls to the live title. In both of those cases the follow control is hidden
        // but keeps its space.
        if (TextUtils.equals(type, "3")) {
            mTopTitle.setText(R.string.into_original_topic);
            mTopFollow.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(type, "1")) {
            mTopTitle.setText(R.string.into_original_news);
            mTopFollow.setVisibility(View.INVISIBLE);
        } else {
            mTopTitle.setText(R.string.into_original_live);
            mTopFollow.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.fancy_button)
    public void clickComment() {
        if (ClickUtils.isFastDoubleClick(R.id.fancy_button)) {
            return;
        }
        // Passing null starts a reply to the question, not to one comment.
        if (hasLogin()) {
            Analytics.trackEvent("");
            showCommentDialog(null);
        }
    }

    @OnClick(R.id.bt_share)
    public void btShareClick() {
        if (ClickUtils.isFastDoubleClick(R.id.bt_share)) {
            return;
        }
        // The adapter exists only after a load has created it, and an empty answer list leaves
        // nothing to share.
        if (adapter != null && answerList.getAnswerList().size()>0){
            // The question is cloned, then given only the first answer, the author flag and the
            // object info before it goes to the dialog.
            CommentObject commentObject = answerList.getQuestion().clone();
            ArrayList<CommentObject> list = new ArrayList<>();//答案list
            list.add(answerList.getAnswerList().get(0));
            commentObject.setAnswerList(list);
            commentObject.setAuthor(true);
            commentObject.setObjInfo(answerList.getObjInfo());
            // records the share once a platform has been chosen
            ShareDialog shareDialog = new ShareDialog(hostContext, commentObject, platform -> {
                // Topic types are sent as "3" and all others as "1", the same two codes
                // updateTitle tests for.
                String objectType = ContentUtils.isTopicType(commentObject.getObjectType()) ? "3" : "1";
                AccountManager.getInstance().loginThirdParty(platform, "3", objectType, commentObject.getTopicId());
            });
            shareDialog.show(hostContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentReplyEvent commentEvent) {
        CommentObject commentObject = commentEvent.comment;
        showCommentDialog(commentObject);
    }

    public void showCommentDialog(CommentObject commentObject) {
        // Ignored before data has loaded, since the input needs the question's content id and
        // object type.
        if (!hasLogin() || answerList == null) {
            return;
        }
        // Stored for the PostCommentEvent handler, which uses it to set parent and quote ids.
        this.selectedComment = commentObject;
        CommentInputFragment.newInstance(answerList.getQuestion().getContId(),
                commentObject, answerList.getQuestion().getObjectType()).show(getChildFragmentManager(),
                QuestionFragment.class.getSimpleName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(PostCommentEvent commentPublishEvent) {
        // Example: replying to a quoting comment whose parent is p and id is c gives parentId p
        // and quoteId c. In popupQuestion mode this step is skipped.
        if (selectedComment != null && selectedComment.getIsQuoteId()
                && !TextUtils.equals("popupQuestion",popupReply)) {
            commentPublishEvent.parentId = selectedComment.getParentId();
            commentPublishEvent.setQuoteId(selectedComment.getCommentId());
        }
        // If nothing above set a parent, the thread's commentId is used.
        if (TextUtils.isEmpty(commentPublishEvent.parentId)) {
            commentPublishEvent.parentId = commentId;
        }
        // In popup mode the first answer's id replaces any quote set above. popupReply is then
        // cleared, so later posts and reloads no longer use popup behaviour.
        if (TextUtils.equals("popup", popupReply) && answerList != null) {
            if(!answerList.getAnswerList().isEmpty() && !TextUtils.isEmpty(answerList.getAnswerList().get(0).getCommentId())){
                commentPublishEvent.setQuoteId(answerList.getAnswerList().get(0).getCommentId());
                popupReply = null;
            }
        }
        commentPresenter.postComment(commentPublishEvent);
    }

    @OnClick(R.id.top_back)
    void topBackClick(final View view) {
        if (!ClickUtils.isFastDoubleClick(view.getId())) {
            _mActivity.onBackPressed();
        }
    }

    @OnClick(R.id.top_title)
    void topTitleClick(final View view) {
        // contId is set only when a load carried one, so the jump is skipped until then.
        // answerList is already stored whenever contId is set.
        if (!ClickUtils.isFastDoubleClick(view.getId()) && !TextUtils.isEmpty(contId)) {
            ContentJumper.jump(contId, answerList.getObjInfo().getForwordType());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a true RESULT extra reloads the list. Other codes, a false
        // extra or a null intent change nothing.
        if (requestCode == 1) {
            if (data != null && data.getBooleanExtra("RESULT", false)) {
                Analytics.trackEvent("");
                listPresenter.reload();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(CommentDeleteEvent event) {
        CommentDeleteRequest removeCommentRequest = new CommentDeleteRequest("1", event.commentId,
                baseInfo -> {
                    // Result code "1" takes the success branch: a toast, then a reload so the list
                    // reflects the deletion. Any other code shows the failure toast.
                    if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
                        showDeleteSuccess();
                        listPresenter.reload();
                    } else {
                        showDeleteFailed(baseInfo);
                    }
                });
        commentPresenter.deleteComment(removeCommentRequest);
    }

    final void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteFailed(BaseInfo baseInfo) {
        // Uses the server's message when there is one, and the generic failure text when it is
        // null or empty.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops both presenters along with the view. listPresenter is the instance kept by
        // newPresenter.
        commentPresenter.cancelAll();
        listPresenter.unsubscribe();
    }
}
