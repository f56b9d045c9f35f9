/*
 * Lays out one SpecialObject as a flat list of mixed entries: cover info, an optional anchor
 * entry, audio items, a top ad, each column node followed by its content items, a share marker, a
 * bottom ad, a history marker and an optional comment entrance. getItemViewType maps each entry's
 * class, and for content items its card mode and content type, to a number. onCreateViewHolder and
 * bindItemViewHolder switch on the same numbers, so a new entry type needs all three updated. The
 * list is built in the constructor and rebuilt by refresh, while setData and addData leave it
 * unchanged.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AudioObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.VoiceObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnAdInfoViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnAudioViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnBroadcastViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnImagesViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnImgTxtViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnNodeViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEColumnVideoViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEPaperBottomHistoryViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEPaperBottomShareViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.MEPaperCoverViewHolder;
import cn.daltefen.paper.ui.post.mepaper.adapter.holder.WonderfulCommentEntranceViewHolder;
import cn.daltefen.paper.util.PaperCheckUtils;

import java.util.ArrayList;

public class MorningEveningAdapter extends RecyclerAdapter<SpecialObject> {

    /**
     * Source of the list, and of extra values read at bind time: the festival, top-ad identity,
     * gradation color and voice info.
     */
    private SpecialObject specialObject;
    /**
     * The flattened rows, indexed directly by adapter position.
     */
    private ArrayList<Object> items;
    private boolean hideWonderfulEntrance;

    public MorningEveningAdapter(Context context, boolean hideWonderfulEntrance, SpecialObject specialObject) {
        super(context);
        this.hideWonderfulEntrance = hideWonderfulEntrance;
        this.specialObject = specialObject;
        items = new ArrayList<>();
        buildItems(specialObject);
    }

    public void refresh() {
        buildItems(specialObject);
        notifyDataSetChanged();
    }

    /**
     * The list is cleared first so refresh doesn't duplicate rows. The cover always lands at
     * position 0, and the cover's bind relies on this when it asks whether row 1 is a broadcast
     * entry.
     */
    private void buildItems(SpecialObject specialObject) {
        items.clear();
        items.add(specialObject.getSpecialInfo());
        // At most one anchor row is added: getVirtualAnchor() goes in when it passes the
        // video-description check, or else when the voice info passes the voice-description check.
        if (!PaperCheckUtils.hasNoVideoDesc(specialObject.getVirtualAnchor())) {
            items.add(specialObject.getVirtualAnchor());
        } else if (!PaperCheckUtils.hasNoVoiceDesc(specialObject.getVoiceInfo())) {
            items.add(specialObject.getVirtualAnchor());
        }
        if (specialObject.getAudioList() != null) {
            items.addAll(specialObject.getAudioList());
        }
        if (specialObject.getTopAdInfo() != null) {
            items.add(specialObject.getTopAdInfo());
        }
        // Each node row is followed by its content rows. Example: two nodes with 3 and 2 items
        // give 7 rows. The child node list is iterated without a null check.
        for (NodeObject nodeObject : specialObject.getChildNodeList()) {
            items.add(nodeObject);
            items.addAll(nodeObject.getContList());
        }
        // The markers carry no data; only their class selects view types 253 and 254.
        items.add(new BottomShareMarker());
        if (specialObject.getBottomAdInfo() != null) {
            items.add(specialObject.getBottomAdInfo());
        }
        items.add(new BottomHistoryMarker());
        // The entrance row is left out when the adapter was built with hideWonderfulEntrance set.
        if (specialObject.getWonderfulCommentEntrance() != null && !hideWonderfulEntrance) {
            items.add(specialObject.getWonderfulCommentEntrance());
        }
    }


    @Override
    public void setData(SpecialObject data) {

    }

    @Override
    public void addData(SpecialObject data) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new MEPaperCoverViewHolder(inflater.inflate(R.layout.item_morning_evening_paper_cover, parent, false));
        } else if (viewType == 1) {
            return new MEColumnAudioViewHolder(inflater.inflate(R.layout.item_morning_evening_column_audio, parent, false));
        } else if (viewType == 2) {
            return new MEColumnNodeViewHolder(inflater.inflate(R.layout.item_morning_evening_column_node, parent, false));
        } else if (viewType == 3) {
            return new MEColumnImgTxtViewHolder(inflater.inflate(R.layout.item_morning_evening_column_imgtxt, parent, false));
        } else if (viewType == 4) {
            return new MEColumnImagesViewHolder(inflater.inflate(R.layout.item_morning_evening_column_images, parent, false));
        } else if (viewType == 5) {
            return new MEColumnVideoViewHolder(inflater.inflate(R.layout.item_morning_evening_column_video, parent, false));
        } else if (viewType == 252) {
            return new MEColumnAdInfoViewHolder(inflater.inflate(R.layout.item_morning_evening_column_ad, parent, false));
        } else if (viewType == 253) {
            return new MEPaperBottomShareViewHolder(inflater.inflate(R.layout.item_morning_evening_paper_bottom_share, parent, false));
        } else if (viewType == 254) {
            return new MEPaperBottomHistoryViewHolder(inflater.inflate(R.layout.item_morning_evening_paper_bottom_history, parent, false));
        } else if (viewType == 251) {
            return new WonderfulCommentEntranceViewHolder(inflater.inflate(R.layout.item_wonderful_comment_entrance_view, parent, false));
        } else if (viewType == 250) {
            return new MEColumnBroadcastViewHolder(inflater.inflate(R.layout.item_morning_evening_broadcast, parent, false));
        } else {
            return new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    /**
     * The cover receives whether the next row is a broadcast entry. Each ad is told whether it is
     * the top ad by comparing references with getTopAdInfo. The share and history rows take their
     * data from the adapter, not from the list.
     */
    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is worked out again from the entry so each cast matches what
        // getItemViewType checked, and type 255 rows get no binding.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            ((MEPaperCoverViewHolder) holder).bind((SpecialInfo) items.get(position), specialObject.getDateInfo().getFestival(), isBroadcastPosition(position + 1), hideWonderfulEntrance);
        } else if (viewType == 1) {
            ((MEColumnAudioViewHolder) holder).bind((AudioObject) items.get(position), specialObject.getSpecialInfo());
        } else if (viewType == 2) {
            ((MEColumnNodeViewHolder) holder).bind((NodeObject) items.get(position));
        } else if (viewType == 3) {
            ((MEColumnImgTxtViewHolder) holder).bind(items, (ListContObject) items.get(position));
        } else if (viewType == 4) {
            ((MEColumnImagesViewHolder) holder).bind((ListContObject) items.get(position));
        } else if (viewType == 5) {
            ((MEColumnVideoViewHolder) holder).bind((ListContObject) items.get(position));
        } else if (viewType == 252) {
            ((MEColumnAdInfoViewHolder) holder).bind((AdInfo) items.get(position), (AdInfo) items.get(position) == specialObject.getTopAdInfo());
        } else if (viewType == 253) {
            ((MEPaperBottomShareViewHolder) holder).refreshShareVisibility();
        } else if (viewType == 254) {
            ((MEPaperBottomHistoryViewHolder) holder).bindGradation(specialObject.getGradationColor());
        } else if (viewType == 251) {
            ((WonderfulCommentEntranceViewHolder) holder).bind((ListContObject) items.get(position));
        } else if (viewType == 250) {
            ((MEColumnBroadcastViewHolder) holder).bind((VideoObject) items.get(position), specialObject.getVoiceInfo(), specialObject.getSpecialInfo());
        }
    }

    @Override
    public int getItemViewType(int position) {
        Object object = items.get(position);
        if (object instanceof SpecialInfo) {
            return 0;
        } else if (object instanceof AudioObject) {
            return 1;
        } else if (object instanceof VideoObject || object instanceof VoiceObject) {
            return 250;
        } else if (object instanceof NodeObject) {
            return 2;
        } else if (object instanceof ListContObject) {
            ListContObject contObject = (ListContObject) object;
            String cardMode = contObject.getCardMode();
            String contType = contObject.getContType();
            if (PaperCheckUtils.isCode37(cardMode)) {
                return 251;
            } else {
                if (!TextUtils.isEmpty(contType)) {
                    switch (contType) {
                        case "1":
                            return 3;
                        case "2":
                            return 4;
                        case "3":
                            return 5;
                        default:
                            break;
                    }
                }
            }
        } else if (object instanceof BottomShareMarker) {
            return 253;
        } else if (object instanceof BottomHistoryMarker) {
            return 254;
        } else if (object instanceof AdInfo) {
            return 252;
        }
        // Unknown classes and unmatched content items end here.
        return 255;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private class BottomShareMarker {
    }//底部分享位

    private class BottomHistoryMarker {
    }//底部历史纸位

    protected boolean isBroadcastPosition(int position) {
        // The cover calls this with position + 1, so a position equal to the list size is answered
        // with false instead of being read.
        if (position >= items.size()) {
            return false;
        }
        return getItemViewType(position) == 250;
    }

}
