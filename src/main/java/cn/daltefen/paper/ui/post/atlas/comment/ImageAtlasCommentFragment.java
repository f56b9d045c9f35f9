/*
 * Shows only the comments of an image-set article by specialising the comment-only details
 * fragment. newInstance marks the arguments with key_only_comment. createPresenter builds an
 * ImageAtlasCommentPresenter from key_cont_id, and createAdapter turns each loaded CommentList
 * into an ImageAtlasCommentAdapter. Sharing goes through ImageAtlasShare, whose callback starts a
 * third-party login through AccountManager for the shared content id.
 */
package cn.daltefen.paper.ui.post.atlas.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.news.base.NewsDetailPresenter;
import cn.daltefen.paper.ui.post.news.base.NormDetailsOnlyCommentFragment;
import cn.daltefen.sharesdk.content.ImageAtlasShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;

/**
 * @desc 图集评论fragment
 */
public class ImageAtlasCommentFragment extends NormDetailsOnlyCommentFragment {

    @Override
    protected RecyclerAdapter createAdapter(Object data) {
        return createCommentAdapter((CommentList) data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static ImageAtlasCommentFragment newInstance(Intent intent) {
        // The intent must carry extras: the bundle from getExtras() is changed in place and used
        // as the arguments without a null check.
        Bundle bundle = intent.getExtras();
        bundle.putBoolean("key_only_comment", true);
        ImageAtlasCommentFragment normDetailsFragment = new ImageAtlasCommentFragment();
        normDetailsFragment.setArguments(bundle);
        return normDetailsFragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The base setup runs first, so the praise views already exist when they are hidden.
        super.onLazyInitView(savedInstanceState);
        // 图集去掉底部点赞部分
        praiseCommon.setVisibility(View.GONE);
        praiseSpecial.setVisibility(View.GONE);
    }

    protected NewsDetailPresenter createPresenter() {
        // No report is passed, so the detail request goes out with a null referer.
        String contId = getArguments().getString("key_cont_id");
        return new ImageAtlasCommentPresenter(this, contId);
    }

    protected ImageAtlasCommentAdapter createCommentAdapter(CommentList commentList) {
        // The cells are built from the detail page held inside the comment list, and the
        // fragment's onlyComment flag is passed through.
        return new ImageAtlasCommentAdapter(getContext(), commentList, ImageAtlasCommentAdapter.buildContentList(commentList.getContDetailPage()), onlyComment);
    }

    @Override
    protected ImageSaveShare<ContentObject> createContentPresenter(final ContentObject contentObject) {
        return new ImageAtlasShare(getContext(), contentObject, platform -> {
            AccountManager.getInstance().loginThirdParty(platform, "3", "1", contentObject.getContId());
        });
    }
}
