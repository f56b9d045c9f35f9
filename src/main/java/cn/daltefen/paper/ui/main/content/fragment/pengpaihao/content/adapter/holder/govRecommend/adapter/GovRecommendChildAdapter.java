/*
 * Shows a list of UserInfo in a RecyclerView as two kinds of row: an entry card that opens the gov
 * hot list, and a user card with avatar, verification badge, name and follow button.
 * getItemViewType picks the kind for each user, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder sends each holder to its bind method by holder class. User cards store the
 * bound UserInfo as a view tag, so their click handlers can open the user's home page without
 * looking up the adapter position.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.govRecommend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class GovRecommendChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The constructor stores the caller's list reference, so every position lookup reads that same
     * list; the adapter does not notify itself if the caller changes it.
     */
    private final ArrayList<UserInfo> userList;
    private final LayoutInflater inflater;

    public GovRecommendChildAdapter(Context context, ArrayList<UserInfo> arrayList) {
        this.context = context;
        this.userList = arrayList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 0 from getItemViewType gets the entry layout, and any other value gets the
        // user card layout.
        if (i == 0) {
            return new EnterViewHolder(this.inflater.inflate(R.layout.pengpaihao_rec_gov_hot_view, viewGroup, false));
        }
        return new CardViewHolder(this.inflater.inflate(R.layout.pengpaihao_rec_gov_item_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatch works by holder class because each view type creates exactly one holder class.
        if (viewHolder instanceof EnterViewHolder) {
            bindEnterHolder((EnterViewHolder) viewHolder, i);
        } else {
            bindCardHolder((CardViewHolder) viewHolder, i);
        }
    }

    public void bindEnterHolder(EnterViewHolder enterViewHolder, int i) {
        UserInfo userInfo = this.userList.get(i);
        // With an empty picture URL the image view is left as the layout or the previous bind left
        // it.
        if (!StringUtils.isEmpty(userInfo.getPic())) {
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), enterViewHolder.cardImage, ImageLoader.hotListOptions());
        }
    }

    public void bindCardHolder(CardViewHolder cardViewHolder, int i) {
        UserInfo userInfo = this.userList.get(i);
        // Per getItemViewType, card rows have both a non-empty picture and a non-empty sname, so
        // this URL is never empty here.
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), cardViewHolder.cardImage, ImageLoader.userAvatarOptions());
        // 4 is View.INVISIBLE, so the badge still takes its space when hidden; 0 is View.VISIBLE
        // for authenticated users.
        int i2 = 4;
        if (PaperCheckUtils.isAuthenticated(userInfo)) {
            i2 = 0;
        }
        cardViewHolder.vipIcon.setVisibility(i2);
        String sname = !TextUtils.isEmpty(userInfo.getSname()) ? userInfo.getSname() : null;
        cardViewHolder.nameView.setText(sname);
        // The line count is only known after layout, so the spacer check runs in a pre-draw
        // listener just before the name is drawn.
        cardViewHolder.nameView.getViewTreeObserver().addOnPreDrawListener(() -> updateLineCountSpace(cardViewHolder));
        // Both tags are read back by CardViewHolder.onItemClick to find the user to open.
        cardViewHolder.nameView.setTag(userInfo);
        cardViewHolder.cardImage.setTag(userInfo);
        cardViewHolder.followButton.setOrderState(userInfo);
        // The follow button is removed from layout entirely when isOneG holds for the user's
        // isSpecial value.
        cardViewHolder.followButton.setVisibility(PaperCheckUtils.isOneG(userInfo.getIsSpecial()) ? View.GONE : View.VISIBLE);
    }

    // Hides the spacer when the name wraps onto more than one line
    private static boolean updateLineCountSpace(CardViewHolder cardViewHolder) {
        if (cardViewHolder.nameView.getLineCount() > 1) {
            cardViewHolder.spaceView.setVisibility(View.GONE);
            // Both branches return true, so the pending draw goes ahead with the new spacer
            // visibility.
            return true;
        }
        cardViewHolder.spaceView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public int getItemCount() {
        return this.userList.size();
    }

    // Type 0 shows the entry card, type 1 a user card
    @Override
    public int getItemViewType(int i) {
        UserInfo userInfo = this.userList.get(i);
        // The repeated sname check reduces this to "sname empty or pic empty". For example, sname
        // "A" with an empty pic gives 0, and both set gives 1.
        if ((StringUtils.isEmpty(userInfo.getSname()) && StringUtils.isEmpty(userInfo.getSname())) || StringUtils.isEmpty(userInfo.getPic())) {
            return 0;
        }
        return 1;
    }

    /**
     * The whole card layout and the enter button lead to the same navigation.
     */
    class EnterViewHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;
        public FancyButton enterButton;
        public LinearLayout cardLayout;

        public EnterViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            this.cardImage = (ImageView) view.findViewById(R.id.card_img);
            this.enterButton = (FancyButton) view.findViewById(R.id.card_enter);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
            this.cardLayout.setOnClickListener(view1 -> this.onCardClick(view1));
            this.enterButton.setOnClickListener(view12 -> this.onEnterButtonClick(view12));
        }

        private void onEnterButtonClick(View view) {
            onEnterClick(view);
        }

        private void onCardClick(View view) {
            onEnterClick(view);
        }

        public void onEnterClick(View view) {
            PageRouter.openGovHotList();
        }
    }

    class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;
        public ImageView vipIcon;
        public TextView nameView;
        public PengPaiHaoCommonUserOrderView followButton;
        public LinearLayout cardLayout;
        public Space spaceView;

        public CardViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            this.cardImage = (ImageView) view.findViewById(R.id.card_img);
            this.vipIcon = (ImageView) view.findViewById(R.id.card_vip);
            this.nameView = (TextView) view.findViewById(R.id.card_name);
            this.followButton = (PengPaiHaoCommonUserOrderView) view.findViewById(R.id.btn_follow);
            this.cardLayout = (LinearLayout) view.findViewById(R.id.card_layout);
            this.spaceView = (Space) view.findViewById(R.id.space);
            this.cardImage.setOnClickListener(view1 -> this.onImageClick(view1));
            this.nameView.setOnClickListener(view12 -> this.onNameClick(view12));
        }

        private void onImageClick(View view) {
            onItemClick(view);
        }

        private void onNameClick(View view) {
            onItemClick(view);
        }

        public void onItemClick(View view) {
            // Reads the UserInfo that bindCardHolder stored as the tag of the image or name view.
            PageRouter.openUserHome((UserInfo) view.getTag());
        }
    }
}
