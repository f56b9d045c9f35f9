/*
 * Holder for a single image card that opens its content when tapped. bind stores the item on the
 * image as a tag, resizes the image from the item's width and height strings, and loads the
 * picture. A tap reads the tag back, records a click event and opens the content, unless
 * ClickUtils reports a fast repeat.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.content.ContentUtils;

public class TopicBroadcastViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned in initView, which the constructor calls.
     */
    public ImageView imageView;

    public TopicBroadcastViewHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    public void onItemClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // The item comes from the tag set in bind, so a click relies on bind having run for this
        // holder.
        ListContObject listContObject = (ListContObject) v.getTag();
        EventTracker.trackContClick(listContObject);
        ContentUtils.openContent(listContObject);
    }

    public void bind(ListContObject listContObject) {
        imageView.setTag(listContObject);
        // Resizing happens only when both width and height strings are non-empty; otherwise the
        // layout's own params are kept.
        if (!TextUtils.isEmpty(listContObject.getWidth()) && !TextUtils.isEmpty(listContObject.getHeight())) {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
            // In ConstraintLayout the "h," prefix derives height from width; width "750" and
            // height "300" give "h,750:300", so the height is 300/750 of the width.
            layoutParams.dimensionRatio =
                    "h," + listContObject.getWidth() + ":" + listContObject.getHeight();
            // layoutParams.width is the layout-param value, not a measured pixel width.
            layoutParams.height = (int) (layoutParams.width * listContObject.getPicScale());
            imageView.setLayoutParams(layoutParams);
        }
        // The default picture shows until the load finishes; the image is cached in memory and on
        // disk.
        ImageOptions imageOptions = new ImageOptions().placeholder(R.drawable.image_default_pic).cacheInMemory(true).cacheOnDisk(true).build();
        ImageLoader.getInstance().load(listContObject.getPic(), imageView,
                imageOptions);
    }

    public void initView(View view) {
        imageView = view.findViewById(R.id.itw_image);
        imageView.setOnClickListener(v -> onClick(v));
    }

    void onClick(View v) {
        this.onItemClick(v);
    }
}
