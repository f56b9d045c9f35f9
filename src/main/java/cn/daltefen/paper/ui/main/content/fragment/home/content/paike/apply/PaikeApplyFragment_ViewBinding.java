/*
 * Binds the views of the Paike apply screen into PaikeApplyFragment's fields and routes six click
 * targets to its handler methods. The constructor looks up each view by id in the given root,
 * writes it into the fragment, and keeps every clickable view in a private field. unbind() later
 * uses those fields to detach the listeners and clear the fragment's references. It must be called
 * at most once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.apply;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

/**
 * Each binding object serves exactly one fragment and one inflated root view, and it lives from
 * the constructor until unbind().
 */
public class PaikeApplyFragment_ViewBinding implements Unbinder {

    /**
     * This field is set to null by unbind(), which is how a second unbind() is detected and
     * rejected.
     */
    private PaikeApplyFragment target;

    /**
     * These views are held only so unbind() can remove their click listeners. Views that have a
     * handler but no fragment field, such as top_back, are reachable only through these fields.
     */
    private View imgAddView;
    private View submitView;
    private View backView;
    private View messageView;
    private View contactView;
    private View productionView;

    @UiThread
    public PaikeApplyFragment_ViewBinding(final PaikeApplyFragment target, View view) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException if the id is missing from the
        // layout or the view has another type. The quoted description is used in that message, so
        // a layout change that drops an id fails here rather than later.
        target.top_name = Utils.findRequiredViewAsType(view, R.id.top_name, "field 'top_name'", TextView.class);
        target.fakeStatuesBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.user_icon = Utils.findRequiredViewAsType(view, R.id.fpa_icon, "field 'user_icon'", ImageView.class);
        target.user_icon_vip = Utils.findRequiredViewAsType(view, R.id.fpa_icon_vip, "field 'user_icon_vip'", ImageView.class);
        target.user_name = Utils.findRequiredViewAsType(view, R.id.fpa_name, "field 'user_name'", TextView.class);
        // One lookup serves two purposes here, the img_add field and the addImage click handler,
        // so the view is fetched untyped first and then cast.
        View viewImgAdd = Utils.findRequiredView(view, R.id.img_add, "field 'img_add' and method 'addImage'");
        target.img_add = Utils.castView(viewImgAdd, R.id.img_add, "field 'img_add'", ImageView.class);
        imgAddView = viewImgAdd;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled, so a fast double tap calls addImage once.
        viewImgAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImage();
            }
        });
        target.layout_img = Utils.findRequiredViewAsType(view, R.id.layout_img, "field 'layout_img'", LinearLayout.class);
        View viewBtSubmit = Utils.findRequiredView(view, R.id.fpa_submit, "field 'bt_submit' and method 'submit'");
        target.bt_submit = Utils.castView(viewBtSubmit, R.id.fpa_submit, "field 'bt_submit'", TextView.class);
        submitView = viewBtSubmit;
        // This listener is set through submitView, which refers to the same object as
        // viewBtSubmit.
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
        target.img_question = Utils.findRequiredViewAsType(view, R.id.fpa_img_question, "field 'img_question'", ImageView.class);
        target.tv_know_how = Utils.findRequiredViewAsType(view, R.id.fpa_txt_know_how, "field 'tv_know_how'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(view, R.id.fpa_message, "field 'tv_message'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(view, R.id.fpa_contact, "field 'tv_contact'", TextView.class);
        target.tv_production = Utils.findRequiredViewAsType(view, R.id.fpa_production, "field 'tv_production'", TextView.class);
        // top_back has a click handler but no fragment field, so only the local variable and
        // backView refer to it.
        View viewBack = Utils.findRequiredView(view, R.id.top_back, "method 'back'");
        backView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        View viewMessage = Utils.findRequiredView(view, R.id.layout_message, "method 'editMessage'");
        messageView = viewMessage;
        viewMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editMessage();
            }
        });
        View viewContact = Utils.findRequiredView(view, R.id.layout_contact, "method 'editContact'");
        contactView = viewContact;
        viewContact.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editContact();
            }
        });
        View viewProduction = Utils.findRequiredView(view, R.id.layout_production, "method 'editProduction'");
        productionView = viewProduction;
        viewProduction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editProduction();
            }
        });
    }

    @Override
    public void unbind() {
        PaikeApplyFragment target = this.target;
        // A second unbind() fails loudly here instead of calling setOnClickListener on the views
        // that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the destroyed view hierarchy be collected while the
        // fragment itself lives on.
        target.top_name = null;
        target.fakeStatuesBar = null;
        target.user_icon = null;
        target.user_icon_vip = null;
        target.user_name = null;
        target.img_add = null;
        target.layout_img = null;
        target.bt_submit = null;
        target.img_question = null;
        target.tv_know_how = null;
        target.tv_message = null;
        target.tv_contact = null;
        target.tv_production = null;

        // Each anonymous listener captures the fragment. Removing it breaks the path from the view
        // back to the fragment before the view field is dropped.
        imgAddView.setOnClickListener(null);
        imgAddView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        backView.setOnClickListener(null);
        backView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        productionView.setOnClickListener(null);
        productionView = null;
    }
}
