/*
 * Shows photoPaths as a horizontal row of image tiles. It keeps the list reference it was given,
 * so changes made by the fragment and by its holders are both seen. An entry equal to "default" is
 * drawn as the add-image icon with its delete button hidden; every other entry is loaded as an
 * image. Holders read their position from view tags, post AddPhotoEvent when the trailing
 * placeholder is tapped, and remove entries themselves on delete, restoring the placeholder when
 * needed.
 */
package cn.daltefen.paper.ui.mine.newsleak.adapter;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.AddPhotoEvent;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImgLoadAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<String> imagePaths;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createImgLoadHolder(parent, viewType);
    }

    public ImgLoadAdapter(Context ctx, ArrayList<String> path) {
        this.context = ctx;
        this.imagePaths = path;
    }

    public ViewHolderImgLoad createImgLoadHolder(ViewGroup parent, int viewType) {
        return new ViewHolderImgLoad(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_upload, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindImage((ViewHolderImgLoad) holder, position);
    }

    private void bindImage(final ViewHolderImgLoad holder, final int position) {

        // The placeholder test is an exact match on the literal "default".
        boolean isDefault = imagePaths.get(position).equals("default");

        // Both views carry the bound position so the click handlers can find their entry. The
        // notifyDataSetChanged call after each change rebinds the rows and refreshes these tags.
        holder.mImage.setTag(position);
        holder.mDelete.setTag(position);

        if (isDefault) {
            // INVISIBLE rather than GONE keeps the delete button's space in the layout.
            holder.mDelete.setVisibility(View.INVISIBLE);
        } else {
            holder.mDelete.setVisibility(View.VISIBLE);
        }

        if (isDefault) {
            holder.mImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_leak_shangchuantupian));
        } else {
            ImageOptions options = new ImageOptions().setLoadImage(true);
            ImageLoader.getInstance().load(imagePaths.get(position), holder.mImage, options);
        }
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }


    class ViewHolderImgLoad extends RecyclerView.ViewHolder {

        @BindView(R.id.leak_imgItem)
        ImageView mImage;
        @BindView(R.id.leak_imgDelete)
        ImageView mDelete;


        ViewHolderImgLoad(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.leak_imgItem)
        void clickAddImage(View v) {
            if (!ClickUtils.isDoubleClick(v.getId())) {
                int pos = (int) v.getTag();
                // Only a tap on a placeholder that is also the last entry asks for a new image;
                // tapping a chosen image does nothing.
                if (TextUtils.equals(imagePaths.get(pos), "default") && pos == imagePaths.size() - 1) {
                    // More than four entries shows the limit toast instead of posting the event.
                    if (imagePaths.size() > 4) {
                        ToastUtils.showShort(R.string.leak_max);
                    } else {
                        EventBus.getDefault().post(new AddPhotoEvent(getLayoutPosition()));
                    }
                }
            }
        }


        @OnClick(R.id.leak_imgDelete)
        void clickDelete(View v) {
            if (!ClickUtils.isDoubleClick(v.getId())) {
                int pos = (int) v.getTag();
                if (!imagePaths.contains("default")) {
                    // A list without the placeholder (four images, after the fragment has dropped
                    // it) gets one appended before the removal. pos stays valid because the append
                    // is at the end. For example, ["a","b","c","d"] with pos 1 becomes
                    // ["a","c","d","default"].
                    imagePaths.add(imagePaths.size(), "default");
                    imagePaths.remove(pos);
                } else {
                    imagePaths.remove(pos);
                }

                notifyDataSetChanged();
            }
        }
    }

}
