/*
 * Wires a TopicDiscussViewHolder to its item layout. The constructor resolves each required view
 * into the holder's m-prefixed fields and attaches two click listeners: discuss_layout calls
 * onViewClicked and topic_live_layout calls liveClick. unbind clears those fields, removes both
 * listeners and throws if it runs a second time.
 */
package cn.daltefen.paper.ui.main.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RelatedTopicContAdapter$TopicDiscussViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private RelatedTopicContAdapter.TopicDiscussViewHolder target;

    /**
     * Stored so unbind can detach the listeners; these are the only two clickable views in this
     * layout.
     */
    private View discussLayoutView;
    private View topicLiveLayoutView;

    public RelatedTopicContAdapter$TopicDiscussViewHolder_ViewBinding(final RelatedTopicContAdapter.TopicDiscussViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.discuss_layout, "field 'mDiscussLayout' and method 'onViewClicked'");
        // Cast to ViewGroup, so any container class used for discuss_layout passes the type check.
        target.mDiscussLayout = Utils.castView(view, R.id.discuss_layout, "field 'mDiscussLayout'", ViewGroup.class);
        discussLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The remaining lookups have no click method and use findRequiredViewAsType, which throws
        // with the quoted field name when the id is missing or the class differs.
        target.mTopicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'mTopicPic'", ImageView.class);
        target.mCategoryContainer = Utils.findRequiredViewAsType(source, R.id.category_container, "field 'mCategoryContainer'", ViewGroup.class);
        target.mCategoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'mCategoryName'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TextView.class);
        target.mLabelContainer = Utils.findRequiredViewAsType(source, R.id.label_container, "field 'mLabelContainer'", ViewGroup.class);
        target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'mRedPoint'", ImageView.class);
        target.mLivingTxt = Utils.findRequiredViewAsType(source, R.id.living_txt, "field 'mLivingTxt'", TextView.class);
        target.mTopicLiveInfo = Utils.findRequiredViewAsType(source, R.id.topic_live_info, "field 'mTopicLiveInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.topic_live_layout, "field 'mTopicLiveLayout' and method 'liveClick'");
        target.mTopicLiveLayout = Utils.castView(view, R.id.topic_live_layout, "field 'mTopicLiveLayout'", LinearLayout.class);
        topicLiveLayoutView = view;
        // Debounced listener; the instrumentation enter and exit calls surround the holder's
        // liveClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.liveClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        RelatedTopicContAdapter.TopicDiscussViewHolder target = this.target;
        if (target == null) {
            // A repeated unbind throws rather than silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDiscussLayout = null;
        target.mTopicPic = null;
        target.mCategoryContainer = null;
        target.mCategoryName = null;
        target.mTitle = null;
        target.mLabel = null;
        target.mLabelContainer = null;
        target.mRedPoint = null;
        target.mLivingTxt = null;
        target.mTopicLiveInfo = null;
        target.mTopicLiveLayout = null;

        // Detached after the holder fields are nulled, using the private copies that unbind still
        // holds at this point.
        discussLayoutView.setOnClickListener(null);
        discussLayoutView = null;
        topicLiveLayoutView.setOnClickListener(null);
        topicLiveLayoutView = null;
    }
}
