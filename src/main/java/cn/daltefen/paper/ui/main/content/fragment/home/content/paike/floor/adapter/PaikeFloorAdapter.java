/*
 * Turns an AllNodes result into RecyclerView rows: a fixed header at position 0, a topic row when
 * the sparker topic has items, a title row when there are nodes, then one row for every two nodes.
 * setData replaces the node list and addData appends to it; both recompute hasTopic, hasNodes and
 * headerCount, which getItemViewType, getItemCount and the row index in bindItemViewHolder all
 * depend on. Each bound node row registers its banner layouts in a set, so startAllBanners and
 * stopAllBanners loop or halt them together.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.BannerPaikeFloorLayout;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SparkerTopic;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorContTitleViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorContViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorHeaderViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder.PaikeFloorTopicViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class PaikeFloorAdapter extends RecyclerAdapter<AllNodes> {

    /**
     * Taken from the AllNodes passed in; setData clears it before taking the new list, and addData
     * appends into it.
     */
    private ArrayList<NodeObject> nodeList;
    private SparkerTopic sparkerTopic;
    /**
     * hasTopic and hasNodes each add one to headerCount when true.
     */
    private boolean hasTopic = false;
    private boolean hasNodes = false;

    public PaikeFloorAdapter(Context context, AllNodes userAttentionList) {
        super(context);
        nodeList = userAttentionList.getNodeList();
        if (nodeList != null && nodeList.size() > 0) {
            hasNodes = true;
            // headerCount already holds 1 here, because its field initializer runs before this
            // constructor body even though it is declared below.
            headerCount += 1;
        }
        sparkerTopic = userAttentionList.getSparkerTopic();
        if (sparkerTopic != null) {
            ArrayList<ListContObject> topicList = sparkerTopic.getTopicList();
            if (topicList != null && topicList.size() > 0) {
                hasTopic = true;
                headerCount += 1;
            }
        }
    }

    /**
     * Collects every banner layout bound so far; the set keeps a recycled holder's layouts from
     * being stored twice, and nothing in this class removes entries.
     */
    private Set<BannerPaikeFloorLayout> bannerLayouts = new HashSet<>();

    /**
     * Rows before the first node row: header, plus topic row, plus node title row. Example: topic
     * items and five nodes give 3.
     */
    private int headerCount = 1;

    @Override
    public void setData(AllNodes info) {
        if (nodeList != null) {
            nodeList.clear();
        }
        // Flags and count are reset before recomputing, so data lacking topics or nodes drops
        // those rows.
        headerCount = 1;
        hasTopic = false;
        hasNodes = false;
       nodeList = info.getNodeList();
        if (nodeList != null && nodeList.size() > 0) {
            hasNodes = true;
            headerCount += 1;
        }
        sparkerTopic = info.getSparkerTopic();
        if (null != sparkerTopic) {
            ArrayList<ListContObject> topicList = sparkerTopic.getTopicList();
            if (topicList != null && topicList.size() > 0) {
                hasTopic = true;
                headerCount += 1;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(AllNodes info) {
        headerCount = 1;
        hasTopic = false;
        hasNodes = false;
        // With no list yet, the incoming list is taken as is; otherwise its nodes are appended, so
        // paging adds node rows while the topic is always replaced by the latest page's.
        if (nodeList == null) {
            nodeList = info.getNodeList();
        } else if (info.getNodeList() != null) {
            nodeList.addAll(info.getNodeList());
        }
        if (nodeList != null && nodeList.size() > 0) {
            hasNodes = true;
            headerCount += 1;
        }
        sparkerTopic = info.getSparkerTopic();
        if (null != sparkerTopic) {
            ArrayList<ListContObject> topicList = sparkerTopic.getTopicList();
            if (topicList != null && topicList.size() > 0) {
                hasTopic = true;
                headerCount += 1;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case 0:
                return new PaikeFloorHeaderViewHolder(inflater
                        .inflate(R.layout.item_paike_header, parent, false));
            case 1:
                return new PaikeFloorTopicViewHolder(inflater
                        .inflate(R.layout.item_paike_floor_topic, parent, false));
            case 2:
                return new PaikeFloorContTitleViewHolder(inflater
                        .inflate(R.layout.item_paike_floor_node_title, parent, false));
            case 3:
                return new PaikeFloorContViewHolder(inflater
                        .inflate(R.layout.item_paike_floor_node, parent, false));
        }
        // Unknown types fall back to the header layout.
        return new PaikeFloorHeaderViewHolder(inflater
                .inflate(R.layout.item_paike_header, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PaikeFloorHeaderViewHolder) {
            PaikeFloorHeaderViewHolder realHolder = (PaikeFloorHeaderViewHolder) holder;
            bindHeader(realHolder);
        } else if (holder instanceof PaikeFloorTopicViewHolder) {
            PaikeFloorTopicViewHolder realHolder = (PaikeFloorTopicViewHolder) holder;
            bindTopic(realHolder, sparkerTopic);
        } else if (holder instanceof PaikeFloorContTitleViewHolder) {
            PaikeFloorContTitleViewHolder realHolder = (PaikeFloorContTitleViewHolder) holder;
            bindTitle(realHolder);
        } else if (holder instanceof PaikeFloorContViewHolder) {
            PaikeFloorContViewHolder realHolder = (PaikeFloorContViewHolder) holder;
            // The row index is position - headerCount, and a row shows nodes row*2 and row*2+1.
            // Example: with 5 nodes, row 2 points at index 5, which is not below 5, so only the
            // first banner is registered.
            bannerLayouts.add(realHolder.mBannerLayout1);
            if (nodeList.size() > (position - headerCount) * 2 + 1) {
                bannerLayouts.add(realHolder.mBannerLayout2);
            }
            bindNodes(realHolder, nodeList, position - headerCount);
        }
    }

    public void bindHeader(PaikeFloorHeaderViewHolder holder) {
        holder.bind(context);
    }

    public void bindTopic(PaikeFloorTopicViewHolder holder, SparkerTopic object) {
        holder.bind(object);
    }

    public void bindTitle(PaikeFloorContTitleViewHolder holder) {
        holder.reset();
    }

    public void bindNodes(PaikeFloorContViewHolder holder, ArrayList<NodeObject> nodes, int position) {
        holder.bindNodes(nodes, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Types: 0 header, 1 topic, 2 node title, 3 node row. With a topic, node rows start at
        // position 3; without one, at 2. Positions outside these cases fall back to 0.
        int type = 0;
        if (position == 0) {
            type = 0;
        } else if (hasTopic) {
            if (position == 1) {
                type = 1;
            } else {
                if (hasNodes) {
                    if (position == 2) {
                        type = 2;
                    } else if (position >= 3) {
                        type = 3;
                    }
                } else {
                    type = 0;
                }
            }
        } else if (hasNodes) {
            if (position == 1) {
                type = 2;
            } else if (position >= 2) {
                type = 3;
            }
        } else {
            type = 0;
        }
        return type;
    }

    @Override
    public int getItemCount() {
        // One row per two nodes, rounded up. Example: 5 nodes with header and title rows give 2 +
        // 3 = 5 items.
        int nodeCount = nodeList == null ? 0 : nodeList.size();
        return headerCount
                + ((nodeCount % 2 == 0) ? (nodeCount / 2) : (nodeCount / 2 + 1));
    }

    public void startAllBanners() {
        if (bannerLayouts.size() == 0) {
            return;
        }
        // Includes layouts whose rows have scrolled off screen, since the set is never pruned.
        for (BannerPaikeFloorLayout bannerLayout : bannerLayouts) {
            bannerLayout.startLoop();
        }
    }

    public void stopAllBanners() {
        if (bannerLayouts.size() == 0) {
            return;
        }
        for (BannerPaikeFloorLayout bannerLayout : bannerLayouts) {
            bannerLayout.stopLoop();
        }
    }

}
