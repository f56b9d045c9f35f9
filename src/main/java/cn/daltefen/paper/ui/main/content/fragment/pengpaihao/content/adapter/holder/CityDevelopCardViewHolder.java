/*
 * Holds a city development card that shows a background picture, a logo that depends on the theme,
 * and an optional date line with a festival. bind stores the item so that a tap on the picture can
 * open it later. Only the picture view has a click listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;

public class CityDevelopCardViewHolder extends RecyclerView.ViewHolder {
    public ImageView cardImage;
    public ImageView logo;
    public TextView dateTime;
    public View space;
    public TextView lunar;
    public LinearLayout contentContainer;
    public ConstraintLayout cardLayout;
    /**
     * Saved by bind; onCardClick reads contObject, so bind must run before the card can open
     * anything.
     */
    protected NodeObject nodeObject;
    protected ListContObject contObject;

    public CityDevelopCardViewHolder(final View view) {
        super(view);
        initViews(view);
    }

    public void onCardClick(final View view) {
        // Skips the call when CallGuard flags it as repeated for this view id.
        if (CallGuard.isRepeatedCall(view.getId())) return;
        PageRouter.openListContent(contObject);
    }

    public void bind(final Context context, final NodeObject nodeObject, final ListContObject contObject,
                     final boolean topNoMargin, final boolean noBottomMargin) {
        this.nodeObject = nodeObject;
        this.contObject = contObject;
        ImageLoader.getInstance().loadUrl(contObject.getPic(), cardImage, ImageLoader.cityDevelopBgOptions());
        // In dark theme the night logo URL is loaded instead of the normal one.
        ImageLoader.getInstance().loadUrl(PaperApp.getThemeDark() ? contObject.getNightLogo() : contObject.getLogo(), logo, ImageLoader.cityDevelopLogoOptions());
        // Both date views are hidden first, so a recycled holder whose new item has no date info
        // shows nothing left over from the previous item.
        lunar.setVisibility(View.GONE);
        dateTime.setVisibility(View.GONE);
        final DateInfo dateInfo = contObject.getDateInfo();
        if (dateInfo != null) {
            final String festival = dateInfo.getFestival();
            final boolean isFestivalEmpty = TextUtils.isEmpty(festival);
            // An empty or null festival hides both the spacer and the lunar text; otherwise both
            // show.
            space.setVisibility(isFestivalEmpty ? View.GONE : View.VISIBLE);
            lunar.setVisibility(isFestivalEmpty ? View.GONE : View.VISIBLE);
            lunar.setText(festival);
            dateTime.setVisibility(View.VISIBLE);
            // Date and week are joined through the joint string resource.
            dateTime.setText(context.getString(R.string.joint, dateInfo.getDate(), dateInfo.getWeek()));
        }
    }


    public void initViews(View view) {
        cardImage = (ImageView) view.findViewById(R.id.card_image);
        logo = (ImageView) view.findViewById(R.id.logo);
        dateTime = (TextView) view.findViewById(R.id.date_time);
        space = view.findViewById(R.id.space);
        lunar = (TextView) view.findViewById(R.id.lunar);
        contentContainer = (LinearLayout) view.findViewById(R.id.content_container);
        cardLayout = (ConstraintLayout) view.findViewById(R.id.card_layout);
        // Only the picture is clickable; the other views get no listener.
        cardImage.setOnClickListener(this::onCardClick);
    }
}
