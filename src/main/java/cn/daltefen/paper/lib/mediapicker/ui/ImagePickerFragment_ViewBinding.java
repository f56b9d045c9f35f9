/*
 * Connects an ImagePickerFragment to its layout by filling fourteen view fields from ids in
 * source. These include two RecyclerView and SmartRefreshLayout pairs, an ExpandLayout and a
 * PreviewLayout. Clicks on fip_ok, fip_cancel, fip_folder_layout and fip_image_empty are routed to
 * clickSure, clickCancel, clickFolder and clickEmpty. unbind reverses this once: it clears the
 * fields and detaches each listener through the binding's own view references.
 */
package cn.daltefen.paper.lib.mediapicker.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.ExpandLayout;
import cn.daltefen.paper.lib.mediapicker.ui.view.PreviewLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ImagePickerFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind checks it first so that a second call is rejected.
     */
    private ImagePickerFragment target;
    /**
     * These four hold the clickable views so unbind can detach their listeners. cancelView,
     * folderView and emptyView have no matching target field, so these are the only references the
     * binding keeps to them.
     */
    private View sureView;
    private View cancelView;
    private View folderView;
    private View emptyView;

    public ImagePickerFragment_ViewBinding(ImagePickerFragment target, View source) {
        this.target = target;
        // Each required lookup throws IllegalStateException carrying the quoted description when
        // the id is missing, so a layout lacking any of these views fails here.
        target.fakeStatuesBar = Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'fakeStatuesBar'");
        target.folderName = Utils.findRequiredViewAsType(source, R.id.fip_folder_name, "field 'folderName'", TextView.class);
        target.folderIndicate = Utils.findRequiredViewAsType(source, R.id.fip_folder_indicate, "field 'folderIndicate'", ImageView.class);
        // fip_ok is both the mSureCount TextView and the clickSure target, so it is found once,
        // cast, and reused for the listener.
        View sure = Utils.findRequiredView(source, R.id.fip_ok, "field 'mSureCount' and method 'clickSure'");
        target.mSureCount = Utils.castView(sure, R.id.fip_ok, "field 'mSureCount'", TextView.class);
        sureView = sure;
        // The debouncing listener ignores clicks until its re-enable post has run, and that enable
        // flag is shared by every debouncing listener. A fast double tap therefore calls clickSure
        // once, and a tap on cancel right after it is dropped as well.
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // clickSure takes no View argument, so v is used here only for the instrumentation
                // call.
                target.clickSure();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fip_recycler, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fip_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.layout_image = Utils.findRequiredView(source, R.id.fip_layout_image, "field 'layout_image'");
        target.mRecyclerViewFolder = Utils.findRequiredViewAsType(source, R.id.fip_recycler_folder, "field 'mRecyclerViewFolder'", RecyclerView.class);
        target.mSmartRefreshLayoutFolder = Utils.findRequiredViewAsType(source, R.id.fip_refresh_folder, "field 'mSmartRefreshLayoutFolder'", SmartRefreshLayout.class);
        target.mExpandFolder = Utils.findRequiredViewAsType(source, R.id.fip_expand_layout, "field 'mExpandFolder'", ExpandLayout.class);
        target.mPreview = Utils.findRequiredViewAsType(source, R.id.fip_preview, "field 'mPreview'", PreviewLayout.class);
        target.mPreviewImage = Utils.findRequiredViewAsType(source, R.id.fip_preview_image, "field 'mPreviewImage'", ImageView.class);
        target.layout_empty = Utils.findRequiredView(source, R.id.fip_layout_empty, "field 'layout_empty'");
        target.tip_empty = Utils.findRequiredViewAsType(source, R.id.fip_tip_empty, "field 'tip_empty'", TextView.class);
        // Bound for its click only; no field on the fragment receives fip_cancel.
        cancelView = Utils.findRequiredView(source, R.id.fip_cancel, "method 'clickCancel'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickCancel();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        folderView = Utils.findRequiredView(source, R.id.fip_folder_layout, "method 'clickFolder'");
        folderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.clickFolder();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // fip_image_empty is a different id from fip_layout_empty, which is bound above as
        // layout_empty; only fip_image_empty gets a listener.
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
        ImagePickerFragment target = this.target;
        // Throwing here makes unbind one-shot, so any caller that might reach it twice must guard
        // against that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's view fields are null, so fragment code that still runs after
        // unbind must not dereference them.
        target.fakeStatuesBar = null;
        target.folderName = null;
        target.folderIndicate = null;
        target.mSureCount = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.layout_image = null;
        target.mRecyclerViewFolder = null;
        target.mSmartRefreshLayoutFolder = null;
        target.mExpandFolder = null;
        target.mPreview = null;
        target.mPreviewImage = null;
        target.layout_empty = null;
        target.tip_empty = null;

        // Detaching the listener drops the fragment reference the listener captured, which the
        // view would otherwise keep alive.
        if (sureView != null) {
            sureView.setOnClickListener(null);
            sureView = null;
        }

        if (cancelView != null) {
            cancelView.setOnClickListener(null);
            cancelView = null;
        }

        if (folderView != null) {
            folderView.setOnClickListener(null);
            folderView = null;
        }

        if (emptyView != null) {
            emptyView.setOnClickListener(null);
            emptyView = null;
        }
    }
}
