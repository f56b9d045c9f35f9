/*
 * Connects a MyTrackListAdapter.ViewHolderItem to its item layout. The constructor finds the
 * title, unread-count and row views by id, stores them in the holder's fields, and attaches click
 * listeners that forward to the holder's clickItem and clickCancelTarget. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package cn.daltefen.paper.ui.mine.track.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MyTrackListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
    private MyTrackListAdapter.ViewHolderItem target;
    /**
     * Kept only so that unbind can detach its listener, because the holder has no field for the
     * cancel view.
     */
    private View cancelTargetView;
    private View linearItemView;

    @UiThread
    public MyTrackListAdapter$ViewHolderItem_ViewBinding(final MyTrackListAdapter.ViewHolderItem target, View source) {
        this.target = target;
        target.mTrackTitle = Utils.findRequiredViewAsType(source, R.id.track_title, "field 'mTrackTitle'", TextView.class);
        target.mTrackMessageNum = Utils.findRequiredViewAsType(source, R.id.track_message_num, "field 'mTrackMessageNum'", TextView.class);
        // The row view is both a holder field and a click source, so it is looked up once and then
        // cast. The description names both uses for the error raised if the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.linear_item, "field 'mLinearItem' and method 'clickItem'");
        target.mLinearItem = Utils.castView(view, R.id.linear_item, "field 'mLinearItem'", LinearLayout.class);
        this.linearItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickItem(v);
            }
        });
        this.cancelTargetView = Utils.findRequiredView(source, R.id.cancel_target, "method 'clickCancelTarget'");
        this.cancelTargetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCancelTarget(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled before anything else, so a second unbind call finds null and throws
        // instead of clearing again.
        MyTrackListAdapter.ViewHolderItem target = this.target;
        if (target != null) {
            this.target = null;
            target.mTrackTitle = null;
            target.mTrackMessageNum = null;
            target.mLinearItem = null;
            this.linearItemView.setOnClickListener(null);
            this.linearItemView = null;
            this.cancelTargetView.setOnClickListener(null);
            this.cancelTargetView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
