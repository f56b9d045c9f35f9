/*
 * Connects WonderfulCommentHolder to its inflated item view. The constructor looks up each
 * required view by id, stores the typed views into the holder's fields, and attaches click
 * listeners that forward to the holder's click methods. unbind undoes all of this. The views that
 * carry listeners are also kept in this object's own fields, so unbind can still detach those
 * listeners after the holder's fields are cleared. unbind may run only once; a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets this to null, which is how a repeated unbind is detected.
     */
    private WonderfulCommentHolder target;
    /**
     * Views that received click listeners, kept so unbind can remove them; closeView has no
     * matching holder field.
     */
    private View tagView;
    private View cardExposureLayoutView;
    private View closeView;
    private View iconView;
    private View nameView;
    private View contentView;

    /**
     * Each required lookup throws if the id is missing from source, and castView throws if the
     * view is not of the expected class; the quoted strings only feed those error messages. A
     * failure stops construction partway, so holder fields assigned before it stay set.
     */
    public WonderfulCommentHolder_ViewBinding(final WonderfulCommentHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.card_exposure_layout, "method 'clickCard'");
        target.mCardExposureLayout = Utils.castView(view, R.id.card_exposure_layout, "field 'mCardExposureLayout'", CardExposureVerticalLayout.class);
        cardExposureLayoutView = view;
        // The debouncing listener suppresses a repeat click that arrives right after an earlier
        // one, so rapid taps do not call clickCard several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The enter and exit calls bracket the holder method so the instrumentation can
                // attribute this click to the view.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCard(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ixu_tag, "field 'tvTag' and method 'clickTag'");
        target.tvTag = Utils.castView(view, R.id.ixu_tag, "field 'tvTag'", TextView.class);
        tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickTag(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views with no click handler are only looked up and typed, and this object keeps no
        // reference to them.
        target.originalContent = Utils.findRequiredViewAsType(source, R.id.original_content, "field 'originalContent'", TextView.class);
        // The avatar and the name below both route to userClick, so a tap on either has the same
        // effect.
        view = Utils.findRequiredView(source, R.id.iaw_icon, "field 'userIcon' and method 'userClick'");
        target.userIcon = Utils.castView(view, R.id.iaw_icon, "field 'userIcon'", ImageView.class);
        iconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.iconVip = Utils.findRequiredViewAsType(source, R.id.icon_vip, "field 'iconVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iaw_name, "field 'userName' and method 'userClick'");
        target.userName = Utils.castView(view, R.id.iaw_name, "field 'userName'", TextView.class);
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.icWonderful = Utils.findRequiredViewAsType(source, R.id.iaw_ic_wonderful, "field 'icWonderful'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iaw_content, "field 'tvContent' and method 'clickContent'");
        target.tvContent = Utils.castView(view, R.id.iaw_content, "field 'tvContent'", TextView.class);
        contentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickContent(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.iaw_time, "field 'tvTime'", TextView.class);
        target.praiseView = Utils.findRequiredViewAsType(source, R.id.iaw_praise, "field 'praiseView'", PostPraiseView.class);
        // The close button gets only a listener and no holder field, so closeView is the only
        // reference kept to it.
        view = Utils.findRequiredView(source, R.id.ixu_close, "method 'clickClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickClose(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing it, so the holder fields below can still be
        // nulled; a null target means unbind already ran.
        WonderfulCommentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Holder fields are cleared first. Then each stored view has its listener removed and is
        // dropped, releasing the listeners that capture target.
        target.mCardExposureLayout = null;
        target.tvTag = null;
        target.originalContent = null;
        target.userIcon = null;
        target.iconVip = null;
        target.userName = null;
        target.icWonderful = null;
        target.tvContent = null;
        target.tvTime = null;
        target.praiseView = null;

        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
        tagView.setOnClickListener(null);
        tagView = null;
        iconView.setOnClickListener(null);
        iconView = null;
        nameView.setOnClickListener(null);
        nameView = null;
        contentView.setOnClickListener(null);
        contentView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
