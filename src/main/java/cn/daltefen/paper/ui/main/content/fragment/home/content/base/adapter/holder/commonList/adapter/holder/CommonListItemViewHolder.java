/*
 * Shows one child of a card's horizontal list as a cover image, with an optional watermark and a
 * title, and opens that child when tapped. bind stores the parent card's contId, the node and the
 * child for the click handler, and it tags the exposure layout with the child. The exposure
 * layout's click listener, set in findViews, leads to onItemClick. That method drops repeated
 * taps, logs, then opens the child.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.HashMap;

public class CommonListItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the clickable root of the item. The adapter also sets its padding according to list
     * position.
     */
    public CardExposureHorizontalLayout exposureLayout;

    public ImageView coverImage;

    public BaseWaterMarkView waterMarkView;

    public TextView titleView;

    /**
     * data
     */
    private String type;
    /**
     * Read only by onItemClick to decide whether the special click events are logged.
     */
    private NodeObject node;
    private ListContObject listCont;

    public CommonListItemViewHolder(View itemView) {
        super(itemView);

        findViews(itemView);
    }

    public void bind(String contId, NodeObject nodeObject, ListContObject listContObject, int position) {
        node = nodeObject;

        // The exposure layout receives the child both as its content object and as its view tag.
        exposureLayout.setListContObject(listContObject);
        exposureLayout.setTag(listContObject);
        type = contId;
        listCont = listContObject;

        // The image loads on every bind, so a reused holder replaces the previous child's cover.
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), coverImage, ImageLoader.bannerPicOptions());

        //水印
        WaterMark waterMark = listContObject.getWaterMark();
        boolean showWatermark = waterMark != null;
        // Without a watermark the view becomes INVISIBLE rather than GONE, so its space stays
        // reserved and items keep the same layout.
        waterMarkView.setVisibility(showWatermark ? View.VISIBLE : View.INVISIBLE);
        if (showWatermark) {
            waterMarkView.setWaterMark(waterMark);
        }

        //标题
        String title = "";
        // name wins over title. For example, an empty name with title "X" shows "X", and when both
        // are empty the text view is hidden.
        if (!TextUtils.isEmpty(listContObject.getName())) {
            title = listContObject.getName();
        } else if (!TextUtils.isEmpty(listContObject.getTitle())) {
            title = listContObject.getTitle();
        }
        boolean hideTitle = TextUtils.isEmpty(title);
        // INVISIBLE keeps item heights equal whether or not a title exists.
        titleView.setVisibility(hideTitle ? View.INVISIBLE : View.VISIBLE);
        titleView.setText(title);
    }

    public void onItemClick(View view) {
        // Taps on the same view id that CallGuard reports as repeated are dropped before any
        // logging or navigation.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        // type holds the parent card's contId. Events go out only for the isNodeIdOf25949 node
        // with contId "-15" or "-14".
        if (PaperCheckUtils.isNodeIdOf25949(node)) {
            if (TextUtils.equals(type, "-15")) {
                HashMap<String, String> clickParams = new HashMap<>();
                clickParams.put("type", "");
                AnalyticsHelper.trackEventWithMap("", clickParams);
            } else if (TextUtils.equals(type, "-14")) {
                HashMap<String, String> clickParams = new HashMap<>();
                clickParams.put("type", "");
                AnalyticsHelper.trackEventWithMap("", clickParams);
            }
        }

        // The channel click is logged for every accepted tap, whatever the node.
        AnalyticsHelper.trackChannelNameClick(listCont);

        PageRouter.openListContent(listCont);
    }

    public void findViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        coverImage = itemView.findViewById(R.id.cont_img);
        waterMarkView = itemView.findViewById(R.id.card_water_mark);
        titleView = itemView.findViewById(R.id.cont_title);

        exposureLayout.setOnClickListener(this::onLayoutClick);
    }

    private void onLayoutClick(View v) {
        onItemClick(v);
    }
}
