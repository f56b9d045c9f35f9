/*
 * Connects GovAllQuestionFragment's view fields and click handlers to its inflated layout, and
 * undoes that on unbind. The constructor looks up each id in source, stores the buttons and
 * containers on the fragment, and keeps the clickable views here so unbind can detach their
 * listeners. Every click passes through ButterKnife's DebouncingOnClickListener before reaching
 * the fragment's handler, which then applies its own ClickGuard check.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovAllQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind is detected.
     */
    private GovAllQuestionFragment target;

    private View questionTitleNewView;
    private View questionTitleHotView;
    /**
     * top_title and top_back have click handlers but no field on the fragment, so these references
     * are the only way unbind can reach them.
     */
    private View topTitleView;
    private View topBackView;

    @UiThread
    public GovAllQuestionFragment_ViewBinding(final GovAllQuestionFragment target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, the lookup throws and the quoted text names the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.question_title_new, ("field 'mQuestionTitleNew' and method 'questionTitleNewClick'"));
        // The view found once serves both the field cast and the listener below, so the two always
        // refer to the same widget.
        target.mQuestionTitleNew = Utils.castView(view, R.id.question_title_new, ("field 'mQuestionTitleNew'"), FancyButton.class);
        questionTitleNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.questionTitleNewClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.question_title_hot, ("field 'mQuestionTitleHot' and method 'questionTitleHotClick'"));
        target.mQuestionTitleHot = Utils.castView(view, R.id.question_title_hot, ("field 'mQuestionTitleHot'"), FancyButton.class);
        questionTitleHotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.questionTitleHotClick(clickedView);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, ("field 'mAppBarLayout'"), AppBarLayout.class);
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, ("field 'mTopBarContainer'"), ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.top_title, ("method 'topTitleClick'"));
        topTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topTitleClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_back, ("method 'topBackClick'"));
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topBackClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GovAllQuestionFragment target = this.target;
        // Calling unbind twice throws, so each binding can be released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields so a later call hits the check above.
        this.target = null;

        target.mQuestionTitleNew = null;
        target.mQuestionTitleHot = null;
        target.mAppBarLayout = null;
        target.mTopBarContainer = null;

        // Removing the listeners drops the anonymous classes' references to the fragment along
        // with the stored views.
        questionTitleNewView.setOnClickListener(null);
        questionTitleNewView = null;
        questionTitleHotView.setOnClickListener(null);
        questionTitleHotView = null;
        topTitleView.setOnClickListener(null);
        topTitleView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
