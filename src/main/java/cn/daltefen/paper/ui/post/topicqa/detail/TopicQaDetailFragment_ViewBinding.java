/*
 * Binds the detail screen's header views into the fragment and routes taps on the reply button,
 * back arrow, title and share button to the fragment's handlers. This is on top of the list views
 * that the parent binding already wires. The parent constructor runs first, and in unbind this
 * class clears its own fields and listeners and then calls the parent's unbind last. A second
 * unbind throws.
 */
package cn.daltefen.paper.ui.post.topicqa.detail;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.TopicQaOrderView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import mehdi.sakout.fancybuttons.FancyButton;

public class TopicQaDetailFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    /**
     * Set to null by unbind; a second unbind finds it null and throws before touching anything.
     */
    private TopicQaDetailFragment target;

    private View viewTopTitle;

    private View viewReplyButton;

    private View viewTopBack;

    /**
     * The share button has a listener but no fragment field, so this is the only reference unbind
     * can use to remove that listener.
     */
    private View viewShare;

    @UiThread
    public TopicQaDetailFragment_ViewBinding(final TopicQaDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mRelativeTitle = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.fancy_button, "field 'mReplyButton' and method 'clickComment'");
        target.mReplyButton = Utils.castView(view, R.id.fancy_button, "field 'mReplyButton'", FancyButton.class);
        viewReplyButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickComment();
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'topBackClick'");
        target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
        viewTopBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topBackClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_title, "field 'mTopTitle' and method 'topTitleClick'");
        target.mTopTitle = Utils.castView(view, R.id.top_title, "field 'mTopTitle'", TextView.class);
        viewTopTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.topTitleClick(v);
            }
        });
        // The follow view is bound without a click listener here.
        target.mTopFollow = Utils.findRequiredViewAsType(source, R.id.top_follow, "field 'mTopFollow'", TopicQaOrderView.class);
        // The description names only the method because bt_share has no matching field.
        view = Utils.findRequiredView(source, R.id.bt_share, "method 'btShareClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopicQaDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRelativeTitle = null;
        target.mReplyButton = null;
        target.mTopBack = null;
        target.mTopTitle = null;
        target.mTopFollow = null;

        viewReplyButton.setOnClickListener(null);
        viewReplyButton = null;
        viewTopBack.setOnClickListener(null);
        viewTopBack = null;
        viewTopTitle.setOnClickListener(null);
        viewTopTitle = null;
        viewShare.setOnClickListener(null);
        viewShare = null;

        // The parent's bindings are cleared last, after this class's fields and listeners are
        // already gone.
        super.unbind();
    }
}
