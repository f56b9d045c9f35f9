/*
 * Binds the four share icons of the bottom share row into MEPaperBottomShareViewHolder. For each
 * of share_ext_to_sina, share_ext_to_wechat_moments, share_ext_to_wechat_friends and
 * share_ext_qr_code, the constructor finds the view, casts it to ImageView, stores it in the
 * holder and attaches a debounced listener. All four listeners call the same onShareClick, so the
 * clicked View passed in is the only thing that distinguishes them. The binding keeps its own
 * reference to each icon so unbind, which may run once, can detach the listeners after clearing
 * the holder's fields.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEPaperBottomShareViewHolder_ViewBinding implements Unbinder {
    private MEPaperBottomShareViewHolder target;

    /**
     * One reference per clickable icon, kept only for detaching listeners in unbind.
     */
    private View sinaView;
    private View wechatMomentsView;
    private View wechatFriendsView;
    private View qrCodeView;

    public MEPaperBottomShareViewHolder_ViewBinding(final MEPaperBottomShareViewHolder target, View source) {
        this.target = target;

        // The same view object serves both as the holder field and as the click source. castView
        // throws an IllegalStateException if it is not an ImageView.
        View view = Utils.findRequiredView(source, R.id.share_ext_to_sina, "field 'shareExtToSina' and method 'shareIconClick'");
        target.share_ext_to_sina = Utils.castView(view, R.id.share_ext_to_sina, "field 'shareExtToSina'", ImageView.class);
        sinaView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from any
        // such listener is still waiting to be re-enabled on the next main-thread pass. Rapid taps
        // across icons therefore yield one onShareClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // view is reused for each lookup, and the copies kept in the fields below are what keep
        // each icon reachable for unbind.
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_moments, "field 'shareExtToWechatMoments' and method 'shareIconClick'");
        target.share_ext_to_wechat_moments = Utils.castView(view, R.id.share_ext_to_wechat_moments, "field 'shareExtToWechatMoments'", ImageView.class);
        wechatMomentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_to_wechat_friends, "field 'shareExtToWechatFriends' and method 'shareIconClick'");
        target.share_ext_to_wechat_friends = Utils.castView(view, R.id.share_ext_to_wechat_friends, "field 'shareExtToWechatFriends'", ImageView.class);
        wechatFriendsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_ext_qr_code, "field 'shareExtQrCode' and method 'shareIconClick'");
        target.share_ext_qr_code = Utils.castView(view, R.id.share_ext_qr_code, "field 'shareExtQrCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onShareClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        MEPaperBottomShareViewHolder target = this.target;
        // Throws if unbind is called again after an earlier call has cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.share_ext_to_sina = null;
        target.share_ext_to_wechat_moments = null;
        target.share_ext_to_wechat_friends = null;
        target.share_ext_qr_code = null;

        // The listeners are removed so the icons stop holding the anonymous listeners, which
        // capture the holder.
        if (sinaView != null) {
            sinaView.setOnClickListener(null);
            sinaView = null;
        }

        if (wechatMomentsView != null) {
            wechatMomentsView.setOnClickListener(null);
            wechatMomentsView = null;
        }

        if (wechatFriendsView != null) {
            wechatFriendsView.setOnClickListener(null);
            wechatFriendsView = null;
        }

        if (qrCodeView != null) {
            qrCodeView.setOnClickListener(null);
            qrCodeView = null;
        }
    }
}
