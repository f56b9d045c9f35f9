/*
 * Shows one picture for an item in the today list. bind picks the item's dark or light picture URL
 * from the app's dark-theme flag and passes it to the shared image loader with cross-fade, disk
 * caching and a default placeholder.
 */
package cn.daltefen.paper.ui.post.today.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

public class TodayHotNewsNamingViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.today_hot_new_naming_img)
    ImageView mNamingImg;

    public TodayHotNewsNamingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    public void bind(ListContObject cont) {
        ImageOptions options = new ImageOptions()
                .crossFade(true)
                .setDiskCache(true)
                .placeholder(R.drawable.image_default_pic);
        // The theme flag is read on every bind, so a row rebound after a theme switch loads the
        // other URL.
        String url = PaperApp.getThemeDark()?cont.getAdPicN():cont.getAdPic();
        ImageLoader.getInstance().load(url, mNamingImg, options);
    }
}
