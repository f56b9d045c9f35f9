/*
 * Lists a user's paike items from the shared MyDynamicList, one row per entry of
 * getUserParkerContList. Binding puts each entry on its row's container as a tag, and the click
 * handler reads it back to open that content. A row uses an image layout or a text-only layout,
 * depending on whether a picture exists and image loading is allowed.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

public class MyDynamicPaikeAdapter extends RecyclerAdapter<MyDynamicList> {
    public MyDynamicList dynamicList;

    public MyDynamicPaikeAdapter(Context context, MyDynamicList dynamicList) {
        super(context);
        this.dynamicList = dynamicList;
    }

    /**
     * Neither setData nor addData changes anything. Rows come only from the list given to the
     * constructor, and the parent adapter builds a new instance on each of its binds.
     */
    @Override
    public void setData(MyDynamicList myDynamicList) {
    }

    @Override
    public void addData(MyDynamicList myDynamicList) {
    }

    @Override
    public int getItemCount() {
        return dynamicList.getUserParkerContList().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.paike_container)
        ViewGroup mPaikeContainer;
        @BindView(R.id.paike_img_container)
        ViewGroup mPaikeImgContainer;
        @BindView(R.id.paike_img)
        ImageView mPaikeImg;
        @BindView(R.id.paike_title)
        TextView mPaikeTitle;
        @BindView(R.id.paike_time)
        TextView mPaikeTime;
        @BindView(R.id.water_mark_layout)
        ViewGroup mWaterMarkLayout;
        @BindView(R.id.image_record_mark)
        ViewGroup mImageRecordMark;
        @BindView(R.id.record_time)
        TextView mRecordTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.paike_container)
        public void paikeContainerClick(View view) {
            // The tag is the ListContObject that bindItemViewHolder set for this row's position.
            final ListContObject dynamicPaike = (ListContObject) view.getTag();
            PageJumper.openContent(dynamicPaike);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_dynamic_paike_view, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Position indexes the same list that getItemCount measures, so it stays in range while
        // that list is unchanged.
        final ListContObject paike = dynamicList.getUserParkerContList().get(position);
        viewHolder.mPaikeContainer.setTag(paike);
        // The image layout needs a non-empty picture URL with no-image mode off; otherwise the row
        // takes the text-only branch. Example: a picture with an empty duration shows the image,
        // hides the watermark and uses a 16sp title.
        if (!TextUtils.isEmpty(paike.getPic()) && !ContentUtils.isNoImageMode()) {
            viewHolder.mPaikeImgContainer.setVisibility(View.VISIBLE);
            // The same drawable serves as the placeholder while loading and as the default image.
            final ImageOptions imageOption = new ImageOptions()
                    .setLoadImage(true)
                    .setDefaultImage(R.drawable.image_default_pic)
                    .setPlaceholder(R.drawable.image_default_pic);
            ImageLoader.getInstance().load(paike.getPic(), viewHolder.mPaikeImg, imageOption);
            // A non-empty duration shows the watermark, the record mark and the duration text over
            // the image.
            if (!TextUtils.isEmpty(paike.getDuration())) {
                viewHolder.mWaterMarkLayout.setVisibility(View.VISIBLE);
                viewHolder.mImageRecordMark.setVisibility(View.VISIBLE);
                viewHolder.mRecordTime.setVisibility(View.VISIBLE);
                viewHolder.mRecordTime.setText(paike.getDuration());
            } else {
                viewHolder.mWaterMarkLayout.setVisibility(View.GONE);
            }
            // Both branches set the title size and the watermark visibility, so a recycled row
            // does not keep the previous row's layout; text-only rows use a larger 19sp title.
            viewHolder.mPaikeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.mPaikeTitle.setText(paike.getTitle());
            viewHolder.mPaikeTime.setText(paike.getPubTime());
        } else {
            viewHolder.mPaikeImgContainer.setVisibility(View.GONE);
            viewHolder.mPaikeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            viewHolder.mPaikeTitle.setText(paike.getTitle());
            viewHolder.mPaikeTime.setText(paike.getPubTime());
            viewHolder.mWaterMarkLayout.setVisibility(View.GONE);
        }
    }
}
