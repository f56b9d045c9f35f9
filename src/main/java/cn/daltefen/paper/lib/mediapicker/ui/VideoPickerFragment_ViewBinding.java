/*
 * Connects a VideoPickerFragment to its layout, using the same ids as the image picker binding for
 * the views they share, plus fip_preview_player bound as a PreviewVideoView. Nine view fields are
 * injected, and clicks on fip_ok, fip_cancel and fip_image_empty are forwarded to clickSure,
 * clickCancel and clickEmpty. Unlike the image picker, it has no folder list or folder click.
 * unbind may run once; it nulls the nine fields and detaches the three listeners.
 */
package cn.daltefen.paper.lib.mediapicker.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewLayout;
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewVideoView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoPickerFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound flag: it is non-null from construction until the first unbind.
     */
    private VideoPickerFragment target;
    private View sureView;
    private View cancelView;
    private View emptyView;

    public VideoPickerFragment_ViewBinding(VideoPickerFragment target, View source) {
        this.target = target;
        target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        // Looked up once and cast, because the same view fills mSureCount and receives the
        // clickSure listener.
        View sure = Utils.findRequiredView(source, R.id.fip_ok, "field 'mSureCount' and method 'clickSure'");
        target.mSureCount = Utils.castView(sure, R.id.fip_ok, "field 'mSureCount'", TextView.class);
        sureView = sure;
        // The listener holds the constructor's target argument, so it keeps reaching the fragment
        // until unbind removes the listener from the view.
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickSure();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fip_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fip_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.layout_image = Utils.findRequiredView(source, R.id.fip_layout_image, "field 'layout_image'");
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.fip_preview, "field 'mPreview'", PreviewLayout.class);
        // The player view must be a PreviewVideoView; any other type under this id makes the cast
        // throw IllegalStateException at construction.
        target.mPlayer = Utils.findRequiredViewAsType(source, R.id.fip_preview_player, "field 'mPlayer'", PreviewVideoView.class);
        target.layout_empty = Utils.findRequiredView(source, R.id.fip_layout_empty, "field 'layout_empty'");
        target.tip_empty = Utils.findRequiredViewAsType(source, R.id.fip_tip_empty, "field 'tip_empty'", TextView.class);
        // Kept only in cancelView because the fragment has no field for it. Without this
        // reference, unbind could not detach the listener.
        cancelView = Utils.findRequiredView(source, R.id.fip_cancel, "method 'clickCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        emptyView = Utils.findRequiredView(source, R.id.fip_image_empty, "method 'clickEmpty'");
        emptyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickEmpty();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        VideoPickerFragment target = this.target;
        // A repeated unbind throws rather than nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fakeStatuesBar = null;
        target.mSureCount = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.layout_image = null;
        target.mPreview = null;
        target.mPlayer = null;
        target.layout_empty = null;
        target.tip_empty = null;

        // Each listener is removed through the binding's own reference, because the matching
        // target field, where one exists, was nulled just above.
        if (sureView != null) {
            sureView.setOnClickListener(null);
            sureView = null;
        }

        if (cancelView != null) {
            cancelView.setOnClickListener(null);
            cancelView = null;
        }

        if (emptyView != null) {
            emptyView.setOnClickListener(null);
            emptyView = null;
        }
    }
}
