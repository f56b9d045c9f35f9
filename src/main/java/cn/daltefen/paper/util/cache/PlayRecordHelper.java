package cn.daltefen.paper.util.cache;

// Serves Card134VH: a content whose video started playing counts as read.
public class PlayRecordHelper {

    private static final PlayRecordHelper INSTANCE = new PlayRecordHelper();

    private PlayRecordHelper() {
    }

    public static PlayRecordHelper getInstance() {
        return INSTANCE;
    }

    public void record(String contId) {
        if (contId == null || contId.isEmpty()) {
            return;
        }
        ReadMarkHistory.markRead(contId);
    }
}
