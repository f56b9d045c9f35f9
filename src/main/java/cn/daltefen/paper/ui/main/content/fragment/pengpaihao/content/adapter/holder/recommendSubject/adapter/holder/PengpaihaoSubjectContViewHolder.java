/*
 * Binds one tile of the horizontal subject strip: a picture, an optional title and a shadow
 * overlay switched by an app setting. bindData keeps the ListContObject in a field and also sets
 * it as the container's tag. A tap on the container goes to onItemClick, which reads both. When
 * the layout has an exposure view, the tile's log object is wrapped and passed to it.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject.adapter.holder;

import cn.daltefen.paper.bean.newlog.BaseData;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.PkExposureHorizontalLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.lib.image.options.ImageOptions;


import cn.daltefen.paper.lib.tracker.EventTracker;

public class PengpaihaoSubjectContViewHolder extends RecyclerView.ViewHolder{

    public PkExposureHorizontalLayout exposureLayout;
    public ViewGroup container;
    public ImageView image;

    public ImageView shadowImage;

    public TextView titleView;

    /**
     * Set by bindData; onItemClick dereferences it for the channel check, so bindData must run
     * before any click.
     */
    ListContObject listContObject;

    public PengpaihaoSubjectContViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);
    }

    private void onContainerClick(View view){



        onItemClick(view);
    }

    public void bindData(ListContObject listContObject){

        this.listContObject = listContObject;

        // The exposure view is looked up by id and may be absent, so it is fed only when found.
        if(exposureLayout != null){

            // The exposure layout takes the log holder, so the item's log object is wrapped in one.
            BaseData exposureData = new BaseData();
            exposureData.setNewLogObject(listContObject.getNewLogObject());
            exposureLayout.setData(exposureData);
        }

        // The tag carries the same object to onItemClick, which reports the clicked view's tag
        // rather than the field.
        container.setTag(listContObject);
        ImageOptions imageLoadListener = ImageLoader.subjectCardListener();
        ImageLoader.getInstance().load(listContObject.getPic(), image, imageLoadListener);

        if(!TextUtils.isEmpty(listContObject.getName())){
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(listContObject.getName());
        }else{


            // INVISIBLE rather than GONE keeps the title's space, so the tile layout does not
            // shift when a name is missing.
            titleView.setVisibility(View.INVISIBLE);
        }


        if(!AppSettings.isShadowEnabled()){

            shadowImage.setVisibility(View.INVISIBLE);
        }else{

            shadowImage.setVisibility(View.VISIBLE);
        }




    }

    public void initViews(View view) {
        exposureLayout = view.findViewById(R.id.card_exposure_layout);
        container = view.findViewById(R.id.selection_container);
        image  = view.findViewById(R.id.selection_img);
        shadowImage  = view.findViewById(R.id.selection_img_shadow);


        titleView = view.findViewById(R.id.media_title);


        container.setOnClickListener(this::onContainerClick);
    }


    public void onItemClick(View view){



        // Repeated taps are filtered by view id here, while the card's more-click filters by the
        // view itself.
        if (ClickFilter.isFastClickId(view.getId())) {

            return;
        }

        NodeObject channelNodeObject = listContObject.getChannelNodeObject();
       // The channel event and the ChannelTracker send fire only when the item's channel node name
       // equals "湃客" exactly. The content-click reports below run for every accepted tap.
       if(channelNodeObject  != null && TextUtils.equals(channelNodeObject.getName(), "湃客")){


            EventTracker.onEvent("220", "专题卡片");
           ChannelTracker.send("mc_click", listContObject, "湃客推荐专题");
        }

        ListContObject tag = (ListContObject) view.getTag();

        Analytics.onContClicked(tag);
        ChannelTracker.reportContClick(tag);
    }
}
