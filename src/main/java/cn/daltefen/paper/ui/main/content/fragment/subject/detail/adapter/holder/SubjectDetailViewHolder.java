/*
 * Shows a subject's header. bind stores the SpecialObject, loads its picture into the image view
 * with a default placeholder and error image, and sets its description text.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.holder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

public class SubjectDetailViewHolder extends RecyclerView.ViewHolder {

    private SpecialObject special;

    @BindView(R.id.subject_img)
    ImageView mSubjectImg;
    @BindView(R.id.subject_desc)
    TextView mSubjectDesc;


    public SubjectDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SpecialObject special) {
        this.special = special;

        // Later calls override earlier ones, so the final options cache on disk but not in memory.
        ImageOptions optionsPage = new ImageOptions()
                .cacheInMemory(true)
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .placeholder(R.drawable.image_default_pic)
                .error(R.drawable.image_default_pic);
        // special and the result of its getSpecialInfo must be non-null here, or this call throws.
        ImageLoader.getInstance().displayImage(this.special.getSpecialInfo().getPic(), mSubjectImg, optionsPage);
        mSubjectDesc.setText(this.special.getSpecialInfo().getDesc());
    }
}
