/*
 * Shows a user's personal home content feed in a recycler list and reacts to EventBus events for
 * replying to comments, deleting comments, deleting posts, post pinning updates and votes. It
 * registers with EventBus only while visible and unregisters when hidden, so non-sticky events
 * posted in between are missed, while sticky ones arrive on the next registration. Comment sending
 * and comment deletion go through a CommonPresenter, while post deletion goes through the
 * PersonalHomeContPresenter, which calls refreshContent back on success. The id and list position
 * of the item being deleted live in two fields shared by the delete dialog, the sticky pin handler
 * and the delayed removal steps.
 */
package cn.daltefen.paper.ui.mine.personHome.content;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.LabelCountHolder;
import cn.daltefen.paper.event.NameCountHolder;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.TypeRequest;
import cn.daltefen.paper.event.CommentDeleteRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.HomeBaseContFragment;
import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.dialog.DeletePengyouquanDialogFragment;
import cn.daltefen.paper.ui.mine.personHome.content.adapter.PersonalHomeContAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人主页内容流
 */
public class PersonalHomeContFragment extends HomeBaseContFragment<PersonalHomeContAdapter, PersonalHomeContPresenter> implements PersonalHomeContContract.PersonalHomeContView {

    /**
     * Read from the arguments in initData; the presenter, the adapter and the choice of empty
     * layout are all built from it.
     */
    protected UserInfo userInfo;

    /**
     * Delegates to the protected createPresenter, so a subclass can swap the presenter by
     * overriding that one method.
     */
    @Override
    protected PersonalHomeContPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Packs both objects as parcelables; only the user info key is read back in this class, in
     * initData.
     */
    public static PersonalHomeContFragment newInstance(NodeObject nodeObject, UserInfo userInfo) {
        Bundle args = new Bundle();
        args.putParcelable("key_node_object", nodeObject);
        args.putParcelable("key_user_info", userInfo);
        PersonalHomeContFragment fragment = new PersonalHomeContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // postComment and removeComment send their requests through this instance.
        commonPresenter = new CommonPresenter(getContext());
        // Relies on the fragment having been built by newInstance; with no arguments set,
        // getArguments() returns null and this line throws.
        userInfo = (UserInfo) getArguments().getParcelable("key_user_info");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Lets the refresh layout take part in nested scrolling with an enclosing scrolling
        // parent.
        refreshLayout.setNestedScrollingEnabled(true);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        SlideInLeftAnimator betterSlideInLeftAnimator = new SlideInLeftAnimator();
        // Removal animation runs for 300 ms, well inside the 800 ms delays used before a removal
        // and before the follow-up refresh of the neighbouring item.
        betterSlideInLeftAnimator.setRemoveDuration(300);
        recyclerView.setItemAnimator(betterSlideInLeftAnimator);
    }

    /**
     * Returns false, so this feed reports that it has no header row.
     */
    protected boolean hasHeader() {
        return false;
    }

    @Override
    public void onSupportInvisible() {
        // Unregistering here, paired with registering in onSupportVisible, keeps registrations
        // balanced; EventBus throws if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        EventBus.getDefault().register(this);
        super.onSupportVisible();
    }

    protected PersonalHomeContPresenter createPresenter() {
        // The presenter is built with the profile owner and the feed node, and passes true as its
        // isAutoTinyMode flag.
        return new PersonalHomeContPresenter(this, userInfo, nodeObject, true);
    }

    @Override
    protected PersonalHomeContAdapter createAdapter(ChannelContList homeCont) {
        // The adapter gets the user info so it can tag each item's tracking info with the
        // profile's user type.
        return new PersonalHomeContAdapter(getContext(), homeCont, nodeObject, userInfo);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context mContext) {
        int emptyViewRsId = R.layout.personal_home_cont_view_empty;
        // The self layout is used only for the current user's own profile with exactly one tab;
        // for example, one's own profile with two tabs still gets the generic empty layout.
        if (PaperCheckUtils.isCurrentUser(userInfo)) {
            if (userInfo.getTabList().size() == 1) {
                emptyViewRsId = R.layout.personal_home_cont_self_view_empty;
            }
        }
        return new EmptyAdapter(hostContext, emptyViewRsId);
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        // Tapping the empty view opens the post route from PageRouter and logs an analytics event.
        return PersonalHomeContFragment::onActionClick;
    }

    /**
     * Static because it touches no fragment state, which lets it serve as a method reference.
     */
    private static void onActionClick(View v) {
        PageRouter.openPyqPost();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("from", "");
        AnalyticsHelper.trackEventWithMap("", paramsMap);
    }

/*-----------------------------刷新回复------------------------------*/

    //回复
    private CommentInputLauncher commentDialog;
    private CommonPresenter commonPresenter;

