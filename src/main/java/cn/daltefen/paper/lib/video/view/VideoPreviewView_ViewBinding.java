/*
 * Looks up the preview video view and the back button inside a given root view, stores them in
 * fields of a VideoPreviewView, and sends back-button clicks to its clickBack method. The
 * constructor does the binding; unbind undoes it and may run only once.
 */
package cn.daltefen.paper.lib.video.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.video.PaperVideoViewPreview;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoPreviewView_ViewBinding implements Unbinder {
    private VideoPreviewView target;
    /**
     * Own reference to the back button, kept so unbind can still detach its listener after the
     * target's bt_back field has been set to null.
     */
    private View backView;

    public VideoPreviewView_ViewBinding(final VideoPreviewView videoPreviewView, View view) {
        this.target = videoPreviewView;
        videoPreviewView.preview_video = Utils.findRequiredViewAsType(view, R.id.vpv_preview_video, "field 'preview_video'", PaperVideoViewPreview.class);
        // findRequiredView throws if the id is absent, and the quoted text names both the field
        // and the method in that error message.
        View back = Utils.findRequiredView(view, R.id.vpv_preview_back, "field 'bt_back' and method 'clickBack'");
        videoPreviewView.bt_back = back;
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                videoPreviewView.clickBack(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPreviewView videoPreviewView = this.target;
        if (videoPreviewView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;
        videoPreviewView.preview_video = null;
        videoPreviewView.bt_back = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
