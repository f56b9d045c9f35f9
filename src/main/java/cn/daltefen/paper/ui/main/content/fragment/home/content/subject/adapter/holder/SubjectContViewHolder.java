/*
 * Binds one topic item into the item_subject_node card and opens it on tap. The constructor finds
 * the views and sets the container's click listener. bind then stores the item as the container's
 * tag, and the click path reads that tag back, so a click before any bind has no item to open.
 * bind resets every view it touches, because holders are reused across rows: the title size, the
 * visibility of title, shadow and corner label, and the texts.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.subject.adapter.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.PageRouter;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 专题详情，专题列表itemview
 */

public class SubjectContViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout cardLayout;
    public ViewGroup container;
    public ImageView coverImage;
    public ImageView shadowImage;
    public TextView titleView;
    public TextView pubTimeView;
    public FancyButton cornerButton;

    public SubjectContViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public void bind(ListContObject listContObject) {
        // onItemClick receives the container as its view and opens whatever is tagged here.
        container.setTag(listContObject);

        // The exposure layout is optional; findViewById gives null when the layout lacks it.
        if (cardLayout != null) {
            cardLayout.setListContObject(listContObject);
        }

        ImageOptions options = ImageLoader.fitXyBannerOptions();
        ImageLoader.getInstance().loadUrl(listContObject.getPic(), coverImage, options);



        // Reset to the large size first, since a reused holder may still carry the smaller size
        // from a longer title.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        String name = listContObject.getName();
        if (!TextUtils.isEmpty(name)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(name);
            // 测量长度，大于1行变小字体
            titleView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(titleView, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (titleView.getLineCount() == 1) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                    } else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }
                    titleView.refreshDrawableState();
                    return true;
                }
            }));
        } else {
            // INVISIBLE rather than GONE keeps the title's space, so cards keep the same layout
            // with or without a title.
            titleView.setVisibility(View.INVISIBLE);
        }

        // The shadow overlay is shown only in the dark theme.
        if (!PaperApp.getThemeDark()) {
            shadowImage.setVisibility(View.INVISIBLE);
        } else {
            shadowImage.setVisibility(View.VISIBLE);
        }

        pubTimeView.setText(listContObject.getPubTime());


        boolean hasCorner = !TextUtils.isEmpty(listContObject.getCornerLabelDesc());
        // The text is set even when empty, so a reused holder never shows the previous item's
        // label.
        cornerButton.setText(listContObject.getCornerLabelDesc());
        cornerButton.setVisibility(hasCorner
                ? View.VISIBLE
                : View.INVISIBLE);


    }

    public void onItemClick(View view) {
        // Repeated calls for the same view id, as judged by CallGuard, are dropped before any
        // tracking or navigation.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        AnalyticsHelper.trackEvent("");
        AnalyticsHelper.trackEventWithDesc(
                "",
                itemView.getContext().getResources().getString(R.string.special_topic));

        // The item opened is the one that bind tagged on the container.
        PageRouter.openListContent((ListContObject) view.getTag());
    }

    /**
     * init
     */
    public void initViews(View itemView) {
        cardLayout = itemView.findViewById(R.id.card_exposure_layout);
        container = itemView.findViewById(R.id.subject_container);
        coverImage = itemView.findViewById(R.id.subject_img);
        shadowImage = itemView.findViewById(R.id.subject_image_shadow);
        titleView = itemView.findViewById(R.id.cover_title);
        pubTimeView = itemView.findViewById(R.id.subject_pubtime);
        cornerButton = itemView.findViewById(R.id.subject_corner);

        container.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View v) {
        onItemClick(v);
    }
}
