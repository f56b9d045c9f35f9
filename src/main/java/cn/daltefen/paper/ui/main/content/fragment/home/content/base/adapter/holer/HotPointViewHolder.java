/*
 * Shows a single image card with optional spacing above and below, and on tap opens what the item
 * points to. bind stores the item both in a field and as the image view's tag. The click handler
 * reports the field to analytics but reads the tag to choose where to go, so both come from the
 * same bind.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holer;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.ContentJumper;

public class HotPointViewHolder extends RecyclerView.ViewHolder {

    ListContObject contObject;

    @BindView(R.id.card_top_margin)
    View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    View mCardBottomMargin;
    @BindView(R.id.card_image)
    ImageView mCardImage;

    public HotPointViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Ignores a tap on the same view id that ClickUtils treats as too fast. Otherwise it prefers
     * the item's float node, then its float content, then the item itself as the jump target.
     */
    @OnClick(R.id.card_image)
    void onCardClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        Analytics.trackCont(contObject);
        Analytics.trackEvent("");
        ListContObject contObject = (ListContObject) view.getTag();
        if (contObject.getFloatNode() != null) {
            ContentJumper.jumpToNode(contObject.getFloatNode());
        } else if (contObject.getFloatCont() != null) {
            ContentJumper.jump(contObject.getFloatCont());
        } else {
            ContentJumper.jump(contObject);
        }
    }

    public void bind(ListContObject contObject, boolean isLast, boolean first) {
        this.contObject = contObject;
        // The first card hides its top spacer and the last hides its bottom spacer, so gaps appear
        // only between cards.
        mCardTopMargin.setVisibility(first ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(isLast ? View.GONE : View.VISIBLE);
        mCardImage.setTag(contObject);
        ImageOptions options = (ImageOptions) new ImageOptions().setDiskCache(true)
                .setMemoryCache(true)
                .setPlaceholder(R.drawable.image_default_pic)
                .build();
        ImageLoader.getInstance().display(contObject.getPic(), mCardImage, options);
    }
}
