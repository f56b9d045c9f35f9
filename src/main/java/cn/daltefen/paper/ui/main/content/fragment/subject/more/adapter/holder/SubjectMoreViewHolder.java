/*
 * Shows a special topic's node picture in a single image view inside a list row. bindData keeps
 * the given list and, when node info is present, loads the node picture through ImageLoader,
 * center-cropped and clipped to a circle. The default picture is used as the placeholder and as
 * the error image.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.more.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

public class SubjectMoreViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.subject_img)
    ImageView mSubjectImg;
    /**
     * Set on every bind but only read inside bindData.
     */
    private ChannelContList contList;

    public SubjectMoreViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(ChannelContList channelContList) {
        contList = channelContList;
        // When there is no special node info, the image view shows the default picture.
        if (contList.getNodeInfo() != null) {
            // Cross-fade is turned off, so the picture replaces the placeholder without an
            // animation.
            final ImageOptions options = new ImageOptions().setCrossFade(false)
                    .setCenterCrop(true)
                    .setCircle(true)
                    .setPlaceholder(R.drawable.image_default_pic)
                    .setErrorImage(R.drawable.image_default_pic);

            ImageLoader.getInstance().display(contList.getNodeInfo().getPic(), mSubjectImg, options);
        } else {
            // Setting the resource directly also clears any picture left from an earlier bind of
            // this reused holder.
            mSubjectImg.setImageResource(R.drawable.image_default_pic);
        }
    }
}
