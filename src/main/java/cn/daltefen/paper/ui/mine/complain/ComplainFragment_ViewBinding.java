/*
 * Connects the complaint form's inflated layout to ComplainFragment by assigning its text, edit,
 * image, media and checkbox views to fragment fields. It also attaches ten debounced click
 * listeners that forward taps to the fragment's click methods, each wrapped in instrumentation
 * enter and exit hooks. The constructor needs the fully inflated root, because any missing or
 * mistyped id throws at bind time. unbind detaches every listener this class set and releases its
 * references.
 */
package cn.daltefen.paper.ui.mine.complain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.view.VideoPreviewView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ComplainFragment_ViewBinding implements Unbinder {
    private ComplainFragment target;
    /**
     * Each field below keeps one clicked view so that unbind can later remove its listener.
     */
    private View submitView;
    private View locationCloseView;
    private View cancelView;
    private View addImageView;
    private View addVideoView;
    private View locationView;
    private View selectView;
    private View anonymousView;
    private View agreementView;
    private View syncView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here with an exception
     * whose message carries the field or method description string.
     */
    public ComplainFragment_ViewBinding(final ComplainFragment complainFragment, View view) {
        this.target = complainFragment;
        complainFragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'fakeStatusBar'");
        // The submit button is both a fragment field and a click target, so it is found once as a
        // plain View and then cast to TextView for the field. The uncast reference is kept for
        // listener removal.
        View submit = Utils.findRequiredView(view, R.id.top_submit, "field 'bt_submit' and method 'clickSubmit'");
        complainFragment.bt_submit = Utils.castView(submit, R.id.top_submit, "field 'bt_submit'", TextView.class);
        this.submitView = submit;
        submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickSubmit(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        complainFragment.imageRecycler = Utils.findRequiredViewAsType(view, R.id.fc_recycler_image, "field 'imageRecycler'", RecyclerView.class);
        complainFragment.layout_video = Utils.findRequiredView(view, R.id.lpv_video, "field 'layout_video'");
        complainFragment.ic_location = Utils.findRequiredViewAsType(view, R.id.lpl_location_ic, "field 'ic_location'", ImageView.class);
        complainFragment.name_location = Utils.findRequiredViewAsType(view, R.id.lpl_location_name, "field 'name_location'", TextView.class);
        // Like submit, the location close icon serves as the close_location field and as the
        // trigger for clickLocationClose.
        View locationClose = Utils.findRequiredView(view, R.id.lpl_location_close, "field 'close_location' and method 'clickLocationClose'");
        complainFragment.close_location = Utils.castView(locationClose, R.id.lpl_location_close, "field 'close_location'", ImageView.class);
        this.locationCloseView = locationClose;
        locationClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickLocationClose(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        complainFragment.layout_media = Utils.findRequiredView(view, R.id.choose_layout, "field 'layout_media'");
        complainFragment.previewView = Utils.findRequiredViewAsType(view, R.id.fpy_video_preview, "field 'previewView'", VideoPreviewView.class);
        complainFragment.tv_classify = Utils.findRequiredViewAsType(view, R.id.fc_tv_select, "field 'tv_classify'", TextView.class);
        complainFragment.length_target = Utils.findRequiredViewAsType(view, R.id.fc_length_target, "field 'length_target'", TextView.class);
        complainFragment.edit_target = Utils.findRequiredViewAsType(view, R.id.fc_edit_target, "field 'edit_target'", EditText.class);
        complainFragment.length_title = Utils.findRequiredViewAsType(view, R.id.fc_length_title, "field 'length_title'", TextView.class);
        complainFragment.edit_title = Utils.findRequiredViewAsType(view, R.id.fc_edit_title, "field 'edit_title'", EditText.class);
        complainFragment.length_introduce = Utils.findRequiredViewAsType(view, R.id.fc_length_introduce, "field 'length_introduce'", TextView.class);
        complainFragment.edit_introduce = Utils.findRequiredViewAsType(view, R.id.fc_edit_introduce, "field 'edit_introduce'", EditText.class);
        complainFragment.edit_phone = Utils.findRequiredViewAsType(view, R.id.ict_edit_phone, "field 'edit_phone'", EditText.class);
        // The three check views are stored only as fields. Their surrounding containers, bound
        // further down, are what receive the anonymous, agreement and sync taps, so a tap anywhere
        // in a row toggles it.
        complainFragment.bt_anonymous = Utils.findRequiredView(view, R.id.ict_check_anonymous, "field 'bt_anonymous'");
        complainFragment.bt_sync = Utils.findRequiredView(view, R.id.ict_check_sync, "field 'bt_sync'");
        complainFragment.bt_agreement = Utils.findRequiredView(view, R.id.ict_check_agreement, "field 'bt_agreement'");
        complainFragment.tv_sync = Utils.findRequiredViewAsType(view, R.id.ict_tv_sync, "field 'tv_sync'", TextView.class);
        // From here on, each view only triggers a method and is not stored on the fragment.
        View cancel = Utils.findRequiredView(view, R.id.top_cancel, "method 'clickCancel'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickCancel(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View addImage = Utils.findRequiredView(view, R.id.choose_image, "method 'clickAddImage'");
        this.addImageView = addImage;
        addImage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickAddImage(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View addVideo = Utils.findRequiredView(view, R.id.choose_video, "method 'clickAddVideo'");
        this.addVideoView = addVideo;
        addVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickAddVideo(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View location = Utils.findRequiredView(view, R.id.lpl_location_layout, "method 'clickLocation'");
        this.locationView = location;
        location.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickLocation(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Unlike the other handlers, clickSelect takes no argument, so the tapped view is not
        // passed on.
        View select = Utils.findRequiredView(view, R.id.layout_select, "method 'clickSelect'");
        this.selectView = select;
        select.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickSelect();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View anonymous = Utils.findRequiredView(view, R.id.ict_check_anonymous_container, "method 'clickAnonymous'");
        this.anonymousView = anonymous;
        anonymous.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickAnonymous(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View agreement = Utils.findRequiredView(view, R.id.ict_check_agreement_container, "method 'clickAgreement'");
        this.agreementView = agreement;
        agreement.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickAgreement(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View sync = Utils.findRequiredView(view, R.id.ict_check_sync_container, "method 'clickSync'");
        this.syncView = sync;
        sync.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                complainFragment.clickSync(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The listener-holding fields are gathered into one array so that a single null-checked
        // loop detaches them all. Because of the null checks, a second call simply does nothing
        // more.
        View[] clickViews = {submitView, locationCloseView, cancelView, addImageView, addVideoView,
                locationView, selectView, anonymousView, agreementView, syncView};
        for (View clickView : clickViews) {
            if (clickView != null) {
                clickView.setOnClickListener(null);
            }
        }
        // The fields are cleared only after the loop, since the array still reads them while
        // listeners are being removed.
        submitView = null;
        locationCloseView = null;
        cancelView = null;
        addImageView = null;
        addVideoView = null;
        locationView = null;
        selectView = null;
        anonymousView = null;
        agreementView = null;
        syncView = null;
        target = null;
    }
}
