/*
 * Shows the apps in a RecommendList as rows with a picture, a name, a description and a download
 * button, and opens an app's link when its button is tapped. The adapter keeps its own
 * RecommendList reference. setData replaces that reference, while addData appends to the list it
 * already holds. getItemCount and bindItemViewHolder both read getRecommend() from that same list.
 * Each bind stores the row's AppList as the button's tag, which is how onViewClicked finds the
 * item.
 */
package cn.daltefen.paper.ui.mine.setting.apprecommend.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AppList;
import cn.daltefen.paper.bean.RecommendList;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

public class AppRecommendAdapter extends RecyclerAdapter<RecommendList> {

    /**
     * Must be non-null with a non-null getRecommend() list, because getItemCount and
     * bindItemViewHolder dereference both.
     */
    private RecommendList recommendList;
    private Context context;

    public AppRecommendAdapter(Context context, RecommendList recommendList) {
        super(context);
        this.context = context;
        this.recommendList = recommendList;
    }

    @Override
    public void setData(RecommendList recommendList) {
        this.recommendList = recommendList;
        notifyDataSetChanged();
    }

    @Override
    public void addData(RecommendList recommendList) {
        // Appends to the list already held instead of replacing it. The RecommendList passed to
        // the constructor or to setData therefore gains the new items too.
        this.recommendList.getRecommend().addAll(recommendList.getRecommend());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached;
        // RecyclerView attaches it itself.
        return new ViewHolderItem(inflater.inflate(R.layout.item_app_recommend, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        AppList appList = recommendList.getRecommend().get(position);
        // The name and description views are hidden when their text is null or empty. For example,
        // an item with a name but no description shows only the title line.
        boolean isTextNull = !TextUtils.isEmpty(appList.getName());
        viewHolderItem.title.setVisibility(isTextNull ? View.VISIBLE : View.GONE);
        viewHolderItem.title.setText(appList.getName());
        boolean isDescNull = !TextUtils.isEmpty(appList.getDesc());
        viewHolderItem.subTitle.setVisibility(isDescNull ? View.VISIBLE : View.GONE);
        viewHolderItem.subTitle.setSelected(true);
        viewHolderItem.subTitle.setText(appList.getDesc());
        ImageLoader.getInstance().displayImage(appList.getPic(), viewHolderItem.headerImg, ImageLoader.defaultOptions());
        // The tag is set on every bind, so a recycled holder's button always carries the item it
        // now shows, not the one it showed before.
        viewHolderItem.appDown.setTag(appList);
    }

    @Override
    public int getItemCount() {
        return recommendList.getRecommend().size();
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.head_pic)
        ImageView headerImg;
        @BindView(R.id.title_tv)
        TextView title;
        @BindView(R.id.sub_title)
        TextView subTitle;
        @BindView(R.id.down_load)
        ImageView appDown;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.down_load)
        public void onViewClicked(View view) {
            AppList appList = (AppList) view.getTag();
            if (appList == null || TextUtils.isEmpty(appList.getLink())) {
                return;
            }
            // The link is opened as an ACTION_VIEW intent with no chooser; a link no app handles is ignored.
            Uri uri = Uri.parse(appList.getLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link.
            }
        }
    }
}
