/*
 * Binds an ImageAtlasRecFragment to its layout. The constructor stores the top bar container and
 * the recycler view in the fragment and sends clicks on top_back to the fragment's onBackClick.
 * unbind can then be called once to clear those fields and that listener.
 */
package cn.daltefen.paper.ui.post.atlas.recommend;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImageAtlasRecFragment_ViewBinding implements Unbinder {
    private ImageAtlasRecFragment target;

    private View topBackView;

    public ImageAtlasRecFragment_ViewBinding(final ImageAtlasRecFragment target, View source) {
        this.target = target;

        View view;
        target.topBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, "field 'mTopBarContainer'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The back view is not stored in the fragment, only in topBackView, which unbind uses to
        // detach the listener. The description string appears only in the error for a missing id.
        view = Utils.findRequiredView(source, R.id.top_back, "method 'topBackClick'");
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onBackClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void unbind() {
        ImageAtlasRecFragment target = this.target;
        // target is nulled right after this check, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBarContainer = null;
        target.recyclerView = null;

        // Clearing the listener drops the anonymous listener's captured reference to the fragment.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
