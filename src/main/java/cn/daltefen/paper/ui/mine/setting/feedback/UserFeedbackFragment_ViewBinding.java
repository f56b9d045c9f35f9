/*
 * Binds the user-feedback form after the base binding. The fragment gets its title, content
 * editor, submit button, statistics label and layout, image list and chooser layout, and four
 * views get debounced click listeners. Submit and image choosing pass the clicked view to the
 * fragment, while back and complete call handlers that take no arguments. Each handler runs
 * between the instrumentation enter and exit calls. All listeners share ButterKnife's debounce, so
 * a tap on one of these views right after a tap on another can be ignored.
 */
package cn.daltefen.paper.ui.mine.setting.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * @Package cn.daltefen.paper.ui.mine.setting.feedback
 */
public class UserFeedbackFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    private UserFeedbackFragment fragment;
    private View nextStepFeedView;
    private View backView2;
    private View completeView;
    private View chooseImageView;

    public UserFeedbackFragment_ViewBinding(UserFeedbackFragment fragment, View view) {
        super(fragment, view);
        this.fragment = fragment;
        fragment.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.mFeedBackContent = Utils.findRequiredViewAsType(view, R.id.feedback_content, "field 'mFeedBackContent'", EditText.class);

        // Found as a plain View first so the same object can be cast into mNextStepFeed and also
        // get the submit listener. A widget that is not a TextView under this id throws in
        // castView.
        View nextStepFeedView = Utils.findRequiredView(view, R.id.next_step_feed, "field 'mNextStepFeed' and method 'submitClick'");
        fragment.mNextStepFeed = Utils.castView(nextStepFeedView, R.id.next_step_feed, "field 'mNextStepFeed'", TextView.class);
        this.nextStepFeedView = nextStepFeedView;
        nextStepFeedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.submitClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        fragment.tvStatistics = Utils.findRequiredViewAsType(view, R.id.fpm_statistics, "field 'tvStatistics'", TextView.class);
        fragment.mStatisticsLayout = Utils.findRequiredViewAsType(view, R.id.statistics_layout, "field 'mStatisticsLayout'", LinearLayout.class);
        fragment.imageRecycler = Utils.findRequiredViewAsType(view, R.id.image_recycler, "field 'imageRecycler'", RecyclerView.class);
        fragment.chooseLayout = Utils.findRequiredViewAsType(view, R.id.choose_layout, "field 'chooseLayout'", LinearLayout.class);
        // Bound only for its click. If the id is absent, the description string goes into the
        // exception message.
        backView2 = Utils.findRequiredView(view, R.id.back, "method 'performBack'");
        backView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.performBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // clickComplete takes no view, so the listener drops the clicked view before forwarding.
        completeView = Utils.findRequiredView(view, R.id.complete, "method 'clickComplete'");
        completeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.clickComplete();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This view triggers chooseLayoutClick, while the separate chooseLayout field above is
        // only stored and gets no listener here.
        chooseImageView = Utils.findRequiredView(view, R.id.choose_image, "method 'chooseLayoutClick'");
        chooseImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                fragment.chooseLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

}
