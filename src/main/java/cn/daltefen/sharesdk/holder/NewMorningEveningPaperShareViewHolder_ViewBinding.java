/*
 * Connects each @BindView field of NewMorningEveningPaperShareViewHolder to its view in the
 * inflated share layout, and can clear those references again. ButterKnife.bind, called in the
 * holder's constructor, looks up this class by name and constructs it. The constructor finds every
 * id inside the given source view and assigns it to the matching field, and unbind drops the
 * target and nulls the same fields. A field added to or removed from the holder needs a matching
 * line in both the constructor and unbind here.
 */
package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

public class NewMorningEveningPaperShareViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound; set to null by unbind, which is how a second unbind is detected.
     */
    private NewMorningEveningPaperShareViewHolder target;

    /**
     * Every lookup is required. Utils.findRequiredViewAsType throws if the id is missing from
     * source or the view is not an instance of the given class, and the quoted field name appears
     * in that error message. Each lookup is independent, so their order has no effect.
     */
    public NewMorningEveningPaperShareViewHolder_ViewBinding(NewMorningEveningPaperShareViewHolder target, View source) {
        this.target = target;

        // ImageView, ShareSongTextView and ShareSongYaTextView lookups must match the types of the
        // views the layout actually inflates, or binding throws before any rendering starts.
        target.imageBg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
        target.coverAdImg = Utils.findRequiredViewAsType(source, R.id.cover_ad_img, "field 'coverAdImg'", ImageView.class);
        target.meLogo = Utils.findRequiredViewAsType(source, R.id.me_logo, "field 'meLogo'", ImageView.class);
        target.cityLogo = Utils.findRequiredViewAsType(source, R.id.city_logo, "field 'cityLogo'", ImageView.class);
        target.shareTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'shareTitle'", ShareSongYaTextView.class);
        target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ShareSongYaTextView.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ShareSongYaTextView.class);
        target.shareContentOne = Utils.findRequiredViewAsType(source, R.id.share_content_one, "field 'shareContentOne'", ShareSongYaTextView.class);
        target.shareContentTwo = Utils.findRequiredViewAsType(source, R.id.share_content_two, "field 'shareContentTwo'", ShareSongYaTextView.class);
        target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.qrSlogan = Utils.findRequiredViewAsType(source, R.id.qr_slogan, "field 'qrSlogan'", ShareSongTextView.class);
        target.qrSloganHide = Utils.findRequiredViewAsType(source, R.id.qr_slogan_hide, "field 'qrSloganHide'", ShareSongTextView.class);
        target.qrLogo = Utils.findRequiredViewAsType(source, R.id.qr_logo, "field 'qrLogo'", ImageView.class);
        // distance, space and shareLineNew are declared as plain View, so findRequiredView only
        // checks that the id exists and does no type cast.
        target.distance = Utils.findRequiredView(source, R.id.distance, "field 'distance'");
        target.watchQr = Utils.findRequiredViewAsType(source, R.id.watch_qr, "field 'watchQr'", ShareSongTextView.class);
        target.editorInCharge = Utils.findRequiredViewAsType(source, R.id.editor_in_charge, "field 'editorInCharge'", ShareSongTextView.class);
        target.shareYear = Utils.findRequiredViewAsType(source, R.id.share_year, "field 'shareYear'", ShareSongTextView.class);
        target.shareMonth = Utils.findRequiredViewAsType(source, R.id.share_month, "field 'shareMonth'", ShareSongTextView.class);
        target.shareDay = Utils.findRequiredViewAsType(source, R.id.share_day, "field 'shareDay'", ShareSongTextView.class);
        target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
        target.shareWeek = Utils.findRequiredViewAsType(source, R.id.share_week, "field 'shareWeek'", ShareSongTextView.class);
        target.shareLunarDate = Utils.findRequiredViewAsType(source, R.id.share_lunar_date, "field 'shareLunarDate'", ShareSongTextView.class);
        target.shareFestival = Utils.findRequiredViewAsType(source, R.id.share_festival, "field 'shareFestival'", ShareSongTextView.class);
        target.shareTitleNew = Utils.findRequiredViewAsType(source, R.id.share_title_new, "field 'shareTitleNew'", ShareSongYaTextView.class);
        target.shareLineNew = Utils.findRequiredView(source, R.id.share_line_new, "field 'shareLineNew'");
        target.shareContentOneNew = Utils.findRequiredViewAsType(source, R.id.share_content_one_new, "field 'shareContentOneNew'", ShareSongYaTextView.class);
        target.shareContentTwoNew = Utils.findRequiredViewAsType(source, R.id.share_content_two_new, "field 'shareContentTwoNew'", ShareSongYaTextView.class);
        // shareViewLayout must be a LinearLayout; it is the view that renderShareImage gives the
        // colour frame background.
        target.shareViewLayout = Utils.findRequiredViewAsType(source, R.id.share_view_layout, "field 'shareViewLayout'", LinearLayout.class);
    }

    /**
     * The target is cleared first and then each field, so the holder no longer holds the inflated
     * views; a second call throws IllegalStateException instead of running again.
     */
    @Override
    public void unbind() {
        NewMorningEveningPaperShareViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so the two lists have to stay in
        // step.
        target.imageBg = null;
        target.coverAdImg = null;
        target.meLogo = null;
        target.cityLogo = null;
        target.shareTitle = null;
        target.arrow = null;
        target.cover = null;
        target.shareContentOne = null;
        target.shareContentTwo = null;
        target.qrCode = null;
        target.qrSlogan = null;
        target.qrSloganHide = null;
        target.qrLogo = null;
        target.distance = null;
        target.watchQr = null;
        target.editorInCharge = null;
        target.shareYear = null;
        target.shareMonth = null;
        target.shareDay = null;
        target.space = null;
        target.shareWeek = null;
        target.shareLunarDate = null;
        target.shareFestival = null;
        target.shareTitleNew = null;
        target.shareLineNew = null;
        target.shareContentOneNew = null;
        target.shareContentTwoNew = null;
        target.shareViewLayout = null;
    }
}
