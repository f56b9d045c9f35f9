/*
 * Shows one image card. bind stores the item on the image as its tag, sizes the image and loads
 * the picture. A click reads the tag back to record analytics and open the item.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label.content.dapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;

public class LabelBroadcastViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public LabelBroadcastViewHolder(View view) {
        super(view);
        initView(view);
    }

    public void onItemClick(View v) {
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        // The item comes from the tag set in bind. Repeated calls caught by CallGuard have already
        // returned before this point.
        ListContObject listContent = (ListContObject) v.getTag();
        AnalyticsHelper.trackChannelDetail(listContent);
        PageRouter.openListContent(listContent);
    }

    public void bind(ListContObject contObject) {
        image.setTag(contObject);
        if (!TextUtils.isEmpty(contObject.getWidth()) && !TextUtils.isEmpty(contObject.getHeight())) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) image.getLayoutParams();
            // With width "750" and height "300" this gives "h,750:300", so ConstraintLayout
            // derives the height from the width.
            lp.dimensionRatio = "h," + contObject.getWidth() + ":" + contObject.getHeight();
            // Height is also set to the layout width times picScale, cast to int; a width of 600
            // and a scale of 0.5 give 300.
            lp.height = (int) (lp.width * contObject.getPicScale());
            image.setLayoutParams(lp);
        }

        ImageOptions option = new ImageOptions()
                .setPlaceholder(R.drawable.image_default_pic)
                .setLoadImage(true)
                .setFitXY(true)
                .asBitmap();
        ImageLoader.getInstance().loadUrl(contObject.getPic(), image, option);

    }

    public void initView(View view) {
        image = view.findViewById(R.id.itw_image);
        image.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        onItemClick(view);
    }

}
