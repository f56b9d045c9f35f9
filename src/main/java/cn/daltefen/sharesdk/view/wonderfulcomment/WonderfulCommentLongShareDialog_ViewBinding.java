/*
 * Connects a long-image share dialog to its layout. It stores the status-bar spacer, the image,
 * the menu layout and three share buttons on the dialog, and routes clicks on five buttons to the
 * dialog's share and cancel methods. Listeners are debounced and wrapped in instrumentation hooks.
 * Unbind undoes this once: it nulls the dialog's fields, detaches every listener and drops the
 * kept button references, and a second call throws.
 */
package cn.daltefen.sharesdk.view.wonderfulcomment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentLongShareDialog_ViewBinding implements Unbinder {
    private WonderfulCommentLongShareDialog target;

    /**
     * Kept so unbind can detach the click listeners; the cancel and Weibo buttons are kept here
     * although the dialog holds no field for them.
     */
    private View wechatButton;
    private View friendButton;
    private View albumButton;
    private View cancelButton;
    private View weiboButton;

    public WonderfulCommentLongShareDialog_ViewBinding(final WonderfulCommentLongShareDialog target, View source) {
        this.target = target;

        // The spacer and the menu are stored as plain View, so no type cast is checked for them.
        target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.sme_image, "field 'mImage'", ImageView.class);
        target.mMenuLayout = Utils.findRequiredView(source, R.id.msb_menu, "field 'mMenuLayout'");

        // One lookup both fills mWechatButton and receives the click listener; the friend and
        // album buttons follow the same pattern.
        View getViewWechat = Utils.findRequiredView(source, R.id.msb_wechat, "field 'mWechatButton' and method 'share2Wechat'");
        target.mWechatButton = getViewWechat;
        wechatButton = getViewWechat;
        wechatButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.share2Wechat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View getViewFriend = Utils.findRequiredView(source, R.id.msb_friend, "field 'mFriendButton' and method 'share2Friend'");
        target.mFriendButton = getViewFriend;
        friendButton = getViewFriend;
        friendButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.share2Friend();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View getViewAlbum = Utils.findRequiredView(source, R.id.msb_album, "field 'mAlbumButton' and method 'share2Album'");
        target.mAlbumButton = getViewAlbum;
        albumButton = getViewAlbum;
        albumButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.share2Album();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The cancel and Weibo buttons are bound for clicks alone; their lookups still throw if
        // the id is absent.
        View getViewCancel = Utils.findRequiredView(source, R.id.msb_cancel, "method 'clickCancel'");
        cancelButton = getViewCancel;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        View getViewWeibo = Utils.findRequiredView(source, R.id.msb_weibo, "method 'share2Weibo'");
        weiboButton = getViewWeibo;
        weiboButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.share2Weibo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        WonderfulCommentLongShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the rest means a second unbind throws at the check above instead
        // of repeating the cleanup.
        this.target = null;

        // Only the six fields the constructor set on the dialog are cleared; the cancel and Weibo
        // buttons never had dialog fields.
        target.fakeStatuesBar = null;
        target.mImage = null;
        target.mMenuLayout = null;
        target.mWechatButton = null;
        target.mFriendButton = null;
        target.mAlbumButton = null;

        if (wechatButton != null) {
            // Removing the listener drops the anonymous class that captures the dialog, so this
            // view no longer keeps the dialog reachable.
            wechatButton.setOnClickListener(null);
            wechatButton = null;
        }

        if (friendButton != null) {
            friendButton.setOnClickListener(null);
            friendButton = null;
        }

        if (albumButton != null) {
            albumButton.setOnClickListener(null);
            albumButton = null;
        }

        if (cancelButton != null) {
            cancelButton.setOnClickListener(null);
            cancelButton = null;
        }

        if (weiboButton != null) {
            weiboButton.setOnClickListener(null);
            weiboButton = null;
        }
    }
}
