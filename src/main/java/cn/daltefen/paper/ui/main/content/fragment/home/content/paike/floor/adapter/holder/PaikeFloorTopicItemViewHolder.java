/*
 * Shows one topic card. bind stores the topic, tags the card with it, and loads its picture and
 * name; a card click then opens the content stored on that tag.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.ContentJumper;

public class PaikeFloorTopicItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_view) CardView mCardView;
    @BindView(R.id.topic_image) ImageView mTopicImage;
    @BindView(R.id.image_shadow) ImageView mImageShadow;
    @BindView(R.id.topic_name) TextView mTopicName;

    ListContObject topic;

    public PaikeFloorTopicItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ListContObject topic) {
        this.topic = topic;
        mCardView.setTag(topic);
        ImageOptions options = ImageLoader.topicDiscussOptions();
        ImageLoader.getInstance().displayImage(topic.getPic(), mTopicImage, options);
        mTopicName.setText(topic.getName());
        // Every bind sets the vertical scale to 0.9, so the item is drawn at 90% of its height
        // around its pivot.
        itemView.setScaleY(0.9f);
    }

    @OnClick(R.id.card_view) public void cardViewClick(View view) {
        // A fast repeat click on the same view id is ignored; otherwise the content comes from the
        // tag that bind set.
        if (ClickFilter.isFastDoubleClick(view.getId())) {
            return;
        }
        ContentJumper.openCont((ListContObject) view.getTag());
    }
}
