/*
 * Holds the views of one hot list row and opens the tagged user's home page when the row card is
 * tapped. The constructor looks up every view at once, and on each bind the adapter fills them and
 * sets the card's tag.
 */
package cn.daltefen.paper.ui.politics.hotlist.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.util.PageRouter;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovHotItemViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout cardLayout;
    public FancyButton orderNumView;
    public ImageView iconView;
    public ImageView vipIcon;
    public TextView nameView;
    public LinearLayout powerContainer;
    public TextView powerLabel;
    public TextView powerNumView;
    public TextView infoView;

    public GovHotItemViewHolder(View root) {
        super(root);
        bindViews(root);
    }

    public void onItemClick(View view) {
        // Relies on bindItem having stored the row's UserInfo as the card's tag; the cast expects
        // exactly that type.
        PageRouter.openUserHome((UserInfo) view.getTag());
    }

    public void bindViews(View root) {
        orderNumView = root.findViewById(R.id.order_num);
        iconView = root.findViewById(R.id.gov_affair_icon);
        vipIcon = root.findViewById(R.id.icon_vip);
        nameView = root.findViewById(R.id.gov_affair_name);
        powerContainer = root.findViewById(R.id.power_container);
        powerLabel = root.findViewById(R.id.gov_affair_power);
        powerNumView = root.findViewById(R.id.gov_affair_power_num);
        infoView = root.findViewById(R.id.gov_affair_info);
        cardLayout = root.findViewById(R.id.card_layout);
        // Only the card gets a click listener here, and taps go through onCardClick to
        // onItemClick.
        cardLayout.setOnClickListener(this::onCardClick);
    }

    void onCardClick(View view) {
        onItemClick(view);
    }
}
