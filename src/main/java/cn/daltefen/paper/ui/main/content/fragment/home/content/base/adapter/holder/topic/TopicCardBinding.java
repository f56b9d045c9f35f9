/*
 * Fills whichever card layout the caller points it at from one ListContObject. The caller assigns
 * all seven public view fields and then calls bind. bind tags the layout with the item, loads the
 * picture, and draws a two-colour title whose colours depend on the theme and on whether the item
 * was already read. It then sets the comment count and praise state. The object keeps nothing
 * across calls beyond those view references.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topic;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

public class TopicCardBinding {

    public TextView title;

    public ImageView image;

    public PostPraiseView praiseView;

    public ImageView commentIcon;

    public TextView commentNum;

    public CornerLabelTextView cornerLabel;

    public ViewGroup layout;

    /**
     * isBigPic chooses between the item's large and small picture and the matching image options.
     * The picture is loaded even in mode five, and the view is then hidden.
     */
    public void bind(ListContObject listCont, boolean isBigPic, boolean isImageRadius, boolean isImgCardModeFive) {
        this.layout.setTag(listCont);
        // 大图版小图版共用imageView
        ImageOptions options = ImageLoader.pictureOptions(isBigPic, isImageRadius);
        ImageLoader.getInstance().loadUrl(isBigPic? listCont.getPic():listCont.getSmallPic(), image, options);
        if (isImgCardModeFive) {
            image.setVisibility(View.GONE);
        }
        boolean hasCardLabel = !TextUtils.isEmpty(listCont.getCornerLabelDesc());

        cornerLabel.setVisibility(hasCardLabel ? View.VISIBLE : View.GONE);
        String label = listCont.getCornerLabelDesc();
        cornerLabel.setText(label);

        boolean hasTitle = !TextUtils.isEmpty(listCont.getName());

        title.setVisibility(hasTitle ? View.VISIBLE : View.GONE);

        // Items found in the read history get a dimmed title.
        boolean collected = ReadMarkHistory.contains(listCont.getContId());
        int colorIdPreix,colorIdTitle;
        boolean darkModel = PaperApp.getThemeDark();
        if (darkModel) {
            colorIdPreix = R.color.COLOR_999999_night;
            colorIdTitle = collected ?R.color.COLOR_999999_night:R.color.COLOR_FF000000_night;
        } else {
            colorIdPreix = R.color.COLOR_999999;
            colorIdTitle = collected ? R.color.COLOR_999999 : R.color.COLOR_FF000000;
        }
        title.setTextColor(ContextCompat.getColor(title.getContext(), colorIdTitle));
        // The item name is formatted into a prefix string. The span below colours the first three
        // characters in the prefix colour.
        String content = PaperApp.appContext.getString(R.string.topic_discuss_prefix, listCont.getName());
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        int length = content.length();
        builder.setSpan(new ForegroundColorSpan(PaperApp.appContext.getResources().
                        getColor(colorIdPreix)), 0,
                3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The rest of the title takes the title colour, or the prefix colour if the item was read.
        // For example, in the normal theme an unread title becomes COLOR_999999 for characters 0
        // to 2 and COLOR_FF000000 from character 3 to the end, while a read title is COLOR_999999
        // throughout.
        builder.setSpan(new ForegroundColorSpan(PaperApp.appContext.getResources().
                        getColor(collected ? colorIdPreix : colorIdTitle)), 3,
                length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        title.setText(builder);
        // Reading mode one adds 5dp above and below the title. Otherwise the padding is set back
        // to zero, so a recycled view does not keep the larger padding.
        if(PaperCheckUtils.isReadingModelOne()){
            title.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
        }else{
            title.setPadding(0, 0, 0, 0);
        }

        // As in the other cards, the count is always set but shown only when isNonZeroNonBlank
        // accepts it.
        boolean hasCommentNum = PaperCheckUtils.isNonZeroNonBlank(listCont.getInteractionNum());

        commentIcon.setVisibility(hasCommentNum ? View.VISIBLE : View.GONE);
        commentNum.setVisibility(hasCommentNum ? View.VISIBLE : View.GONE);

        String comment = listCont.getInteractionNum();
        commentNum.setText(comment);

        // Here praise is keyed by the content id, with source 3 and an empty extra argument.
        boolean closePraise = PaperCheckUtils.isOneV(listCont.getClosePraise());
        praiseView.setListContObject(listCont);
        praiseView.setHasPraised(false);
        praiseView.bindPraiseDataWithSource(listCont.getContId(), listCont.getPraiseTimes(), closePraise, 3, "");
    }

}
