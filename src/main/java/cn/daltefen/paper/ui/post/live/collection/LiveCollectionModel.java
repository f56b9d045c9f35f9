package cn.daltefen.paper.ui.post.live.collection;

import cn.daltefen.paper.lib.newbigdata.BigDataHelper;

// Big-data helper of LiveCollectionFragment, keyed by the collection's content id.
public class LiveCollectionModel extends BigDataHelper {

    public LiveCollectionModel(String contId) {
        super(contId);
    }
}
