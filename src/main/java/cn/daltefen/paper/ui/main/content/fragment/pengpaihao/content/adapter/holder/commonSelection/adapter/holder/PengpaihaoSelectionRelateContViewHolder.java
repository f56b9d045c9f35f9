/*
 * Shows one related-content card. bind stores the item, passes it to the vertical exposure layout
 * when that view is present, and tags the container with it. It then loads the picture, sizes or
 * hides the title by line count, and shows the shadow image only in the dark theme. A container
 * tap reaches onClick, which skips repeated taps, records the item's channel name and opens the
 * tagged item.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.commonSelection.adapter.holder;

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

public class PengpaihaoSelectionRelateContViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout cardExposureLayout;
    public ViewGroup container;
    public ImageView image;
    public ImageView shadowImage;
    public TextView titleView;

    /**
     * Set by bind and read in onClick for tracking, so a click before the first bind would have no
     * item to report.
     */
    ListContObject data;

    public PengpaihaoSelectionRelateContViewHolder(View view){
        super(view);
        initViews(view);
    }

    public void bind(ListContObject data) {
        this.data = data;
        // This is the one optional view; the others are used without checks and must be present in
        // the layout.
        if (cardExposureLayout != null) {
            cardExposureLayout.bindListContObject(data, true);
        }
        // The tag is what onClick opens, and it is refreshed on each bind so a recycled card opens
        // its current item.
        container.setTag(data);
        ImageOptions options = ImageLoader.subjectBannerOptions();
        ImageLoader.getInstance().loadUrl(data.getPic(), image, options);
        if (!TextUtils.isEmpty(data.getName())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.getName());
            // Starting each bind at 24sp undoes a 17sp size left by a previous item, so the line
            // count below is measured at the large size.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            // use a smaller text size once the title wraps onto more than one line
            titleView.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(titleView, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Example: a one-line title keeps 24sp, and a title that wraps to two lines is
                    // shrunk to 17sp.
                    if (titleView.getLineCount() == 1) {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    }
                    else {
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }
                    titleView.refreshDrawableState();
                    // Returning false cancels this draw pass so the card is not drawn with the
                    // outdated text size.
                    return false;
                }
            }));
        }
        else {
            // With no name the title keeps its layout space but shows nothing.
            titleView.setVisibility(View.INVISIBLE);
        }

        // In the light theme the shadow is hidden but still takes its space; in the dark theme it
        // is shown.
        if (!PaperApp.getThemeDark()) {
            shadowImage.setVisibility(View.INVISIBLE);
        }
        else {
            shadowImage.setVisibility(View.VISIBLE);
        }
    }

    public void onClick(View view) {
        // A tap that CallGuard flags as too fast for this view id ends here, so nothing is tracked
        // or opened.
        if (CallGuard.isFastClick(view.getId())) {
            return;
        }

        // The item passed to tracking is data, while the page opened is the container's tag; bind
        // sets both to the same object.
        AnalyticsHelper.trackChannelName(data);
        PageRouter.openListContent((ListContObject) view.getTag());
    }
    
    public void initViews(View view) {
        cardExposureLayout = view.findViewById(R.id.card_exposure_layout);
        container = view.findViewById(R.id.selection_container);
        image = view.findViewById(R.id.selection_img);
        shadowImage = view.findViewById(R.id.selection_img_shadow);
        titleView = view.findViewById(R.id.media_title);

        container.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        onClick(view);
    }
}
