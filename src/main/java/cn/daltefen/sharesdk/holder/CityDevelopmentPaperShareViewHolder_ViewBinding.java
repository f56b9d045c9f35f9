/*
 * Connects the @BindView fields of CityDevelopmentPaperShareViewHolder to views in an inflated
 * layout, and can later release them. ButterKnife.bind in the holder's constructor creates an
 * instance, which looks up each view by ID in the given source view and writes it to the matching
 * holder field. unbind reverses this by setting every one of those fields to null and forgetting
 * the holder; after that, a second call fails.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

/**
 * Binder for CityDevelopmentPaperShareViewHolder, implementing ButterKnife's Unbinder so that the
 * bindings can be released later.
 */
public class CityDevelopmentPaperShareViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields were bound. It stays set until unbind, which uses null as the marker
     * that the bindings are cleared.
     */
    private CityDevelopmentPaperShareViewHolder target;

    /**
     * Each required lookup throws IllegalStateException when the ID is missing from source or the
     * view has a different type. The quoted field description names the failing field in that
     * message, so the layout must contain every bound ID.
     */
    public CityDevelopmentPaperShareViewHolder_ViewBinding(CityDevelopmentPaperShareViewHolder target, View source) {
        this.target = target;

        target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
        target.share_view_layout = Utils.findRequiredViewAsType(source, R.id.share_view_layout, "field 'share_view_layout'", RelativeLayout.class);
        target.share_content = Utils.findRequiredViewAsType(source, R.id.rl_share_content, "field 'share_content'", RelativeLayout.class);
        target.share_content_new = Utils.findRequiredViewAsType(source, R.id.rl_share_content_new, "field 'share_content_new'", RelativeLayout.class);
        target.meLogo = Utils.findRequiredViewAsType(source, R.id.me_logo, "field 'meLogo'", ImageView.class);
        target.pengpai_ic = Utils.findRequiredViewAsType(source, R.id.pengpai_ic, "field 'pengpai_ic'", ImageView.class);
        target.shareYear = Utils.findRequiredViewAsType(source, R.id.share_year, "field 'shareYear'", ShareSongYaTextView.class);
        target.shareMonth = Utils.findRequiredViewAsType(source, R.id.share_month, "field 'shareMonth'", ShareSongYaTextView.class);
        target.shareDay = Utils.findRequiredViewAsType(source, R.id.share_day, "field 'shareDay'", ShareSongYaTextView.class);
        target.shareWeek = Utils.findRequiredViewAsType(source, R.id.share_week, "field 'shareWeek'", ShareSongTextView.class);
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", ShareSongYaTextView.class);
        target.shareContentOne = Utils.findRequiredViewAsType(source, R.id.share_content_one, "field 'shareContentOne'", ShareSongYaTextView.class);
        target.shareContentTwo = Utils.findRequiredViewAsType(source, R.id.share_content_two, "field 'shareContentTwo'", ShareSongYaTextView.class);
        target.shareTitleNew = Utils.findRequiredViewAsType(source, R.id.share_title_new, "field 'shareTitleNew'", ShareSongYaTextView.class);
        target.shareContentOneNew = Utils.findRequiredViewAsType(source, R.id.share_content_one_new, "field 'shareContentOneNew'", ShareSongYaTextView.class);
        target.shareContentTwoNew = Utils.findRequiredViewAsType(source, R.id.share_content_two_new, "field 'shareContentTwoNew'", ShareSongYaTextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.shareSubTitle = Utils.findRequiredViewAsType(source, R.id.share_sub_title, "field 'shareSubTitle'", ShareSongTextView.class);
        target.editorInMajor = Utils.findRequiredViewAsType(source, R.id.editor_in_major, "field 'editorInMajor'", ShareSongTextView.class);
        target.editorInCharge = Utils.findRequiredViewAsType(source, R.id.editor_in_charge, "field 'editorInCharge'", ShareSongTextView.class);
        // shareLineNew is declared as a plain View, so the lookup needs no type check.
        target.shareLineNew = Utils.findRequiredView(source, R.id.share_line_new, "field 'shareLineNew'");
        target.coverAdImg = Utils.findRequiredViewAsType(source, R.id.cover_ad_img, "field 'coverAdImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        CityDevelopmentPaperShareViewHolder target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields are nulled, so a failure while nulling still
        // leaves this binder marked as unbound.
        this.target = null;

        // Nulling every bound field drops the holder's references to the layout's views.
        target.image_bg = null;
        target.share_view_layout = null;
        target.share_content = null;
        target.share_content_new = null;
        target.meLogo = null;
        target.pengpai_ic = null;
        target.shareYear = null;
        target.shareMonth = null;
        target.shareDay = null;
        target.shareWeek = null;
        target.shareTitle = null;
        target.shareContentOne = null;
        target.shareContentTwo = null;
        target.shareTitleNew = null;
        target.shareContentOneNew = null;
        target.shareContentTwoNew = null;
        target.qrCode = null;
        target.shareSubTitle = null;
        target.editorInMajor = null;
        target.editorInCharge = null;
        target.shareLineNew = null;
        target.coverAdImg = null;
    }
}
