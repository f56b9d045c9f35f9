/*
 * Draws a one-line row of seven share targets for a link. It supplies its own layout and, in
 * bindViews, connects each inherited button field to the matching share method inherited from
 * SingleLineShareView. The three constructors only pass their arguments to the parent.
 */
package cn.daltefen.sharesdk.view.linkCover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.daltefen.sharesdk.view.SingleLineShareView;

import com.calnolor.paper.R;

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
        // The layout must hold all seven ids that bindViews looks up, or findViewById yields null
        // and setting the listener throws.
        return R.layout.layout_share_link_one_line;
    }

    @Override
    public void bindViews(View rootView) {
        wechatButton = rootView.findViewById(R.id.wechat);
        circleFriendButton = rootView.findViewById(R.id.circle_friend);
        weiboButton = rootView.findViewById(R.id.weibo);
        qzoneButton = rootView.findViewById(R.id.qzone);
        qqButton = rootView.findViewById(R.id.qq);
        systemButton = rootView.findViewById(R.id.system);
        copyLinkButton = rootView.findViewById(R.id.copy_link);
        // Each handler ignores its View argument and calls one share method, so a button's
        // behaviour lives entirely in the parent class.
        wechatButton.setOnClickListener(this::onWechatClick);
        circleFriendButton.setOnClickListener(this::onCircleFriendClick);
        weiboButton.setOnClickListener(this::onWeiboClick);
        qzoneButton.setOnClickListener(this::onQzoneClick);
        qqButton.setOnClickListener(this::onQqClick);
        systemButton.setOnClickListener(this::onSystemClick);
        copyLinkButton.setOnClickListener(this::onCopyLinkClick);
    }

    private void onWechatClick(View view) {
        shareWechat();
    }

    private void onCircleFriendClick(View view) {
        shareCircle();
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
        shareCopyLink();
    }


}
