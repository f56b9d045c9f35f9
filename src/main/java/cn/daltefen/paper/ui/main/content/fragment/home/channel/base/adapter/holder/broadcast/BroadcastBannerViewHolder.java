/*
 * Binds a card that loops through a row of child banners. The banner size setup runs only when the
 * bound content changes. It fills in missing image dimensions on each child and sizes the banner
 * to the tallest height-to-width ratio among them. The loop is restarted on every bind. A delete
 * button, shown only for one node id when the ad label is shown, posts a `ChildClickEvent` for the
 * host to handle.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.broadcast;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerBroadcastLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import cn.daltefen.paper.event.ChildClickEvent;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {

    public BannerBroadcastLayout bannerLayout;
    public CardExposureVerticalLayout exposureLayout;
    private ListContObject listContObject;
    private ImageView deleteButton;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    /**
     * Guards the one-time setup, which runs on the first bind or when the content no longer equals
     * the last bound one.
     */
    boolean bound;

    public void bindBanner(ListContObject contObject, NodeObject nodeObject) {
        if (!bound || !contObject.equals(listContObject)) {
            bound = true;
            listContObject = contObject;
            if (this.exposureLayout != null) {
                this.exposureLayout.setListContObject(contObject);
            }
            bannerLayout.setLoopMs(3000);
            bannerLayout.setLoopDuration(800);
            String maxHeight = "1";
            String maxWidth = "6";
            float maxScale = 0.f;
            for (ListContObject child : contObject.getChildList()) {
                String picHeight = child.getPicHeight();
                String picWidth = child.getPicWidth();

                // A child missing either dimension gets height 1 and width 6, which is written
                // back into the child so later binds see it.
                if (TextUtils.isEmpty(picHeight) || TextUtils.isEmpty(picWidth)) {
                    picHeight = "1";
                    picWidth = "6";
                    child.setPicHeight(picHeight);
                    child.setPicWidth(picWidth);
                }

                // A zero scale means none was computed yet. Height over width is then stored, for
                // example 1/6 ≈ 0.167 for the default.
                if (child.getPicScale() == 0) {
                    float scale = Float.parseFloat(picHeight) / Float.parseFloat(picWidth);
                    child.setPicScale(scale);
                }
                maxScale = Math.max(maxScale, child.getPicScale());
                // The comparison holds for every child at the running maximum, so on a tie the
                // later child's dimensions win. Example: children at 0.167 and 9/16 = 0.5625 give
                // 0.5625 with height 9 and width 16.
                if (maxScale == child.getPicScale()) {
                    maxHeight = picHeight;
                    maxWidth = picWidth;
                }

            }
            bannerLayout.initializeData(maxHeight, maxWidth, maxScale);
        }
        // Stopping before setting data keeps the previous loop from running while the new children
        // are bound.
        bannerLayout.stopLoop();
        bannerLayout.setLoopData(nodeObject, contObject.getChildList());
        bannerLayout.startLoop();

        boolean shown = AdLabelHelper.isLabelShown(listContObject);
        String nodeId = nodeObject.getNodeId();
        // The button needs both this exact node id and a shown ad label.
        deleteButton.setVisibility(TextUtils.equals(nodeId, "25949") && shown ? View.VISIBLE : View.GONE);

    }

    public void initViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        bannerLayout = itemView.findViewById(R.id.banner_layout);
        LinearLayout linearLayout = itemView.findViewById(R.id.card_layout);
        deleteButton = itemView.findViewById(R.id.iv_delete);
        deleteButton.setOnClickListener(this::onDeleteClick);
    }

    public void onDeleteClick(View view) {
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        // The absolute position is sent so the host can locate this card in its full list.
        EventBus.getDefault().post(new ChildClickEvent(getAbsoluteAdapterPosition(), listContObject));
        Analytics.trackClick("588");

    }
}
