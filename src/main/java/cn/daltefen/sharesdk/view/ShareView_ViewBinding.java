/*
 * Connects ShareView to its inflated layout for ButterKnife. Three items are kept as ViewGroup
 * fields, and all eight item views get a debounced listener that calls the matching click handler.
 * Every view is looked up with findRequiredView, so a layout missing any of these ids fails at
 * bind time. unbind undoes this and can run only once.
 */
package cn.daltefen.sharesdk.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class ShareView_ViewBinding implements Unbinder {
    private ShareView target;

    /**
     * Kept so unbind can remove each listener. The five items without a field on ShareView are
     * reachable only through these references.
     */
    private View systemView;
    private View copyLinkView;
    private View douBanView;
    private View wechatView;
    private View circleFriendView;
    private View weiboView;
    private View qzoneView;
    private View qqView; 

    @UiThread
    public ShareView_ViewBinding(final ShareView target, View source) {
        this.target = target;

        // Reused for every lookup: it holds the found view while that view is cast into its field
        // and given its listener.
        View view;
        systemView = view = Utils.findRequiredView(source, R.id.system,"field 'mSystem' and method 'clickSystem'");
        // castView throws if the system item is not a ViewGroup, the type of the field it fills.
        target.mSystem = Utils.castView(view, R.id.system, "field 'mSystem'", ViewGroup.class);
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickSystem();
            } 
        });
        copyLinkView = view = Utils.findRequiredView(source, R.id.copy_link,"field 'mCopyLink' and method 'clickCopyLink'");
        target.mCopyLink = Utils.castView(view, R.id.copy_link, "field 'mCopyLink'", ViewGroup.class);
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickCopyLink();
            } 
        });
        douBanView = view = Utils.findRequiredView(source, R.id.douban,"field 'mDouBan' and method 'clickDouban'");
        target.mDouBan = Utils.castView(view, R.id.douban, "field 'mDouBan'", ViewGroup.class);
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickDouban();
            } 
        });
        // WeChat, friends circle, Weibo, Qzone and QQ have no field on ShareView, so only their
        // listeners are set.
        wechatView = view = Utils.findRequiredView(source, R.id.wechat,"method 'clickWeChat'");
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickWeChat();
            } 
        });
        circleFriendView = view = Utils.findRequiredView(source, R.id.circle_friend,"method 'clickCircleFriend'");
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickCircleFriend();
            } 
        });
        weiboView = view = Utils.findRequiredView(source, R.id.weibo,"method 'clickWeiBo'");
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickWeiBo();
            } 
        });
        qzoneView = view = Utils.findRequiredView(source, R.id.qzone,"method 'clickZone'");
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickZone();
            } 
        });
        qqView = view = Utils.findRequiredView(source, R.id.qq,"method 'clickQQ'");
        view. setOnClickListener(new DebouncingOnClickListener() { 
            @Override public void doClick(View v) {
          target.clickQQ();
            } 
        });
    }  

    @Override 
    public void unbind() {
        ShareView target = this.target;
        // Since target is nulled first, calling unbind again hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSystem = null;
        target.mCopyLink = null;
        target.mDouBan = null;

        // Each anonymous listener captures target, so clearing them stops the item views from
        // holding a reference back to the ShareView.
        systemView.setOnClickListener(null);
        systemView = null;
        copyLinkView.setOnClickListener(null);
        copyLinkView = null;
        douBanView.setOnClickListener(null);
        douBanView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        circleFriendView.setOnClickListener(null);
        circleFriendView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        qzoneView.setOnClickListener(null);
        qzoneView = null;
        qqView.setOnClickListener(null);
        qqView = null;
    }
}
