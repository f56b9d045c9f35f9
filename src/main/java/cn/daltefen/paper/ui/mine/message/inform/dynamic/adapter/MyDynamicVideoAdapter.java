/*
 * Lists a user's live entries from one MyDynamicList as a collapsible list: collapsed, it shows
 * only the first entry, and expanded, it shows all of them. bindItemViewHolder fills each row from
 * getUserLiveNodeList and stores the entry on the row for the click handler, which opens that live
 * content. The arrow on the first row toggles the shared expanded and arrowUp flags and calls
 * notifyDataSetChanged. That call makes getItemCount and the rows be recomputed from the list
 * passed to the constructor. setData and addData leave that list unchanged.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageJumper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyDynamicVideoAdapter extends RecyclerAdapter<MyDynamicList> {
    /**
     * Source of every row; only its getUserLiveNodeList is read, at the index equal to the adapter
     * position.
     */
    private MyDynamicList dynamicList;
    /**
     * Read by getItemCount; only clickCheckBox changes it, always together with arrowUp.
     */
    private boolean expanded = false;
    private boolean arrowUp=false;
    private String extraId;

    public MyDynamicVideoAdapter(Context context, MyDynamicList dynamicList, String extraId) {
        super(context);
        this.dynamicList=dynamicList;
        this.extraId=extraId;
    }

    @Override
    public void setData(MyDynamicList myDynamicList) {

    }

    @Override
    public void addData(MyDynamicList myDynamicList) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dynamic_video,parent,false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        LiveNodeInfo info=dynamicList.getUserLiveNodeList().get(position);
        // The tag is how clickItem learns which entry this row shows.
        viewHolder.mItemLinearLayout.setTag(info);
        // The expand arrow appears only on the first row and only when there is more than one
        // entry; with a single entry there is nothing to expand.
        if (dynamicList.getUserLiveNodeList().size()==1){
            viewHolder.dynamicMyLiveArrow.setVisibility(View.GONE);
        }else {
            viewHolder.dynamicMyLiveArrow.setVisibility(position==0?View.VISIBLE:View.GONE);
        }

        viewHolder.dynamicLiveTitle.setText(info.getName());
        viewHolder.dynamicMyLiveTime.setText(info.getPubTime());
        RequestOptions requestOptions =RequestOptions.bitmapTransform(new BlurTransformation(26))
                .placeholder(R.drawable.default_live)
                .dontAnimate();
        Glide.with(context).load(info.getPic()).apply(requestOptions).into(viewHolder.dynamicLivePic);
    }

    @Override
    public int getItemCount() {
        // Collapsed, an empty list gives 0 rows and any non-empty list gives 1; expanded, every
        // entry shows. For example, 3 entries give 1 row collapsed and 3 rows expanded.
        return expanded? dynamicList.getUserLiveNodeList().size():(dynamicList.getUserLiveNodeList().size()==0?0:1);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.dynamic_live_pic)
        ImageView dynamicLivePic;
        @BindView(R.id.dynamic_live_title)
        TextView dynamicLiveTitle;
        @BindView(R.id.dynamic_my_live_time)
        TextView dynamicMyLiveTime;
        @BindView(R.id.dynamic_my_live_arrow)
        ImageView dynamicMyLiveArrow;
        @BindView(R.id.item_linearlayout)
        LinearLayout mItemLinearLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.item_linearlayout)
        public void clickItem(View view) {
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            // Expects the tag set in bindItemViewHolder to be a LiveNodeInfo, and opens that entry
            // by its content id.
            PageJumper.openLive(((LiveNodeInfo)view.getTag()).getContId());
        }


        @OnClick(R.id.dynamic_live_arrow)
        public void clickCheckBox(){
            if (ClickGuard.isFastClick(R.id.dynamic_live_arrow)){
                return;
            }
            // Swaps the arrow image and flips both flags; the full refresh then re-runs
            // getItemCount, so the list grows from 1 row to every entry or shrinks back to 1.
            if (arrowUp){
                dynamicMyLiveArrow.setImageResource(R.drawable.icon_jiantou_xiangxia);
                arrowUp=false;
                expanded=false;
            }else{
                dynamicMyLiveArrow.setImageResource(R.drawable.icon_jiantou_top);
                arrowUp=true;
                expanded=true;
            }
            notifyDataSetChanged();
        }
    }
}
