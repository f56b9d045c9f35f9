/*
 * Shows up to six recommended image sets in fixed rows whose layout depends on the current screen
 * orientation, read afresh on every count and type query. Portrait has 4 rows that alternate
 * between a two-image row and one large image, holding items 0–1, 2, 3–4 and 5. Landscape has 2
 * rows of three, holding items 0–2 and 3–5. Each bind method clears the image tags and then tags
 * each filled slot with its ListContObject. The holders' click handlers read that tag and open the
 * item through PageRouter.openImageAtlas with its content id.
 */
package cn.daltefen.paper.ui.post.atlas.recommend;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

/**
 * @desc 推荐图集adapter
 */
public class ImageAtlasRecAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference and read only at indexes 0 to 5; any later entries are never shown.
     */
    private final ArrayList<ListContObject> items;
    private final LayoutInflater inflater;
    /**
     * Read on each getItemViewType and getItemCount call to get the current orientation.
     */
    Context context;

    public ImageAtlasRecAdapter(Context context, ArrayList<ListContObject> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types come only from getItemViewType: 0 for a portrait two-image row, 1 for a
        // portrait large image, 3 for a landscape three-image row.
        switch (viewType) {

            //竖屏两张图
            case 0:
                return new TwoImgViewHolder(inflater.inflate(R.layout.item_image_altas_rec_two, parent, false));

            //横屏3张图
            case 3:
                return new ThreeImgViewHolder(inflater.inflate(R.layout.item_image_altas_rec_three, parent, false));
            //竖屏一张大图
            case 1:
                return new OneImgViewHolder(inflater.inflate(R.layout.item_image_altas_rec_one, parent, false));

        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Portrait example: positions 0 and 2 return 0 (two images), positions 1 and 3 return 1
        // (one large image).
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (position == 0 || position == 2) {
                return 0;
            } else
                return 1;
        }
        // Every landscape row uses the three-image layout.
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The bind method is chosen by holder class, so each holder must be one of the three types
        // built in onCreateViewHolder.
        if (holder instanceof TwoImgViewHolder) {
            bindTwoImages((TwoImgViewHolder) holder, position);
        } else if (holder instanceof OneImgViewHolder) {
            bindOneImage((OneImgViewHolder) holder, position);
        } else if (holder instanceof ThreeImgViewHolder) {
            bindThreeImages((ThreeImgViewHolder) holder, position);
        }
    }

    /**
     * Only positions 0 and 1 occur here, because landscape reports 2 rows; so the else branch is
     * always row 1.
     */
    private void bindThreeImages(ThreeImgViewHolder holder, int position) {
        ListContObject imageObjectFirst = null;
        ListContObject imageObjectSecond = null;
        ListContObject imageObjectThird = null;
        int imageSize = items.size();
        // Landscape row 0 shows items 0–2, and row 1 shows items 3–5. A slot whose index is past
        // the end of the list has its tag cleared, so a tap on it does nothing.
        if (position == 0) {
            if (imageSize > 0) {
                imageObjectFirst = items.get(0);
            }
            if (imageSize > 1) {
                imageObjectSecond = items.get(1);
            }
            if (imageSize > 2) {
                imageObjectThird = items.get(2);
            }

        } else {
            if (imageSize > 3) {
                imageObjectFirst = items.get(3);
            }
            if (imageSize > 4) {
                imageObjectSecond = items.get(4);
            }
            if (imageSize > 5) {
                imageObjectThird = items.get(5);
            }
        }

        // Small placeholder, with the image stretched to fill its view.
        ImageOptions imageOptions = new ImageOptions()
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_small_pic);
        // A recycled holder may still carry an earlier item's tag, so all three tags are reset
        // before the new items are set.
        holder.imageLeft.setTag(null);
        holder.imageMiddle.setTag(null);
        holder.imageRight.setTag(null);
        if (imageObjectFirst != null) {
            ImageLoader.getInstance().loadUrl(imageObjectFirst.getPic(), holder.imageLeft, imageOptions);
            holder.imageLeft.setTag(imageObjectFirst);
            holder.descLeft.setText(imageObjectFirst.getName());
        }

        if (imageObjectSecond != null) {
            ImageLoader.getInstance().loadUrl(imageObjectSecond.getPic(), holder.imageMiddle, imageOptions);
            holder.imageMiddle.setTag(imageObjectSecond);
            holder.descMiddle.setText(imageObjectSecond.getName());
        }
        if (imageObjectThird != null) {
            holder.imageRight.setTag(imageObjectThird);
            ImageLoader.getInstance().loadUrl(imageObjectThird.getPic(), holder.imageRight, imageOptions);
            holder.descRight.setText(imageObjectThird.getName());
        }
    }

    /**
     * Serves portrait rows 0 and 2: position 0 takes items 0 and 1, and position 2 takes items 3
     * and 4, with item 2 going to the large image between them.
     */
    private void bindTwoImages(TwoImgViewHolder holder, int position) {
        ListContObject imageObjectLeft = null;
        ListContObject imageObjectRight = null;
        int imageSize = items.size();
        if (position == 0) {
            if (imageSize > 0) {
                imageObjectLeft = items.get(0);
            }
            if (imageSize > 1) {
                imageObjectRight = items.get(1);
            }
        } else {
            // Example: with 4 items, row 2 gets item 3 on the left and leaves the right slot
            // untagged, so a tap there does nothing.
            if (imageSize > 3) {
                imageObjectLeft = items.get(3);
            }
            if (imageSize > 4) {
                imageObjectRight = items.get(4);
            }
        }
        ImageOptions imageOptions = new ImageOptions()
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_small_pic);
        // Reset so a recycled holder keeps no tag from an earlier item; only slots filled below
        // get one.
        holder.imageLeft.setTag(null);
        holder.imageRight.setTag(null);
        if (imageObjectLeft != null) {
            ImageLoader.getInstance().loadUrl(imageObjectLeft.getPic(), holder.imageLeft, imageOptions);
            holder.imageLeft.setTag(imageObjectLeft);
            holder.descLeft.setText(imageObjectLeft.getName());
        }
        if (imageObjectRight != null) {
            holder.imageRight.setTag(imageObjectRight);
            ImageLoader.getInstance().loadUrl(imageObjectRight.getPic(), holder.imageRight, imageOptions);
            holder.descRight.setText(imageObjectRight.getName());
        }

    }

    /**
     * Serves portrait rows 1 and 3: position 1 shows item 2 and position 3 shows item 5.
     */
    private void bindOneImage(OneImgViewHolder holder, int position) {
        ListContObject imageObject = null;
        int imageSize = items.size();
        // Example: with 5 items, row 1 shows item 2, and row 3 finds imageSize not above 5, so its
        // image is left untagged.
        if (position == 1) {
            if (imageSize > 2) {
                imageObject = items.get(2);
            }
        } else {
            if (imageSize > 5) {
                imageObject = items.get(5);
            }
        }
        // Unlike the smaller slots, the large image uses the default full-size placeholder.
        ImageOptions imageOptions = new ImageOptions()
                .setLoadImage(true)
                .setFitXY(true)
                .setPlaceholder(R.drawable.image_default_pic);
        holder.image.setTag(null);
        if (imageObject != null) {
            ImageLoader.getInstance().loadUrl(imageObject.getPic(), holder.image, imageOptions);
            holder.image.setTag(imageObject);
            holder.desc.setText(imageObject.getName());
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed by orientation, not by items.size(); a short or empty list still gets
        // 4 or 2 rows, and the bind methods guard each index against the list size.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return 4;
        }
        return 2;
    }

    /**
     * 两张图布局
     */
    public static class TwoImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageLeft;
        public TextView descLeft;
        public ImageView imageRight;
        public TextView descRight;
        public LinearLayout itemContainer;

        /**
         * The tag is set by bindTwoImages; an untagged slot or a tag of any other type is ignored.
         */
        public void onItemClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof ListContObject) {
                PageRouter.openImageAtlas(((ListContObject) tag).getContId());
            }
        }

        /**
         * Views and click listeners are set up once per holder here, not on each bind, so a rebind
         * only changes tags and content.
         */
        public TwoImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            imageLeft = itemView.findViewById(R.id.image_left);
            descLeft = itemView.findViewById(R.id.desc_left);
            imageRight = itemView.findViewById(R.id.image_right);
            descRight = itemView.findViewById(R.id.desc_right);
            itemContainer = itemView.findViewById(R.id.item_image_two);
            imageLeft.setOnClickListener(this::onLeftClick);
            imageRight.setOnClickListener(this::onRightClick);
        }

        private void onLeftClick(View view) {
            onItemClick(view);
        }

        private void onRightClick(View view) {
            onItemClick(view);
        }
    }

    /**
     * 一张大图
     */
    public static class OneImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView desc;

        /**
         * Views and the click listener are looked up once per holder; binding later only changes
         * the tag and content.
         */
        public OneImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {

            image = itemView.findViewById(R.id.image_big);
            desc = itemView.findViewById(R.id.desc_big);
            image.setOnClickListener(this::onImageClick);
        }

        /**
         * The tag is set by bindOneImage; an untagged image ignores the tap.
         */
        public void onItemClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof ListContObject) {
                PageRouter.openImageAtlas(((ListContObject) tag).getContId());
            }
        }

        private void onImageClick(View view) {
            onItemClick(view);
        }
    }


    /**
     * 三张图
     */
    public static class ThreeImgViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageLeft;
        public TextView descLeft;
        public ImageView imageMiddle;
        public TextView descMiddle;
        public ImageView imageRight;
        public TextView descRight;
        public LinearLayout itemContainer;

        /**
         * The tag is set by bindThreeImages; an untagged slot or a tag of any other type is
         * ignored.
         */
        public void onItemClick(View view) {
            Object tag = view.getTag();
            if (tag instanceof ListContObject) {
                PageRouter.openImageAtlas(((ListContObject) tag).getContId());
            }
        }

        public ThreeImgViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * All three image slots route their clicks to onItemClick, which acts on whichever slot's
         * tag was clicked.
         */
        public void bindViews(View itemView) {
            imageLeft = itemView.findViewById(R.id.image_left);
            descLeft = itemView.findViewById(R.id.desc_left);
            imageMiddle = itemView.findViewById(R.id.image_middle);
            descMiddle = itemView.findViewById(R.id.desc_middle);
            imageRight = itemView.findViewById(R.id.image_right);
            descRight = itemView.findViewById(R.id.desc_right);
            itemContainer = itemView.findViewById(R.id.item_image_two);
            imageLeft.setOnClickListener(this::onLeftClick);
            imageRight.setOnClickListener(this::onRightClick);
            imageMiddle.setOnClickListener(this::onMiddleClick);
        }

        private void onLeftClick(View view) {
            onItemClick(view);
        }

        private void onRightClick(View view) {
            onItemClick(view);
        }

        private void onMiddleClick(View view) {
            onItemClick(view);
        }
    }
}
