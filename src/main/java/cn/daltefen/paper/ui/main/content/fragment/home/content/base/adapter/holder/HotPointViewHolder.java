/*
 * Binds a single-image card. bindData stores the item, gives it to the optional exposure layout,
 * hides the spacers at the list ends, sizes the image with a width:height ratio and loads the
 * picture with memory and disk caching. A click reads the item back from the image's tag and opens
 * its float node, else its float content, else the item itself.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

public class HotPointViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_image)
    ImageView mCardImage;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;

    ListContObject contObject;

    public HotPointViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ListContObject listContObject,
                         boolean isFirst,
                         boolean isLast) {
        this.contObject = listContObject;
        // The exposure layout is bound as optional, so a layout without it leaves the field null.
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        mCardTopMargin.setVisibility(isFirst ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // The tag lets onCardClick recover the item from the clicked view alone.
        mCardImage.setTag(listContObject);
        String height = listContObject.getPicHeight();
        String width = listContObject.getPicWidth();
        // If either dimension is missing, both become 12 by 5 and are written back to the item, so
        // later binds reuse them. Example: width "750" and height null give the ratio "12:5".
        if (TextUtils.isEmpty(height)
            || TextUtils.isEmpty(width)) {
            height = "5";
            listContObject.setPicHeight(height);
            width = "12";
            listContObject.setPicWidth(width);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mCardImage.getLayoutParams();
        // ConstraintLayout reads this as "width:height". Example: width "750" and height "300"
        // give "750:300", and the image height follows its width.
        params.dimensionRatio = "" + width + ":" + height;
        mCardImage.setLayoutParams(params);
        ImageOptions imageOptions = new ImageOptions().cacheInMemory(true)
            .cacheOnDisk(true)
            .placeholder(R.drawable.image_default_pic)
            .build();
        ImageLoader.getInstance()
            .load(listContObject.getPic(), mCardImage, imageOptions);
    }

    @OnClick(R.id.card_image)
    void onCardClick(View view) {
        // The guard is keyed by view id, so a fast second tap on the same image is ignored.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.trackCardClick(contObject);
        EventTracker.trackEvent("");
        ListContObject obj = (ListContObject) view.getTag();
        // A float node takes precedence over float content; if neither is set, the card's own item
        // opens.
        if (obj.getFloatNode() != null) {
            PageJumper.open(obj.getFloatNode());
        } else if (obj.getFloatCont() != null) {
            PageJumper.open(obj.getFloatCont());
        } else {
            PageJumper.open(obj);
        }
    }
}
