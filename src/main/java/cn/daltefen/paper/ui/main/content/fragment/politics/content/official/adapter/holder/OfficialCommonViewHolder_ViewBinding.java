/*
 * Performs the view lookups and click wiring for OfficialCommonViewHolder, which ButterKnife.bind
 * finds by the target class name followed by _ViewBinding. The constructor looks up each view by
 * id in the item view, casts it to the field's type and assigns it to the holder. It also attaches
 * listeners that forward taps to cardLayoutClick and setGovAffairContainerClick. unbind detaches
 * those two listeners and drops the references kept for that purpose.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.official.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import mehdi.sakout.fancybuttons.FancyButton;

public class OfficialCommonViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private OfficialCommonViewHolder target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View cardLayoutView;
    private View govAffairContainerView;

    @UiThread
    public OfficialCommonViewHolder_ViewBinding(OfficialCommonViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from the layout, and the description
        // string is used in that error message.
        View card_layout_view = Utils.findRequiredView(source, R.id.card_layout, "field 'mCardLayout' and method 'cardLayoutClick'");
        // castView checks that the found view is a ViewGroup before it is assigned to the field.
        target.mCardLayout = Utils.castView(card_layout_view, R.id.card_layout, "field 'mCardLayout'", ViewGroup.class);
        cardLayoutView = card_layout_view;
        // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards to the
        // holder, in addition to the holder's own ClickGuard check.
        cardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardLayoutClick(v);
            }
        });

        target.mGovAffairIcon=Utils.findRequiredViewAsType(source,R.id.gov_affair_icon,"field 'mGovAffairIcon'", ImageView.class);
        target.mGovAffairName=Utils.findRequiredViewAsType(source,R.id.gov_affair_name,"field 'mGovAffairName'",TextView.class);
        // The separator line is bound as a plain View, so no cast is needed.
        target.mGovAffairSeparateLine=Utils.findRequiredView(source,R.id.gov_affair_separate_line,"field 'mGovAffairSeparateLine'");
        target.mGovAffairPower=Utils.findRequiredViewAsType(source,R.id.gov_affair_power,"field 'mGovAffairPower'",TextView.class);
        target.mGovAffairPowerNum=Utils.findRequiredViewAsType(source,R.id.gov_affair_power_num,"field 'mGovAffairPowerNum'",TextView.class);
        target.mGovAffairArrow=Utils.findRequiredViewAsType(source,R.id.gov_affair_arrow,"field 'mGovAffairArrow'",ImageView.class);
        target.mGovOrderView=Utils.findRequiredViewAsType(source,R.id.gov_affair_order,"field 'mGovOrderView'", GovOrderView.class);
        target.mGovAffairLinearLayout=Utils.findRequiredViewAsType(source,R.id.gov_affair_linear_layout,"field 'mGovAffairLinearLayout'", LinearLayout.class);
        // Handled the same way as the card layout: one lookup serves both the field and the click
        // handler.
        View gov_affair_container_view = Utils.findRequiredView(source, R.id.gov_affair_container, "field 'mGovAffairContainer' and method 'setGovAffairContainerClick'");
        target.mGovAffairContainer = Utils.castView(gov_affair_container_view, R.id.gov_affair_container, "field 'mGovAffairContainer'", LinearLayout.class);
        govAffairContainerView = gov_affair_container_view;
        govAffairContainerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGovAffairContainerClick(v);
            }
        });

        target.mOcvTitleWithMin=Utils.findRequiredViewAsType(source,R.id.ocv_title_with_min,"field 'mOcvTitleWithMin'",TextView.class);
        target.mOcvTitleNoMin=Utils.findRequiredViewAsType(source,R.id.ocv_title_no_min,"field 'mOcvTitleNoMin'",TextView.class);
        target.mOcvPublisher=Utils.findRequiredViewAsType(source,R.id.ocv_publisher,"field 'mOcvPublisher'",FancyButton.class);

        target.mGciTimeIcon=Utils.findRequiredViewAsType(source,R.id.gci_time_icon,"field 'mGciTimeIcon'",ImageView.class);
        target.mGciTimeTxt=Utils.findRequiredViewAsType(source,R.id.gci_time_txt,"field 'mGciTimeTxt'",TextView.class);
        target.mGciCommentIcon=Utils.findRequiredViewAsType(source,R.id.gci_comment_icon,"field 'mGciCommentIcon'",ImageView.class);
        target.mGciCommentNum=Utils.findRequiredViewAsType(source,R.id.gci_comment_num,"field 'mGciCommentNum'",TextView.class);
        target.mPostPraise=Utils.findRequiredViewAsType(source,R.id.post_praise,"field 'mPostPraise'",PostPraiseView.class);
        target.mOsvCorner=Utils.findRequiredViewAsType(source,R.id.osv_corner,"field 'mOsvCorner'",FancyButton.class);

        target.mOcvImage=Utils.findRequiredViewAsType(source,R.id.ocv_image,"field 'mOcvImage'",ImageView.class);
        target.mOcvVideoView=Utils.findRequiredViewAsType(source,R.id.ocv_video_view,"field 'mOcvVideoView'",LinearLayout.class);
        target.mOcvVideoRedPoint=Utils.findRequiredViewAsType(source,R.id.ocv_video_red_point,"field 'mOcvVideoRedPoint'",ImageView.class);
        target.mOcvVideoDesc=Utils.findRequiredViewAsType(source,R.id.ocv_video_desc,"field 'mOcvVideoDesc'",TextView.class);
        target.mOcvImageContainer=Utils.findRequiredViewAsType(source,R.id.ocv_image_container,"field 'mOcvImageContainer'",RelativeLayout.class);

        // Both footer views are plain Views, bound only so that other code can reach them.
        target.mOcvBottomMarginView=Utils.findRequiredView(source,R.id.ocv_bottom_margin_view,"field 'mOcvBottomMarginView'");
        target.mOcvFooterLine=Utils.findRequiredView(source,R.id.ocv_footer_line,"field 'mOcvFooterLine'");
    }

    @Override
    public void unbind() {
        // A second call does nothing, because the first call cleared target.
        if (target == null) {
            return;
        }
        target = null;
        // The listeners are removed so that the views no longer hold a reference to the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
        govAffairContainerView.setOnClickListener(null);
        govAffairContainerView = null;
    }
}
