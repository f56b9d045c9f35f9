package cn.daltefen.sharesdk.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

public class NewMorningEveningPaperShareViewHolder_ViewBinding implements Unbinder {

    private NewMorningEveningPaperShareViewHolder target;

    public NewMorningEveningPaperShareViewHolder_ViewBinding(NewMorningEveningPaperShareViewHolder target, View source) {
        this.target = target;

        // Fields of a concrete view type are bound with a class argument. distance, space and
        // shareLineNew are plain Views and use the call without one.
        target.imageBg = Utils.b(source, R.id.image_bg, "field 'imageBg'", ImageView.class);
        target.coverAdImg = Utils.b(source, R.id.cover_ad_img, "field 'coverAdImg'", ImageView.class);
        target.meLogo = Utils.b(source, R.id.me_logo, "field 'meLogo'", ImageView.class);
        target.cityLogo = Utils.b(source, R.id.city_logo, "field 'cityLogo'", ImageView.class);
        target.shareTitle = Utils.b(source, R.id.share_title, "field 'shareTitle'", ShareSongYaTextView.class);
        target.arrow = Utils.b(source, R.id.arrow, "field 'arrow'", ShareSongYaTextView.class);
        target.cover = Utils.b(source, R.id.cover, "field 'cover'", ShareSongYaTextView.class);
        target.shareContentOne = Utils.b(source, R.id.share_content_one, "field 'shareContentOne'", ShareSongYaTextView.class);
        target.shareContentTwo = Utils.b(source, R.id.share_content_two, "field 'shareContentTwo'", ShareSongYaTextView.class);
        target.qrCode = Utils.b(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
        target.qrSlogan = Utils.b(source, R.id.qr_slogan, "field 'qrSlogan'", ShareSongTextView.class);
        target.qrSloganHide = Utils.b(source, R.id.qr_slogan_hide, "field 'qrSloganHide'", ShareSongTextView.class);
        target.qrLogo = Utils.b(source, R.id.qr_logo, "field 'qrLogo'", ImageView.class);
        target.distance = Utils.a(source, R.id.distance, "field 'distance'");
        target.watchQr = Utils.b(source, R.id.watch_qr, "field 'watchQr'", ShareSongTextView.class);
        target.editorInCharge = Utils.b(source, R.id.editor_in_charge, "field 'editorInCharge'", ShareSongTextView.class);
        target.shareYear = Utils.b(source, R.id.share_year, "field 'shareYear'", ShareSongTextView.class);
        target.shareMonth = Utils.b(source, R.id.share_month, "field 'shareMonth'", ShareSongTextView.class);
        target.shareDay = Utils.b(source, R.id.share_day, "field 'shareDay'", ShareSongTextView.class);
        target.space = Utils.a(source, R.id.space, "field 'space'");
        target.shareWeek = Utils.b(source, R.id.share_week, "field 'shareWeek'", ShareSongTextView.class);
        target.shareLunarDate = Utils.b(source, R.id.share_lunar_date, "field 'shareLunarDate'", ShareSongTextView.class);
        target.shareFestival = Utils.b(source, R.id.share_festival, "field 'shareFestival'", ShareSongTextView.class);
        target.shareTitleNew = Utils.b(source, R.id.share_title_new, "field 'shareTitleNew'", ShareSongYaTextView.class);
        target.shareLineNew = Utils.a(source, R.id.share_line_new, "field 'shareLineNew'");
        target.shareContentOneNew = Utils.b(source, R.id.share_content_one_new, "field 'shareContentOneNew'", ShareSongYaTextView.class);
        target.shareContentTwoNew = Utils.b(source, R.id.share_content_two_new, "field 'shareContentTwoNew'", ShareSongYaTextView.class);
        target.shareViewLayout = Utils.b(source, R.id.share_view_layout, "field 'shareViewLayout'", LinearLayout.class);
    }
}
