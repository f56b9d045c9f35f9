/*
 * Binds the comment entrance row. The logo ImageView goes into mLogo, and a debounced click on
 * wonderful_comment_entrance calls the holder's containerClick. unbind may run only once; it
 * clears mLogo and removes that listener.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WonderfulCommentEntranceViewHolder_ViewBinding implements Unbinder {
    private WonderfulCommentEntranceViewHolder target;

    private View entranceView;

    public WonderfulCommentEntranceViewHolder_ViewBinding(final WonderfulCommentEntranceViewHolder target, View source) {
        this.target = target;

        target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
        // The entrance view is kept in entranceView only so unbind can clear its listener and
        // release the captured holder.
        View view = Utils.findRequiredView(source, R.id.wonderful_comment_entrance, "method 'containerClick'");
        entranceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.containerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        WonderfulCommentEntranceViewHolder target = this.target;
        // Throws when unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLogo = null;

        if (entranceView != null) {
            entranceView.setOnClickListener(null);
            entranceView = null;
        }
    }
}
