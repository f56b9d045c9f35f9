/*
 * Binds BroadcastVideoLayout to its child views. The PPVideoView player, top bar, start button and
 * content layout go into the layout's fields. The back and share buttons get debounced listeners
 * that call handleBack and handleShare. Those two buttons are kept here so unbind can remove the
 * listeners; unbind also nulls the four fields and can run only once.
 */
package cn.daltefen.paper.ui.post.mepaper.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoView;

public class BroadcastVideoLayout_ViewBinding implements Unbinder {
    private BroadcastVideoLayout target;

    private View backView;
    private View shareView;

    public BroadcastVideoLayout_ViewBinding(final BroadcastVideoLayout target, View source) {
        this.target = target;

        // A missing id, or a content_video that is not a PPVideoView, throws IllegalStateException
        // here, before any listener is attached.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.content_video, "field 'pvv'", PPVideoView.class);
        target.topBar = Utils.findRequiredView(source, R.id.video_player_top, "field 'layout_top'");
        target.startButton = Utils.findRequiredViewAsType(source, R.id.video_player_start, "field 'layout_start'", ImageView.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.layout_content_video, "field 'layout_video'");
        View view = Utils.findRequiredView(source, R.id.video_player_back, "method 'clickBack'");
        backView = view;
        // Each click calls the target between the instrumentation enter and exit calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleBack(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.video_player_share, "method 'clickShare'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.handleShare(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        BroadcastVideoLayout target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second call throw rather than clear again.
        this.target = null;

        target.videoPlayer = null;
        target.topBar = null;
        target.startButton = null;
        target.contentLayout = null;

        // Removing the listeners releases their captured reference to the layout.
        if (backView != null) {
            backView.setOnClickListener(null);
            backView = null;
        }

        if (shareView != null) {
            shareView.setOnClickListener(null);
            shareView = null;
        }
    }
}
