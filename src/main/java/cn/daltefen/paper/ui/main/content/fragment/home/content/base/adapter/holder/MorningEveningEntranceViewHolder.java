/*
 * Shows an entrance item with a logo image and a name label, and opens the bound item's list
 * content when its container is tapped. findViews wires the container's click to onClick, and bind
 * stores the ListContObject that onClick later hands to the router.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PageRouter;

public class MorningEveningEntranceViewHolder extends RecyclerView.ViewHolder {

    public CardExposureVerticalLayout morningEveningContainer;

    public ImageView logo;

    public TextView content;
    ListContObject contObject;

    public MorningEveningEntranceViewHolder(View itemView) {
        super(itemView);
        findViews(itemView);
    }

    public void bind(ListContObject obj) {
        contObject = obj;
        if (morningEveningContainer != null) {
            morningEveningContainer.setListContObject(obj);
        }
        // The logo URL follows the app theme: the night picture in dark theme, otherwise the
        // normal picture, loaded without a placeholder.
        ImageLoader.getInstance().loadUrl(PaperApp.getThemeDark()?obj.getNightPic():obj.getPic(), logo, ImageLoader.noPlaceholderOptions());
        // A non-empty name gets a " >>" suffix, so "News" is shown as "News >>". An empty or null
        // name clears the text, so a recycled view does not keep the previous item's label.
        if (!TextUtils.isEmpty(obj.getName())) {
            String nameText = obj.getName() + " >>";
            content.setText(nameText);
        } else {
            content.setText("");
        }
    }

    public void onClick(View v) {
        // CallGuard decides per view id whether this tap is a repeat, and a repeat returns without
        // navigating.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        PageRouter.openListContent(contObject);
    }

    public void findViews(View v) {
        morningEveningContainer = v.findViewById(R.id.morning_evening_news_container);
        logo = v.findViewById(R.id.logo);
        content = v.findViewById(R.id.content);
        morningEveningContainer.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View v) {
        onClick(v);
    }
}
