package cn.daltefen.sharesdk.view.linkCover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.daltefen.sharesdk.view.SingleLineShareView;

import com.calnolor.paper.R;

/**
 * One-row share bar for links. Its layout must contain all seven ids used below.
 */
public class SingleLineLinkShareView extends SingleLineShareView {
    public SingleLineLinkShareView(Context context) {
        super(context);
    }

    public SingleLineLinkShareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLineLinkShareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_share_link_one_line;
    }

    /**
     * Each view is wired without a null check, so a missing id in the layout makes
     * setOnClickListener throw.
     */
    @Override
    public void initViews(View rootView) {
        wechatView = rootView.findViewById(R.id.wechat);
        circleFriendView = rootView.findViewById(R.id.circle_friend);
        weiboView = rootView.findViewById(R.id.weibo);
        qzoneView = rootView.findViewById(R.id.qzone);
        qqView = rootView.findViewById(R.id.qq);
        systemView = rootView.findViewById(R.id.system);
        copyLinkView = rootView.findViewById(R.id.copy_link);
        wechatView.setOnClickListener(this::onWechatClick);
        circleFriendView.setOnClickListener(this::onCircleFriendClick);
        weiboView.setOnClickListener(this::onWeiboClick);
        qzoneView.setOnClickListener(this::onQzoneClick);
        qqView.setOnClickListener(this::onQqClick);
        systemView.setOnClickListener(this::onSystemClick);
        copyLinkView.setOnClickListener(this::onCopyLinkClick);
    }

    /**
     * Every handler ignores the clicked view and forwards to the matching base-class share action.
     */
    private void onWechatClick(View view) {
        shareWechat();
    }

    private void onCircleFriendClick(View view) {
        shareCircleFriend();
    }

    private void onWeiboClick(View view) {
        shareWeibo();
    }

    private void onQzoneClick(View view) {
        shareQzone();
    }

    private void onQqClick(View view) {
        shareQq();
    }

    private void onSystemClick(View view) {
        shareSystem();
    }

    private void onCopyLinkClick(View view) {
        copyLink();
    }


}
