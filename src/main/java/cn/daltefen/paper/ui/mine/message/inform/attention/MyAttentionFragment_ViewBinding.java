/*
 * Attaches MyAttentionFragment's title-bar views and back button to the inflated view tree after
 * the parent recycler bindings are set. The back button gets a debouncing listener that forwards
 * taps to onBackClick.
 */
package cn.daltefen.paper.ui.mine.message.inform.attention;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

public class MyAttentionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private MyAttentionFragment target;

    /**
     * Kept so the back button can be referenced after construction.
     */
    private View backView;

    @UiThread
    public MyAttentionFragment_ViewBinding(final MyAttentionFragment target, View source) {
        // Runs the parent binding first, so the inherited recycler fields exist before this
        // fragment's own views are looked up.
        super(target, source);

        this.target = target;

        View view;
        target.mToolBarContainer = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field \'mToolBarContainer\'", FrameLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field \'mTitle\'", TextView.class);
        // The message string names the method that needs the view, so a missing id reports which
        // handler failed.
        view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
    }
}
