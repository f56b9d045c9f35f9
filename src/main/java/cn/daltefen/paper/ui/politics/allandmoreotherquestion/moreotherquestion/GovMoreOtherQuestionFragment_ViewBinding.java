/*
 * Binds GovMoreOtherQuestionFragment's eleven view fields and five click targets to its inflated
 * layout, and releases them on unbind. Each lookup fails at once, naming the field or method, if
 * source lacks the id or the view has the wrong type. The share and ask containers both call
 * clickBottomView, which tells them apart by view id. Every listener is ButterKnife's
 * DebouncingOnClickListener, and the fragment applies ClickGuard on top. unbind nulls the fields,
 * which is how onGovContLoaded detects a destroyed view through mPostPraise, and it detaches all
 * five listeners.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bribetec.exttablayout.widget.TabLayout;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovMoreOtherQuestionFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private GovMoreOtherQuestionFragment target;

    private View questionTitleNewView;
    private View questionTitleHotView;
    /**
     * The back button and both bottom containers have no field on the fragment, so these
     * references are the only way unbind can detach their listeners.
     */
    private View topBackView;
    private View shareContainerView;
    private View askContainerView;

    @UiThread
    public GovMoreOtherQuestionFragment_ViewBinding(final GovMoreOtherQuestionFragment target, View source) {
        this.target = target;

        View view;
        // Views without click handlers are found and cast in a single step.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, ("field 'mTabLayout'"), TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, ("field 'mViewPager'"), ViewPager.class);
        target.mGudbShareImg = Utils.findRequiredViewAsType(source, R.id.gudb_share_img, ("field 'mGudbShareImg'"), ImageView.class);
        target.mGudbShareTxt = Utils.findRequiredViewAsType(source, R.id.gudb_share_txt, ("field 'mGudbShareTxt'"), TextView.class);
        target.mGudbAskImg = Utils.findRequiredViewAsType(source, R.id.gudb_ask_img, ("field 'mGudbAskImg'"), ImageView.class);
        target.mGudbAskTxt = Utils.findRequiredViewAsType(source, R.id.gudb_ask_txt, ("field 'mGudbAskTxt'"), TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, ("field 'mPostPraise'"), PostPraiseView.class);
        target.mBottomBarContainer = Utils.findRequiredViewAsType(source, R.id.bottom_bar_container, ("field 'mBottomBarContainer'"), LinearLayout.class);
        // This view is both a field and a click target: it is found once, cast for the field, and
        // then given the listener.
        view = Utils.findRequiredView(source, R.id.question_title_new, ("field 'mQuestionTitleNew' and method 'questionTitleNewClick'"));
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
        target.mTopBarContainer = Utils.findRequiredViewAsType(source, R.id.top_bar_container, ("field 'mTopBarContainer'"), ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.top_back, ("method 'topBackClick'"));
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.topBackClick(clickedView);
            }
        });
        // The share container calls clickBottomView, where its id selects the share branch.
        view = Utils.findRequiredView(source, R.id.gudb_share_container, ("method 'clickBottomView'"));
        shareContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickBottomView(clickedView);
            }
        });
        // The ask container calls the same handler, where its id selects the ask branch.
        view = Utils.findRequiredView(source, R.id.gudb_ask_container, ("method 'clickBottomView'"));
        askContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickBottomView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GovMoreOtherQuestionFragment target = this.target;
        // A second unbind throws; the fragment nulls its unbinder after the first call to avoid
        // that.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared first so that any later call hits the check above.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mGudbShareImg = null;
        target.mGudbShareTxt = null;
        target.mGudbAskImg = null;
        target.mGudbAskTxt = null;
        // A null mPostPraise is the signal that onGovContLoaded checks before binding praise data.
        target.mPostPraise = null;
        target.mBottomBarContainer = null;
        target.mQuestionTitleNew = null;
        target.mQuestionTitleHot = null;
        target.mTopBarContainer = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        questionTitleNewView.setOnClickListener(null);
        questionTitleNewView = null;
        questionTitleHotView.setOnClickListener(null);
        questionTitleHotView = null;
        topBackView.setOnClickListener(null);
        topBackView = null;
        shareContainerView.setOnClickListener(null);
        shareContainerView = null;
        askContainerView.setOnClickListener(null);
        askContainerView = null;
    }
}
