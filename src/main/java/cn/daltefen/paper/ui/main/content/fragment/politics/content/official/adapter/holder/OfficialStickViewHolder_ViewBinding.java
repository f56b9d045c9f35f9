/*
 * Connects OfficialStickViewHolder to its layout. The constructor finds each view by id in the
 * item view, checks its type and stores it in the holder's field. It also attaches click listeners
 * to the card and the affairs container that forward to the holder's handlers. unbind() reverses
 * this by clearing every field and both listeners, and it may be called only once per binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.official.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class OfficialStickViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(), after which null marks the binding as released.
     */
    private OfficialStickViewHolder target;

    /**
     * Kept apart from the holder field, so unbind() can still remove the listener after that field
     * is nulled.
     */
    private View viewGovAffairContainer;

    /**
     * Plays the same role for the card view.
     */
    private View viewCardLayout;

    @UiThread
    public OfficialStickViewHolder_ViewBinding(final OfficialStickViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing from the layout or the view has another type;
        // the quoted text names the field in that error.
        target.mOsvImage = Utils.findRequiredViewAsType(source, R.id.osv_image, "field 'mOsvImage'", ImageView.class);
        target.mOsvVideoView = Utils.findRequiredViewAsType(source, R.id.osv_video_view, "field 'mOsvVideoView'", LinearLayout.class);
        target.mOsvVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.osv_video_red_point, "field 'mOsvVideoRedPoint'", ImageView.class);
        target.mOsvVideoDesc = Utils.findRequiredViewAsType(source, R.id.osv_video_desc, "field 'mOsvVideoDesc'", TextView.class);
        target.mOsvIssue = Utils.findRequiredViewAsType(source, R.id.osv_issue, "field 'mOsvIssue'", TextView.class);
        target.mOsvIssueRich = Utils.findRequiredViewAsType(source, R.id.osv_issue_rich, "field 'mOsvIssueRich'", RelativeLayout.class);
        target.mOsvIssuePithy = Utils.findRequiredViewAsType(source, R.id.osv_issue_pithy, "field 'mOsvIssuePithy'", TextView.class);
        target.mOsvAnswer = Utils.findRequiredViewAsType(source, R.id.osv_answer, "field 'mOsvAnswer'", TextView.class);
        target.mOsvPublisher = Utils.findRequiredViewAsType(source, R.id.osv_publisher, "field 'mOsvPublisher'", FancyButton.class);
        target.mGciTimeIcon = Utils.findRequiredViewAsType(source, R.id.gci_time_icon, "field 'mGciTimeIcon'", ImageView.class);
        target.mGciTimeTxt = Utils.findRequiredViewAsType(source, R.id.gci_time_txt, "field 'mGciTimeTxt'", TextView.class);
        target.mGciCommentIcon = Utils.findRequiredViewAsType(source, R.id.gci_comment_icon, "field 'mGciCommentIcon'", ImageView.class);
        target.mGciCommentNum = Utils.findRequiredViewAsType(source, R.id.gci_comment_num, "field 'mGciCommentNum'", TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        target.mOsvCorner = Utils.findRequiredViewAsType(source, R.id.osv_corner, "field 'mOsvCorner'", FancyButton.class);
        target.mGovAffairIcon = Utils.findRequiredViewAsType(source, R.id.gov_affair_icon, "field 'mGovAffairIcon'", ImageView.class);
        target.mGovAffairName = Utils.findRequiredViewAsType(source, R.id.gov_affair_name, "field 'mGovAffairName'", TextView.class);
        // The separator field is a plain View, so no type check is needed.
        target.mGovAffairSeparateLine = Utils.findRequiredView(source, R.id.gov_affair_separate_line, "field 'mGovAffairSeparateLine'");
        target.mGovAffairPower = Utils.findRequiredViewAsType(source, R.id.gov_affair_power, "field 'mGovAffairPower'", TextView.class);
        target.mGovAffairPowerNum = Utils.findRequiredViewAsType(source, R.id.gov_affair_power_num, "field 'mGovAffairPowerNum'", TextView.class);
        target.mGovAffairLinearLayout = Utils.findRequiredViewAsType(source, R.id.gov_affair_linear_layout, "field 'mGovAffairLinearLayout'", LinearLayout.class);
        View view;
        // Found once and used both as the field value and as the click source; the message names
        // both the field and the method, since both need this view.
        view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
        target.mGovAffairContainer = Utils.castView(view, R.id.gov_affair_container, "field 'mGovAffairContainer'", LinearLayout.class);
        viewGovAffairContainer = view;
        // ButterKnife's debouncing listener drops further clicks until the main thread has handled
        // the current one, on top of the holder's own ClickGuard check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGovAffairContainerClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'cardLayoutClick'");
        target.mCardLayout = Utils.castView(view, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        viewCardLayout = view;
        // Card taps reach cardLayoutClick, which reads the content object tag that bind() set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardLayoutClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and nulled first, so a second unbind() hits the check and
        // throws.
        OfficialStickViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder stops referencing the layout's views once the binding is released.
        target.mOsvImage = null;
        target.mOsvVideoView = null;
        target.mOsvVideoRedPoint = null;
        target.mOsvVideoDesc = null;
        target.mOsvIssue = null;
        target.mOsvIssueRich = null;
        target.mOsvIssuePithy = null;
        target.mOsvAnswer = null;
        target.mOsvPublisher = null;
        target.mGciTimeIcon = null;
        target.mGciTimeTxt = null;
        target.mGciCommentIcon = null;
        target.mGciCommentNum = null;
        target.mPostPraise = null;
        target.mOsvCorner = null;
        target.mGovAffairIcon = null;
        target.mGovAffairName = null;
        target.mGovAffairSeparateLine = null;
        target.mGovAffairPower = null;
        target.mGovAffairPowerNum = null;
        target.mGovAffairLinearLayout = null;
        target.mGovAffairContainer = null;
        target.mCardLayout = null;

        // Removing the listeners drops their references to the holder.
        viewGovAffairContainer.setOnClickListener(null);
        viewGovAffairContainer = null;
        viewCardLayout.setOnClickListener(null);
        viewCardLayout = null;
    }
}
