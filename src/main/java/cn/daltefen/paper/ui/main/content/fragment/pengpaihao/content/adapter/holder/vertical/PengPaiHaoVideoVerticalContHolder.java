/*
 * Binds a feed card that holds a nested list of vertical video items. Each bindData call records
 * the isPengPaiHao flag, sends a source event and passes the card's stream body to the exposure
 * layout. It then creates the nested PengPaiHaoVideoVerticalContAdapter on the first bind; on
 * later binds of a recycled holder, it swaps that adapter's items in place.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical;

import cn.daltefen.paper.lib.content.ContentUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.PkCardExposureVerticalLayout;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical.adapter.PengPaiHaoVideoVerticalContAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.lib.tracker.EventTracker;

public class PengPaiHaoVideoVerticalContHolder extends RecyclerView.ViewHolder {
    public PkCardExposureVerticalLayout exposureLayout;

    public RecyclerView recyclerView;

    /**
     * Written at the top of bindData and read by reportSource, so it must be set before
     * reportSource runs.
     */
    private boolean isPengPaiHao;

    public PengPaiHaoVideoVerticalContHolder(@NonNull View itemView) {
        super(itemView);
        initViews(itemView);
    }

    public  void  initViews(View view){
        exposureLayout = view.findViewById(R.id.card_exposure_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setFocusableInTouchMode(false);
    }

    /**
     * Builds a two-entry event map: "source" depends on fromPengPaiHao and "channel" on the stored
     * isPengPaiHao flag. For example, fromPengPaiHao true with isPengPaiHao false sends source
     * "湃客" and channel "主站".
     */
    private void reportSource(boolean fromPengPaiHao) {
        HashMap<String, String> map = new HashMap<>(3);
        if (fromPengPaiHao) {
            map.put("source", "湃客");
        } else {
            map.put("source", "湃客-视频");
        }
        map.put("channel",isPengPaiHao?"澎湃号" : "主站");
        EventTracker.onEventWithParams("568", map);
    }

    public void bindData(ListContObject listContObject, NodeObject nodeObject,boolean fromPengPaiHao ,  boolean isPengPaiHao){

        this.isPengPaiHao  = isPengPaiHao;
        reportSource(fromPengPaiHao);
        if(exposureLayout != null){
            exposureLayout.setListContObject(ContentUtils.toStreamBody(listContObject));
        }

        ArrayList<ListContObject> childList = listContObject.getChildList();
        // A null child list clears whatever the nested adapter showed before.
        if(childList != null){

            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The adapter's constructor arguments are fixed at creation and later binds only
            // replace its item list, so a recycled holder keeps the nodeObject and flags from its
            // first bind.
            if(adapter == null){

                // The adapter's isMainStation flag is the inverse of isPengPaiHao.
                recyclerView.setAdapter(new PengPaiHaoVideoVerticalContAdapter(childList, nodeObject, fromPengPaiHao , !isPengPaiHao));

            }else{

                ((PengPaiHaoVideoVerticalContAdapter)adapter).updateItems(childList);
            }
        }else if(recyclerView.getAdapter() != null){
            ((PengPaiHaoVideoVerticalContAdapter)recyclerView.getAdapter()).updateItems(new ArrayList<>());
        }
    }
}
