/*
 * Binds the follow-list fragment's title views and back button after super has set up the base
 * recycler fragment's bindings. The title text and title bar frame are looked up as required views
 * of the given types. The back view gets a debounced listener that calls onBackClick.
 */
package cn.daltefen.paper.ui.mine.track;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class MyTrackListFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private MyTrackListFragment target;

    private View viewBack;

    @UiThread
    public MyTrackListFragment_ViewBinding(final MyTrackListFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }
}
