package cn.daltefen.paper.column;

import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.util.cache2.CacheFiles;

import java.util.List;

// Serves DialogColumnSort: stores the sorted column order (node ids) of a parent node.
public class ColumnCache {

    public static void saveColumns(String parentNodeId, List<NodeBody> nodes) {
        CacheInfo cacheInfo = new CacheInfo();
        for (NodeBody node : nodes) {
            cacheInfo.getCaches().add(node.getNodeId());
        }
        CacheFiles.writeCache(CacheFiles.nodeCachePath(parentNodeId), cacheInfo);
    }
}
