/*
 * Fills the subject info row at the top of the header: title, cover image, description and, for
 * subscribable subjects, the subscription controls. bind decides the visibility of each part from
 * two inputs, whether a description exists and whether the page type allows subscribing, and hooks
 * the subscription view's callback to updateOrderView, which shows or hides a secondary
 * update-notification view.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import cn.daltefen.paper.lib.display.LineCountListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class SubjectDetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView subjectImage;
    public ImageView imageShadow;
    public TextView coverTitle;
    public TextView desc;
    public TextView introduction;
    public ViewGroup container;
    public NewSubjectOrderView orderView;
    public SubjectOrderUpdateView orderUpdateView;
    public CustomRoundAngleImageView backgroundImage;
    public View bottomView;

    /**
     * Kept so the pre-draw callback and later reads use the last bound info.
     */
    private SpecialInfo specialInfo;

    public SubjectDetailViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(SpecialInfo item, boolean isOrderType) {
        // A null info leaves whatever the holder showed last unchanged.
        if (item == null) {
            return;
        }
        specialInfo = item;
        coverTitle.setVisibility(View.GONE);
        // The font is loaded from assets on every bind; the title starts hidden and only shows
        // when the name is non-empty.
        coverTitle.setTypeface(TypefaceUtils.load(PaperApp.appContext.getAssets(), "fonts/SYSTEM.TTF"));
        if (!TextUtils.isEmpty(specialInfo.getName())) {
            coverTitle.setVisibility(View.VISIBLE);
            coverTitle.setText(specialInfo.getName());
            coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            // Size is picked after layout, when the line count is known: a title that fits on one
            // line stays at 21sp, anything longer drops to 17sp. Returning true lets that frame
            // draw.
            coverTitle.getViewTreeObserver().addOnPreDrawListener(new LineCountListener(coverTitle, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (coverTitle.getLineCount() == 1) {
                        coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                    } else {
                        coverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }
                    coverTitle.refreshDrawableState();
                    return true;
                }
            }));
        } else {
            // INVISIBLE here overrides the earlier GONE, so the title's space is kept even with no
            // name.
            coverTitle.setVisibility(View.INVISIBLE);
        }
        ImageOptions options = ImageLoader.bannerOptions();

        ImageLoader.getInstance().loadUrl(specialInfo.getPic(), subjectImage, options);
        // The shadow over the image is shown only in the dark theme.
        if (!PaperApp.getThemeDark()) {
            imageShadow.setVisibility(View.INVISIBLE);
        } else {
            imageShadow.setVisibility(View.VISIBLE);
        }
        final boolean hasIntroduction = !TextUtils.isEmpty(specialInfo.getDesc());
        // Without a description, the introduction keeps its space on subscribable pages but
        // collapses otherwise.
        introduction.setVisibility(hasIntroduction ? View.VISIBLE : (isOrderType ? View.INVISIBLE : View.GONE));
        if (isOrderType) {
            container.setVisibility(View.VISIBLE);
            // A fresh node carrying only the id and subscription flags is handed to the order
            // view, and the same node later to the update view.
            NodeObject nodeObject = new NodeObject();
            nodeObject.setNodeId(item.getNodeId());
            nodeObject.setIsOrder(item.getIsOrder());
            nodeObject.setIsUpdateNotify(item.getIsUpdateNotify());
            orderView.setOrderState(nodeObject);
            orderView.setPageType(9);
            orderView.setOnCardOrderOnlyForUpdateListener(((show, isFollow) -> updateOrderView(nodeObject, show, isFollow)));
        } else {
            container.setVisibility(View.GONE);
        }
        desc.setVisibility(hasIntroduction ? View.VISIBLE : View.GONE);
        desc.setText(specialInfo.getDesc());
        // Result per case: description present shows desc and background with no bottom spacer; no
        // description on a subscribable page shows background and bottom spacer; neither hides all
        // three.
        bottomView.setVisibility(isOrderType && !hasIntroduction ? View.VISIBLE : View.GONE);
        backgroundImage.setVisibility(hasIntroduction || isOrderType ? View.VISIBLE : View.GONE);
    }

    /**
     * When hidden after a follow, an update request is sent before the view is collapsed; a hide
     * without a follow only collapses it.
     */
    private void updateOrderView(NodeObject nodeObject, boolean show, boolean isFollow) {
        if (show) {
            orderUpdateView.setVisibility(View.VISIBLE);
            orderUpdateView.bind(nodeObject, "专题页");
        } else {
            if (isFollow) {
                orderUpdateView.requestOrderUpdate();
            }
            orderUpdateView.setVisibility(View.GONE);
        }
    }

    public void initViews(View itemView) {
        subjectImage = itemView.findViewById(R.id.subject_img);
        imageShadow = itemView.findViewById(R.id.subject_image_shadow);
        coverTitle = itemView.findViewById(R.id.cover_title);
        introduction = itemView.findViewById(R.id.subject_introduction);
        desc = itemView.findViewById(R.id.subject_desc);
        container = itemView.findViewById(R.id.subject_container);
        orderView = itemView.findViewById(R.id.subjectOrder);
        orderUpdateView = itemView.findViewById(R.id.subjectOrderUpdate);
        backgroundImage = itemView.findViewById(R.id.background_image);
        bottomView = itemView.findViewById(R.id.bottom_view);
    }
}
