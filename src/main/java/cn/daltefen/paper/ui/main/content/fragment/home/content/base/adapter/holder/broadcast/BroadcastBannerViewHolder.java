/*
 * Binds a looping picture banner from a content object's child list. Setup runs only on the first
 * bind or when a content object not equal to the last one arrives. It sets the loop timing, fills
 * missing picture sizes with the default height 1 and width 6, fills a zero scale with height over
 * width, and sizes the banner to the tallest picture. Every bind, including a repeat of the same
 * content, stops the loop, hands it the children and starts it again.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.broadcast;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.loop.banner.BannerBroadcastLayout;

public class BroadcastBannerViewHolder extends RecyclerView.ViewHolder {

    public BannerBroadcastLayout bannerLayout;
    public LinearLayout cardLayout;

    /**
     * Together with contObject, this lets bind skip setup when equal content is bound again.
     */
    boolean isBind;
    private ListContObject contObject;

    public BroadcastBannerViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void bind(ListContObject listContObject, NodeObject node, boolean isStopOnTouch, boolean isInnerAutoChange) {
        if (!isBind || !listContObject.equals(contObject)) {
            isBind = true;
            contObject = listContObject;
            // The loop advances every 3000 ms; the transition length is set to 800.
            bannerLayout.setLoopMs(3000);
            bannerLayout.setLoopDuration(800);
            float max = 0F;
            String picHeightStr = "1";
            String picWidthStr = "6";
            for (ListContObject listContObject1 : listContObject.getChildList()) {
                String picHeight = listContObject1.getPicHeight();
                String picWidth = listContObject1.getPicWidth();
                // Defaults are written back into the child, so later binds and the banner read the
                // same sizes.
                if (TextUtils.isEmpty(picHeight) || TextUtils.isEmpty(picWidth)) {
                    picHeight = "1";
                    picWidth = "6";
                    listContObject1.setPicHeight(picHeight);
                    listContObject1.setPicWidth(picWidth);
                }
                float scale = listContObject1.getPicScale();
                // A zero scale counts as unset; height 1 and width 6 give 0.1667.
                if (scale == 0) {
                    float defaultPicHeight = Float.parseFloat(picHeight);
                    float defaultPicWidth = Float.parseFloat(picWidth);
                    scale = defaultPicHeight / defaultPicWidth;
                    listContObject1.setPicScale(scale);
                }
                // Keep the size of the tallest picture
                max = Math.max(max, listContObject1.getPicScale());
                // Ties go to the later child, because a scale equal to the running max also takes
                // its sizes. With an empty child list, the banner gets 1, 6 and a scale of 0.
                if (max == listContObject1.getPicScale()) {
                    picHeightStr = picHeight;
                    picWidthStr = picWidth;
                }
            }
            bannerLayout.initializeData(picHeightStr, picWidthStr, max);
        }
        // Runs on every bind, so the loop restarts with the current children even when setup was
        // skipped.
        bannerLayout.stopLoop();
        bannerLayout.setLoopData(node, listContObject.getChildList());
        bannerLayout.startLoop();
    }

    public void findViews(View view) {
        bannerLayout = view.findViewById(R.id.banner_layout);
        cardLayout = view.findViewById(R.id.card_layout);
    }
}
