/*
 * Binds an image-set card: thumbnail, a watermark given the item's image count, title and an
 * optional summary. Card taps go through onItemClick, which reports the node name to analytics and
 * opens the item. Share taps post the item on the default EventBus. Both click paths read
 * listCont, so bind has to have run first, and both drop repeated calls keyed by the tapped view's
 * string form.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.ui.post.mepaper.item.ListContItem;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.HashMap;

public class MEColumnImagesViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView summary;
    public BaseWaterMarkView waterMark;
    protected View cardLayout;
    protected View shareView;

    /**
     * Current item, replaced on each bind of this recycled holder.
     */
    ListContObject listCont;

    public MEColumnImagesViewHolder(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    public void bind(ListContObject listCont) {
        this.listCont = listCont;

        ImageOptions opt = ImageLoader.smallPictureOptions(true);
        ImageLoader.getInstance().loadUrl(listCont.getPic(), image, opt);

        waterMark.showMark("5", listCont.getImageNum());

        title.setText(listCont.getName());

        // True when the summary is empty; the view is then GONE and its old text is left as it
        // was.
        boolean summaryVisibility = TextUtils.isEmpty(listCont.getSummary());
        summary.setVisibility(summaryVisibility ? View.GONE : View.VISIBLE);
        if (!summaryVisibility) {
            summary.setText(listCont.getSummary());
        }
    }

    public void onItemClick(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();//防止空指针
        // click_item gets the node's name when PaperCheckUtils reports a name is present,
        // otherwise an empty value; appending "" turns a null name into the text null.
        if (!PaperCheckUtils.hasNoNodeName(listCont.getNodeInfo())) {
            map.put("click_item", listCont.getNodeInfo().getName() + "");
        } else {
            map.put("click_item", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);

        PageRouter.openListContent(listCont);
    }

    public void shareItem(View view) {
        // 防重复逻辑
        if (CallGuard.isRepeatedCall(view.toString())) {
            return;
        }
        // Sharing is not done in this holder: a ListContItem wrapping the current item goes to the
        // default EventBus for its subscribers.
        org.greenrobot.eventbus.EventBus.getDefault().post(new ListContItem(listCont));
    }

    public void bindViews(View view) {
        image = view.findViewById(R.id.images_img);
        title = view.findViewById(R.id.images_title);
        summary = view.findViewById(R.id.images_summary);
        waterMark = view.findViewById(R.id.water_mark);
        cardLayout = view.findViewById(R.id.card_layout);
        shareView = view.findViewById(R.id.images_share);

        // Listeners are attached once per holder; they read listCont at tap time, so they follow
        // later binds.
        cardLayout.setOnClickListener(this::onCardClick);
        shareView.setOnClickListener(this::onShareClick);
    }

    void onCardClick(View v) {
        onItemClick(v);
    }

    void onShareClick(View v) {
        shareItem(v);
    }
}
