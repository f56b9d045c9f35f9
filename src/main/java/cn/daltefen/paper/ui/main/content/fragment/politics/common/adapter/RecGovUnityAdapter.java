/*
 * Feeds a horizontal list of NodeObject entries and picks one of two row layouts for each entry.
 * getItemViewType returns 0 when an entry has both a title and a pic, and 1 otherwise.
 * onCreateViewHolder turns 0 into a hot-list row and any other type into an item row, and
 * onBindViewHolder dispatches on the holder's class. Item rows keep their NodeObject on the follow
 * view's tag, which the card click reads to open that node. Hot-list rows open the hot list
 * whatever their position.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.common.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

public class RecGovUnityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference from the caller; every method indexes it directly by adapter position, so
     * positions must stay below nodes.size().
     */
    private ArrayList<NodeObject> nodes;
    private LayoutInflater inflater;

    public RecGovUnityAdapter(Context context, ArrayList<NodeObject> nodes) {
        this.context = context;
        this.nodes = nodes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is the value getItemViewType gives entries that have both a title and a pic; every
        // other value falls through to the item row.
        if (viewType == 0) {
            return new GovUnityHotListViewHolder(inflater.inflate(R.layout.recommend_gov_unity_hot_view, parent, false));
        }
        return new GovUnityItemViewHolder(inflater.inflate(R.layout.recommend_gov_unity_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positions) {
        // Dispatch goes by holder class, not by view type, so it stays correct only while
        // onCreateViewHolder maps types to classes as getItemViewType expects.
        if (holder instanceof GovUnityHotListViewHolder) {
            bindHotListHolder((GovUnityHotListViewHolder) holder, positions);
        } else {
            bindItemHolder((GovUnityItemViewHolder) holder, positions);
        }
    }

    public void bindHotListHolder(GovUnityHotListViewHolder hotListViewHolder, int positions) {

        NodeObject nodeObject = nodes.get(positions);

        if(!StringUtils.isEmpty(nodeObject.getPic())) {
            ImageLoader.getInstance().load(nodeObject.getPic(),
                    hotListViewHolder.mRguImage,
                    ImageLoader.picOptions());
        }

    }

    public void bindItemHolder(GovUnityItemViewHolder itemViewHolder, int positions) {

        NodeObject nodeObject = nodes.get(positions);

        ImageLoader.getInstance().load(nodeObject.getFacePic(),
                itemViewHolder.mRguImage,
                ImageLoader.govIconOptions());

        itemViewHolder.mRguText.setText(nodeObject.getName());
        itemViewHolder.mGovOrderView.setAttentionState(nodeObject);
        // The tag is the holder's only link to its data: clickRguView reads it back to know which
        // node to open, so it must be reset on every bind of a recycled row.
        itemViewHolder.mGovOrderView.setTag(nodeObject);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    @Override
    public int getItemViewType(int positions) {
        NodeObject nodeObject = nodes.get(positions);
        // Example: a title "a" with a pic "b" gives 0, a hot-list row; an empty title with any pic
        // gives 1, and so does a title without a pic.
        if(!StringUtils.isEmpty(nodeObject.getTitle()) && !StringUtils.isEmpty(nodeObject.getPic())){//列表
            return 0;
        } else {
            return 1;
        }
    }

    //item view holder
    class GovUnityItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rgu_image)
        ImageView mRguImage;
        @BindView(R.id.rgu_text)
        TextView mRguText;
        @BindView(R.id.btn_follow)
        GovOrderView mGovOrderView;

        public GovUnityItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rgu_card})
        void clickRguView(View view) {
            // Relies on bindItemHolder having set the follow view's tag to the row's node before
            // any click.
            EventTracker.trackEvent("");
            PageJumper.openNode((NodeObject) mGovOrderView.getTag());
        }
    }

    //list view holder
    class GovUnityHotListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rgu_image)
        ImageView mRguImage;
        @BindView(R.id.rgu_enter)
        FancyButton mRguEnter;

        public GovUnityHotListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.rgu_enter, R.id.rgu_card})
        void clickRguView(View view) {
            // The enter button and the card both lead here, and neither the position nor the row's
            // data is used.
            PageJumper.openGovUnityHotList();
        }
    }

}
