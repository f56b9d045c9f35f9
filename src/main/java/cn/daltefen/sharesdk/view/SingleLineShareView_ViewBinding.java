/*
 * Wires the eight buttons of SingleLineShareView to its matching click methods and detaches them
 * again in unbind. Each button is found by ID and kept in its own field. Each gets a debouncing
 * listener that wraps the target call between the instrumentation enter and exit hooks. The
 * constructor sets up every binding, and unbind may run only once.
 */
package cn.daltefen.sharesdk.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SingleLineShareView_ViewBinding implements Unbinder {
    /**
     * Used by unbind to detect a second call.
     */
    private SingleLineShareView target;
    /**
     * Each button is held so that unbind can remove its listener; all eight are set together in
     * the constructor.
     */
    private View wechatView;
    private View circleFriendView;
    private View weiboView;
    private View qzoneView;
    private View qqView;
    private View systemView;
    private View copyLinkView;
    private View qrView;

    /**
     * Every findRequiredView call throws if its ID is missing from source and names the method the
     * view was meant to call, so the layout must contain all eight buttons.
     */
    public SingleLineShareView_ViewBinding(final SingleLineShareView target, View source) {
        this.target = target;

        // One local is reused for each lookup, and then copied into that button's field.
        View view;
        view = Utils.findRequiredView(source, R.id.wechat, "method 'clickWeChat'");
        wechatView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls clickWeChat once.
        // The exit hook runs only if the handler returns normally, because it is not in a finally
        // block.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickWeChat();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.circle_friend, "method 'clickCircleFriend'");
        circleFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCircleFriend();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.weibo, "method 'clickWeiBo'");
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickWeiBo();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.qzone, "method 'clickZone'");
        qzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickZone();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.qq, "method 'clickQQ'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickQQ();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.system, "method 'clickSystem'");
        systemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickSystem();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.copy_link, "method 'clickCopyLink'");
        copyLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCopyLink();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // qr is the last of the eight required buttons; as with the others, a click reaches the
        // target only until this binding is unbound.
        view = Utils.findRequiredView(source, R.id.qr, "method 'clickQr'");
        qrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickQr();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call because target is cleared first. After that,
     * each button loses its listener, so clicks no longer reach the view, and the stored
     * references are dropped.
     */
    @Override
    public void unbind() {
        SingleLineShareView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        if (wechatView != null) {
            wechatView.setOnClickListener(null);
            wechatView = null;
        }

        if (circleFriendView != null) {
            circleFriendView.setOnClickListener(null);
            circleFriendView = null;
        }

        if (weiboView != null) {
            weiboView.setOnClickListener(null);
            weiboView = null;
        }

        if (qzoneView != null) {
            qzoneView.setOnClickListener(null);
            qzoneView = null;
        }

        if (qqView != null) {
            qqView.setOnClickListener(null);
            qqView = null;
        }

        if (systemView != null) {
            systemView.setOnClickListener(null);
            systemView = null;
        }

        if (copyLinkView != null) {
            copyLinkView.setOnClickListener(null);
            copyLinkView = null;
        }

        // This is the last button cleared; after it, the binding holds no views.
        if (qrView != null) {
            qrView.setOnClickListener(null);
            qrView = null;
        }
    }
}
