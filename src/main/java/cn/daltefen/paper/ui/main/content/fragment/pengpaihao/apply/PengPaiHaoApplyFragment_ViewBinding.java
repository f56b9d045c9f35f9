/*
 * Binds PengPaiHaoApplyFragment's fields to views inside a source layout and routes clicks on ten
 * of those views to the fragment's click handlers. The constructor looks up each view by id, casts
 * it where a typed field needs it, and assigns it to the target. For each clickable view it also
 * keeps the view in a private field and attaches a debouncing listener. unbind reverses this: it
 * clears the target's view fields, then detaches every stored listener, and it may run only once
 * per instance.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.apply;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Holds the fragment only between construction and unbind; a null target marks a binding that has
 * already been released.
 */
public class PengPaiHaoApplyFragment_ViewBinding implements Unbinder {
    private PengPaiHaoApplyFragment target;
    /**
     * Each private View field here keeps a view that received a click listener, so unbind can
     * remove it after the target's fields are cleared; back, root and the two modify views have no
     * target field, so these are their only references.
     */
    private View submitView;

    private View userIconView;


    private View userNameView;

    private View typeOneView;

    private View typeTwoView;

    private View typeThreeView;

    private View backView;

    private View rootView;

    private View modifyTextView;

    private View modifyIconView;

