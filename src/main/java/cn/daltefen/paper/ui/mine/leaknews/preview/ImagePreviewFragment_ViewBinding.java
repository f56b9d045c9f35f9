/*
 * Binds ImagePreviewFragment's page counter, top bar and pager into its fields and sends taps on
 * the back and delete views to onBackTapped and onDeleteTapped. unbind clears the fields and
 * detaches both listeners.
 */
package cn.daltefen.paper.ui.mine.leaknews.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImagePreviewFragment_ViewBinding implements Unbinder {
    private ImagePreviewFragment target;
    private View topBackView;
    private View topDeleteView;

    public ImagePreviewFragment_ViewBinding(final ImagePreviewFragment imagePreviewFragment, View view) {
        this.target = imagePreviewFragment;
        // Three view fields are bound; the back and delete views are only click targets and get no
        // field, so the binding alone keeps them.
        imagePreviewFragment.countView = Utils.findRequiredViewAsType(view, R.id.top_count, "field 'mTopCount'", TextView.class);
        imagePreviewFragment.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar_container, "field 'mTopBarContainer'", LinearLayout.class);
        // The pager must be a HackyViewPager in the layout; a plain ViewPager at this id makes the
        // cast check throw.
        imagePreviewFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
        View topBack = Utils.findRequiredView(view, R.id.top_back, "method 'topBackClick'");
        this.topBackView = topBack;
        topBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                imagePreviewFragment.onBackTapped(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View topDelete = Utils.findRequiredView(view, R.id.top_delete, "method 'topDeleteClick'");
        this.topDeleteView = topDelete;
        // Both listeners capture the fragment and are debounced, so a rapid second tap on back or
        // delete is dropped.
        topDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                imagePreviewFragment.onDeleteTapped(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * If target is already null the whole body is skipped, so a repeated call changes nothing;
     * otherwise fields are nulled before listeners are removed.
     */
    public void unbind() {
        ImagePreviewFragment imagePreviewFragment = this.target;
        if (imagePreviewFragment != null) {
            this.target = null;
            imagePreviewFragment.countView = null;
            imagePreviewFragment.topBar = null;
            imagePreviewFragment.viewPager = null;
            this.topBackView.setOnClickListener((View.OnClickListener) null);
            this.topBackView = null;
            this.topDeleteView.setOnClickListener((View.OnClickListener) null);
            this.topDeleteView = null;
        }
    }
}
