/*
 * Holds two in-memory node-order caches backed by files through CacheFiles: one for the whole
 * section page and a map of per-channel orders keyed by node id. Both save methods update memory
 * first, then write the file on an Rx chain subscribed on the io scheduler, with errors passed to
 * RxCacheUtils.handleErrors. Both getters read the file only when memory holds nothing. sortNodes
 * reorders a node list to follow a cached id list.
 */
package cn.daltefen.paper.ui.main.section.cache;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.util.NodeUtils;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SectionManager {

    //频道页所有分类缓存,读取，写入
    private static CacheInfo cache;

    //后台存储
    public static void save(CacheInfo cache) {
        // Memory is updated before the write, so getCache returns the new order right away even if
        // the file write fails.
        SectionManager.cache = cache;
        RxCacheUtils.fromCall(() -> saveToFile(cache))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxCacheUtils.applySchedulers())
                .compose(RxCacheUtils.handleErrors())
                .subscribe();
    }

    private static CacheInfo saveToFile(CacheInfo cache) {
        CacheFiles.writeCache(CacheFiles.sectionCachePath(), cache);
        return cache;
    }

    public static CacheInfo getCache() {
        // A null read leaves cache null, so the file is read again on the next call.
        if (cache == null) {
            cache = CacheFiles.readSectionCache();
        }
        return cache;
    }

    //每个item栏目页面右上角icon后面栏目菜单缓存
    private static HashMap<String, CacheInfo> channelCaches;

    //每个item栏目页面右上角icon后面栏目菜单缓存
    public static void cacheChannelNodes(ArrayList<NodeObject> nodes) {
        if (channelCaches == null) {
            channelCaches = new HashMap<>();
        }

        // The first node's id is the key, so nodes must not be empty; get(0) throws on an empty
        // list.
        String nodeId = nodes.get(0).getNodeId();
        CacheInfo cacheInfo = new CacheInfo();
        for (NodeObject node : nodes) {
            cacheInfo.getCaches().add(node.getNodeId());
        }

        channelCaches.put(nodeId, cacheInfo);
        RxCacheUtils.fromCall(() -> saveChannelCache(nodeId, cacheInfo))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(RxCacheUtils.applySchedulers())
                .compose(RxCacheUtils.handleErrors())
                .subscribe();
    }

    private static CacheInfo saveChannelCache(String nodeId, CacheInfo cacheInfo) {
        CacheFiles.writeCache(CacheFiles.nodeCachePath(nodeId), cacheInfo);
        return cacheInfo;
    }

    public static CacheInfo getChannelCache(String nodeId) {
        if (channelCaches == null) {
            channelCaches = new HashMap<>();
        }

        CacheInfo cacheInfo = channelCaches.get(nodeId);
        // Only non-null reads are kept in the map, so a missing file is read again on every call.
        if (cacheInfo == null) {
            cacheInfo = CacheFiles.readNodeCache(nodeId);
            if (cacheInfo != null) {
                channelCaches.put(nodeId, cacheInfo);
            }
        }
        return cacheInfo;
    }

    //给nodes排序，按缓存中的顺序排列
    public static ArrayList<NodeObject> sortNodes(ArrayList<NodeObject> nodes, CacheInfo cache) {
        if (cache == null) return nodes;
        ArrayList<NodeObject> temp = new ArrayList<>();
        int size = nodes.size();
        // Matched slots are set to null, so each node is taken once; a cached id that appears
        // twice matches only one node.
        NodeObject[] toSort = new NodeObject[size];
        for (int i = 0; i < nodes.size(); i++) {
            toSort[i] = nodes.get(i);
        }
        for (String cacheNodeId : cache.getCaches()) {
            for (int i = 0; i < size; i++) {
                if (toSort[i] != null && StringUtils.equals(cacheNodeId, toSort[i].getNodeId())) {
                    temp.add(toSort[i]);
                    toSort[i] = null;
                    break;
                }
            }
        }
        //不在缓存中的node保持原来的位置，需要固定位置的node单独拿出来
        ArrayList<NodeObject> replaceNodes = new ArrayList<>();
        // Example: nodes [A,B,C,D] and cache [C,A] give temp [C,A]. B at i=1 is inserted at index
        // 1, giving [C,B,A]. D at i=3 is appended, since the size 3 is not greater than 3, giving
        // [C,B,A,D].
        for (int i = 0; i < size; i++) {
            NodeObject toSortNode = toSort[i];
            if (toSortNode == null) continue;
            if (NodeUtils.isFixedPositionNode(toSortNode)) {
                replaceNodes.add(toSortNode);
            } else {
                if (temp.size() > i) {
                    temp.add(i, toSortNode);
                } else {
                    temp.add(toSortNode);
                }
            }
        }
        //固定位置的node放在第8个之后，如果不超过8个，就放在最后
        if (temp.size() > 8) {
            temp.addAll(8, replaceNodes);
        } else {
            temp.addAll(replaceNodes);
        }
        //如果有置顶的node，就将最后找到的那个放到数组第1位
        NodeObject tVNode = null;
        // The loop does not break, so the last top node found wins and is moved to index 0.
        for (NodeObject node : temp) {
            if (NodeUtils.isTopNodeId(node.getNodeId())) {
                tVNode = node;
            }
        }
        if (tVNode != null && temp.indexOf(tVNode) != 0) {
            temp.remove(tVNode);
            temp.add(0, tVNode);
        }
        return temp;
    }
}
