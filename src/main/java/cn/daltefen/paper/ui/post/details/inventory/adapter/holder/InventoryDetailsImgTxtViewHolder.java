/*
 * Shows one inventory content entry as a card with a title, an optional summary, an optional image
 * and a watermark, and opens that entry when the card or the read-more text is tapped. bind stores
 * the entry along with every content entry of the adapter's item list. The click path hands these
 * to GlobalAudioManager as a playlist before routing to the entry's page. Views are looked up once
 * from the constructor, and bind must run before a click so that content is set.
 */
package cn.daltefen.paper.ui.post.details.inventory.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class InventoryDetailsImgTxtViewHolder extends RecyclerView.ViewHolder {

    protected View cardLayout;

    public TextView title;

    public TextView summary;

    public TextView readMore;

    public ImageView image;

    public ConstraintLayout imageLayout;

    public BaseWaterMarkView waterMark;

    public View topLine;

    /**
     * Entry bound last; this is what a click opens.
     */
    ListContObject content;

    /**
     * Rebuilt on every bind from the adapter's items.
     */
    ArrayList<ListContObject> contentList;

    public InventoryDetailsImgTxtViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(ArrayList<Object> items, ListContObject content, int position) {
        itemView.getContext();
        // Only the row at position 0 hides its top line.
        topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        this.content = content;
        // Non-content items such as the trailing SeriesItem are skipped, so the playlist holds
        // content entries only.
        this.contentList = new ArrayList<>(items.size());
        for (Object item : items) {
            if (item instanceof ListContObject) {
                contentList.add(((ListContObject) item));
            }
        }
        // An empty pic hides the image area, and no image load is started.
        boolean imgShowed = !TextUtils.isEmpty(content.getPic());
        imageLayout.setVisibility(imgShowed ? View.VISIBLE : View.GONE);
        if (imgShowed) {
            ImageOptions options = ImageLoader.smallPictureOptions(true);
            ImageLoader.getInstance().loadUrl(content.getPic(), image, options);
        }
        title.setText(content.getName());
        // An empty summary hides the view instead of showing blank text.
        boolean hasSummary = !TextUtils.isEmpty(content.getSummary());
        summary.setVisibility(hasSummary ? View.VISIBLE : View.GONE);
        if (hasSummary) {
            summary.setText(content.getSummary());

        }
        waterMark.setWaterMark(content.getWaterMark());
    }

    /**
     * CallGuard drops repeated calls keyed on the view's toString; otherwise the event is tracked,
     * the playlist is built with this entry, and the entry's page is opened.
     */
    public void onItemClick(View v) {
        if (CallGuard.isRepeatedCall(v.toString())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        GlobalAudioManager.buildPlaylist(contentList, content);
        PageRouter.openListContent(content);
    }

    public void initViews(View itemView) {
        title = (TextView) itemView.findViewById(R.id.imgtxt_title);
        summary = (TextView) itemView.findViewById(R.id.imgtxt_summary);
        readMore = (TextView) itemView.findViewById(R.id.imgtxt_read_more);
        image = (ImageView) itemView.findViewById(R.id.imgtxt_img);
        imageLayout = (ConstraintLayout) itemView.findViewById(R.id.imgtxt_img_layout);
        waterMark = (BaseWaterMarkView) itemView.findViewById(R.id.water_mark);
        topLine = itemView.findViewById(R.id.top_line);
        cardLayout = itemView.findViewById(R.id.card_layout);
        // The card and the read-more text both end in onItemClick, so tapping either behaves the
        // same.
        cardLayout.setOnClickListener(this::onCardClick);
        readMore.setOnClickListener(this::onReadMoreClick);
    }

    void onReadMoreClick(View v) {
        onItemClick(v);
    }

    private void onCardClick(View v) {
        onItemClick(v);
    }
}
