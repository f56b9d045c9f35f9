/*
 * Comment-only screen for an entry. It builds its arguments from the launching intent, loads the
 * entry and its comments through a detail loader keyed by the content id, and shows them with the
 * comment adapter. Loaded data goes through bindComments, which opens the comment input dialog
 * when the entry has no interaction count. The post_comment button, the action click and comment
 * input events all open the same dialog, and shares are reported through the account manager.
 */
package cn.daltefen.paper.ui.post.caiXun.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.sharesdk.content.ImageAtlasShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;

public class CaiXunCommentFragment extends NormDetailsOnlyCommentFragment {

    protected View postCommentView;

    @Override
    public void onDataLoaded(Object info) {
        bindComments(((CommentList) info));
    }

    @Override
    protected RecyclerAdapter createAdapter(Object info) {
        return createCommentAdapter((CommentList) info);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static CaiXunCommentFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Forces comment-only mode on top of the intent extras; createPresenter later reads
        // key_cont_id from these same arguments.
        bundle.putBoolean("key_only_comment", true);
        CaiXunCommentFragment fragment = new CaiXunCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The two praise views set up by the base class are hidden on this screen.
        praiseCommon.setVisibility(View.GONE);
        praiseSpecial.setVisibility(View.GONE);

    }

    protected NewsDetailPresenter createPresenter() {
        final Bundle bundle = getArguments();
        String contId = bundle.getString("key_cont_id");
        return new CaiXunDetailLoader(this, contId);
    }

    protected CaiXunCommentAdapter createCommentAdapter(CommentList commentInfo) {
        return new CaiXunCommentAdapter(getContext(), commentInfo, CaiXunCommentAdapter.buildContentList(commentInfo.getContDetailPage()), onlyComment);
    }

    @Override
    protected ImageSaveShare<ContentObject> createContentPresenter(ContentObject data) {
        return new ImageAtlasShare(getContext(), data, s -> reportShare(data, s));
    }

    /**
     * Passes the share channel string, fixed values and the content id to the account manager.
     */
    private static void reportShare(ContentObject cont, String by) {
        AccountManager.getInstance().loginThirdParty(by, "3", "1", cont.getContId());
    }


    @Override
    public void bindComments(CommentList commentData) {
        super.bindComments(commentData);
        // The dialog opens on its own only when the detail page and its content are present and
        // the interaction number is null or empty.
        if (commentData != null && commentData.getContDetailPage() != null
                && commentData.getContDetailPage().getContent() != null
                && StringUtils.isEmpty(commentData.getContDetailPage().getContent().getInteractionNum())) {
            showCommentDialog(null, null, true);
        }
    }

    @Override
    public void onActionClick(View v) {
        showCommentDialog(null, null, true);
    }

    @Subscribe
    @Override
    public void inputComment(CommentInputRequest comment) {
        showCommentDialog(comment.comment, comment.callback, true);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        postCommentView = view.findViewById(R.id.post_comment);
        // Although the tap is routed through onShareClicked, it opens the comment dialog via
        // onActionClick.
        postCommentView.setOnClickListener(this::onShareClicked);
    }

    void onShareClicked(View v) {
        onActionClick(v);
    }
}