    /**
     * Runs on the main thread because it touches views; any id missing from source makes Utils
     * throw, so the layout passed as source must contain every id looked up here.
     */
    @UiThread
    public PengPaiHaoApplyFragment_ViewBinding(final PengPaiHaoApplyFragment target, View source) {
        this.target = target;

        // Kept as a plain View, so no cast is needed and any view type with this id is accepted.
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatusBar'");
        // Find-then-cast keeps the untyped view for the listener while giving the target a
        // TextView; castView fails with the field description if the view with this id is not a
        // TextView.
        View submit = Utils.findRequiredView(source, R.id.lat_submit, "field 'bt_submit' and method 'clickSubmit'");
        target.bt_submit = Utils.castView(submit, R.id.lat_submit, "field 'bt_submit'", TextView.class);
        submitView = submit;
        // The anonymous listener captures the constructor's final target, not this.target, so it
        // would keep calling the fragment after unbind nulls the field unless unbind also removes
        // it. DebouncingOnClickListener drops repeat clicks that arrive before it re-enables
        // itself, and each handled click is wrapped in NBSActionInstrumentation enter and exit
        // calls around the target method.
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickSubmit(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // The icon and the name views both call clickUser with the clicked view, so tapping either
        // runs the same handler.
        View iconU = Utils.findRequiredView(source, R.id.lau_user_icon, "field 'user_icon' and method 'clickUser'");
        target.user_icon = Utils.castView(iconU, R.id.lau_user_icon, "field 'user_icon'", ImageView.class);
        userIconView = iconU;
        userIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickUser(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        // Only a field, with no listener, so nothing is kept for unbind.
        target.user_vip = Utils.findRequiredViewAsType(source, R.id.lau_user_vip, "field 'user_vip'", ImageView.class);

        View userName = Utils.findRequiredView(source, R.id.lau_user_name, "field 'user_name' and method 'clickUser'");
        target.user_name = Utils.castView(userName, R.id.lau_user_name, "field 'user_name'", TextView.class);
        userNameView = userName;
        userName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickUser(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        // The three type views share clickType; the handler receives the clicked view and can tell
        // the three apart by it.
        View typeO = Utils.findRequiredView(source, R.id.lat_type_one, "field 'type_one' and method 'clickType'");
        target.type_one = Utils.castView(typeO, R.id.lat_type_one, "field 'type_one'", TextView.class);
        typeOneView = typeO;
        typeOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickType(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        View typeT = Utils.findRequiredView(source, R.id.lat_type_two, "field 'type_two' and method 'clickType'");
        target.type_two = Utils.castView(typeT, R.id.lat_type_two, "field 'type_two'", TextView.class);
        typeTwoView = typeT;
        typeTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickType(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        View typeTh = Utils.findRequiredView(source, R.id.lat_type_three, "field 'type_three' and method 'clickType'");
        target.type_three = Utils.castView(typeTh, R.id.lat_type_three, "field 'type_three'", TextView.class);
        typeThreeView = typeTh;
        typeThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickType(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });

        // These contact, content and evidence views are bound as fields only; none gets a listener
        // from this binding.
        target.edit_name = Utils.findRequiredViewAsType(source, R.id.lai_contact_name, "field 'edit_name'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.lai_contact_phone, "field 'edit_phone'", EditText.class);
        target.edit_weChat = Utils.findRequiredViewAsType(source, R.id.lai_contact_wechat, "field 'edit_weChat'", EditText.class);
        target.edit_email = Utils.findRequiredViewAsType(source, R.id.lai_contact_email, "field 'edit_email'", EditText.class);
        target.edit_account = Utils.findRequiredViewAsType(source, R.id.lai_account_name, "field 'edit_account'", EditText.class);
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.lai_push_content, "field 'edit_content'", EditText.class);
        target.layout_content = Utils.findRequiredViewAsType(source, R.id.lai_layout_push_content, "field 'layout_content'", LinearLayout.class);
        target.tip_evidence = Utils.findRequiredViewAsType(source, R.id.lae_evidence_tip, "field 'tip_evidence'", TextView.class);
        target.tip_evidence_paike = Utils.findRequiredViewAsType(source, R.id.lae_evidence_tip_paike, "field 'tip_evidence_paike'", TextView.class);
        target.imageRecycler = Utils.findRequiredViewAsType(source, R.id.lae_evidence_recycler, "field 'imageRecycler'", RecyclerView.class);

        // Bound as an untyped View, like fakeStatusBar.
        target.input_assist = Utils.findRequiredView(source, R.id.input_assist, "field 'input_assist'");
        target.input_count = Utils.findRequiredViewAsType(source, R.id.input_count, "field 'input_count'", TextView.class);
        target.stateSwitchLayout = Utils.findRequiredViewAsType(source, R.id.fpp_state_switch_layout, "field 'stateSwitchLayout'", StateSwitchLayout.class);

        // The back view has no target field and lives only in backView; clickBack is called
        // without the view, unlike the other handlers.
        View back = Utils.findRequiredView(source, R.id.top_back, "method 'clickBack'");
        backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickBack();
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        // The root view gets its own listener and is kept only in rootView.
        View root = Utils.findRequiredView(source, R.id.fpp_root, "method 'clickAaeRoot'");
        rootView = root;
        root.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickAaeRoot(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        // The modify text and icon both call clickModify with the clicked view, so either acts as
        // the same button.
        View modifyText = Utils.findRequiredView(source, R.id.lau_modify_text, "method 'clickModify'");
        modifyTextView = modifyText;
        modifyText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickModify(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
        View modifyIcon = Utils.findRequiredView(source, R.id.lau_modify_ic, "method 'clickModify'");
        modifyIconView = modifyIcon;
        modifyIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view,this);
                target.clickModify(view);
                NBSActionInstrumentation.onClickEventExit();

            }
        });
    }

    /**
     * Releases in two steps: the target's view fields first, then each stored listener. After
     * that, neither the fragment's fields nor this binding refer to the old views.
     */
    @Override
    public void unbind() {
        PengPaiHaoApplyFragment target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the rest, so the guard above trips on any later call.
        this.target = null;

        // Every field the constructor set on the target is reset to null, including the ones that
        // never had listeners.
        target.fakeStatusBar = null;
        target.bt_submit = null;
        target.user_icon = null;
        target.user_vip = null;
        target.user_name = null;
        target.type_one = null;
        target.type_two = null;
        target.type_three = null;
        target.edit_name = null;
        target.edit_phone = null;
        target.edit_weChat = null;
        target.edit_email = null;
        target.edit_account = null;
        target.edit_content = null;
        target.layout_content = null;
        target.tip_evidence = null;
        target.tip_evidence_paike = null;
        target.imageRecycler = null;
        target.input_assist = null;
        target.input_count = null;
        target.stateSwitchLayout = null;

        // Setting the listener to null drops the anonymous listener and, with it, the captured
        // fragment; the null checks skip views that were never stored.
        if (submitView != null) {
            submitView.setOnClickListener(null);
            submitView = null;
        }

        if (userIconView != null) {
            userIconView.setOnClickListener(null);
            userIconView = null;
        }

        if (userNameView != null) {
            userNameView.setOnClickListener(null);
            userNameView = null;
        }

        if (typeOneView != null) {
            typeOneView.setOnClickListener(null);
            typeOneView = null;
        }

        if (typeTwoView != null) {
            typeTwoView.setOnClickListener(null);
            typeTwoView = null;
        }

        if (typeThreeView != null) {
            typeThreeView.setOnClickListener(null);
            typeThreeView = null;
        }

        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }

        if (rootView != null) {
            rootView.setOnClickListener(null);
            rootView = null;
        }

        if (modifyTextView != null) {
            modifyTextView.setOnClickListener(null);
            modifyTextView = null;
        }

        if (modifyIconView != null) {
            modifyIconView.setOnClickListener(null);
            modifyIconView = null;
        }
    }
}