    /**
     * Runs on the main thread because it builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void comment(CommentInputRequest commentRequest) {
        CommentObject comment = commentRequest.comment;
        replyToComment(comment);
    }

    //回复评论
    public void replyToComment(CommentObject comment) {
        showCommentDialog(comment);
    }

    private void showCommentDialog(CommentObject comment) {
        // Each request replaces the previous launcher; the parent id and object type come from the
        // comment being replied to.
        commentDialog =
                new CommentInputLauncher(comment.getParentId(), comment, comment.getObjectType(), "1", false);
        // The child fragment manager ties the dialog's lifetime to this fragment.
        commentDialog.show(getChildFragmentManager());
    }

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    public void postComment(CommentRequest event) {
        commonPresenter.sendComment(event);
    }

/*------------------------------刷新删除评论或回复---------------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent n1) {

        // A result code of "1" counts as success: a toast is shown and start() reloads the whole
        // feed from the first page; any other code shows the server message or a fallback text.
        Consumer<BaseInfo> consumer = baseInfo -> {
            if (TextUtils.equals(baseInfo.getResultCode(), "1")) {
                showDeleteSuccessToast();
                ((PersonalHomeContPresenter) presenter).start();
            } else {
                showDeleteResultToast(baseInfo);
            }
        };

        // The event's name is sent as the id of the comment to delete, together with the consumer
        // above that handles the response.
        CommentDeleteRequest request = new CommentDeleteRequest("1", n1.name, consumer);

        commonPresenter.deleteComment(request);
    }

    private void showDeleteSuccessToast() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteResultToast(BaseInfo baseInfo) {
        // Prefers the server's message and falls back to the generic delete-failed string only
        // when that message is empty.
        if (!StringUtils.isEmpty(baseInfo.getResultMsg())) {
            ToastUtils.showShort(baseInfo.getResultMsg());
        } else {
            ToastUtils.showShort(R.string.delete_fail);
        }
    }

/*------------------------------删除朋友圈---------------------------------*/

    private String deletePengyouquanId;
    /**
     * Both fields are written by deletePengyouquan and deletePengyouquanStick and read later by
     * the delayed removal steps, so a second event arriving before the delays finish overwrites
     * the target.
     */
    private int deletePengyouquanPosition;

    @Subscribe
    public void deletePengyouquan(NameCountHolder n1) {
        // Stored before the dialog opens so that both the confirm callback and the later list
        // removal use the same target.
        deletePengyouquanId = n1.name;
        deletePengyouquanPosition = n1.count;
        DeletePengyouquanDialogFragment deletePengyouquanDialogFragment = new DeletePengyouquanDialogFragment();
        // The callback reads the id field when confirmed, not when the dialog is created, so it
        // deletes whatever id was stored last.
        deletePengyouquanDialogFragment.setLoadingCallback(new DeletePengyouquanDialogFragment.EmptyListener() {
            @Override
            public void onDelete() {
                ((PersonalHomeContPresenter) presenter).deletePengyouquan(deletePengyouquanId);
            }
        });
        deletePengyouquanDialogFragment.show(getChildFragmentManager(), DeletePengyouquanDialogFragment.class.getSimpleName());
    }

    @Override
    public void refreshContent() {
        // The presenter calls this once the server confirms deletion; the item at the stored
        // position is removed locally rather than reloading the feed.
        scheduleRefresh();
    }

/*------------------------------刷新朋友圈置顶---------------------------------*/

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void deletePengyouquanStick(LabelCountHolder u1) {
        // Removing the sticky event stops it from being delivered again on every later
        // onSupportVisible registration.
        EventBus.getDefault().removeStickyEvent(u1);
        deletePengyouquanId = u1.label;
        deletePengyouquanPosition = u1.count;
        scheduleRefresh();
    }

    private void scheduleRefresh() {
        // Hands the removal to postDelayedIfAdded with an 800 ms delay.
        postDelayedIfAdded(this::removeItemAndRefresh, 800);
    }

    private void removeItemAndRefresh() {
        ((PersonalHomeContAdapter) adapter).removeItem(deletePengyouquanPosition);
        // Position 0 has no item above it, so the neighbour refresh is skipped; for example,
        // removing position 3 rebinds position 2 a further 800 ms later.
        if (deletePengyouquanPosition != 0) {
            postDelayedIfAdded(this::refreshPreviousItem, 800);
        }
    }

    private void refreshPreviousItem() {
        ((PersonalHomeContAdapter) adapter).refreshItem(deletePengyouquanPosition - 1);
    }

/*-----------------------------刷新投票------------------------------*/

    @Subscribe(sticky = true)
    public void onVotedEvent(TypeRequest request) {
        // Cleared so the event is consumed once; the null check covers a sticky event delivered
        // before the adapter has been created, and notifyDataSetChanged rebinds every visible row.
        EventBus.getDefault().removeStickyEvent(request);
        if (adapter != null) {
            ((PersonalHomeContAdapter) adapter).notifyDataSetChanged();
        }
    }
}
