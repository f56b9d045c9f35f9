/*
 * Connects a hot-list row's views to its holder. The constructor finds the image and the enter
 * button in the inflated row and stores them in the holder's fields. It also gives the enter
 * button and the card debounced click listeners, and both listeners call the holder's
 * clickRguView. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.common.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class RecGovUnityAdapter$GovUnityHotListViewHolder_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as cleared, so a second unbind
     * throws IllegalStateException.
     */
    private RecGovUnityAdapter.GovUnityHotListViewHolder target;

    private View rguEnterView;
    private View rguCardView;

    @UiThread
    public RecGovUnityAdapter$GovUnityHotListViewHolder_ViewBinding(final RecGovUnityAdapter.GovUnityHotListViewHolder target, View source) {
        this.target = target;

        View view;
        target.mRguImage = Utils.findRequiredViewAsType(source, R.id.rgu_image, "field 'mRguImage'", ImageView.class);
        // This one lookup serves both the field and the click listener, so the view is found once
        // and then cast to FancyButton separately.
        view = Utils.findRequiredView(source, R.id.rgu_enter, "field 'mRguEnter' and method 'clickRguView'");
        target.mRguEnter = Utils.castView(view, R.id.rgu_enter, "field 'mRguEnter'", FancyButton.class);
        rguEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRguView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rgu_card, "method 'clickRguView'");
        rguCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickRguView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecGovUnityAdapter.GovUnityHotListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRguImage = null;
        target.mRguEnter = null;

        // Removing the listeners drops the anonymous listener objects, which capture the holder,
        // so these views no longer reach it.
        rguEnterView.setOnClickListener(null);
        rguEnterView = null;
        rguCardView.setOnClickListener(null);
        rguCardView = null;
    }
}
