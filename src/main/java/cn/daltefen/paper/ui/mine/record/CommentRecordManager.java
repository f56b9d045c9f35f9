/*
 * Keeps one process-wide list, and getInstance returns the same eagerly built instance on every
 * call.
 */
package cn.daltefen.paper.ui.mine.record;

import java.util.ArrayList;
import java.util.List;

import cn.daltefen.paper.bean.CommentResource;

// The comments this run has published (TopicLivingCommentInputFragment), newest last.
public class CommentRecordManager {
    private static final CommentRecordManager INSTANCE = new CommentRecordManager();
    private final List<CommentResource> records = new ArrayList<>();

    public static CommentRecordManager getInstance() {
        return INSTANCE;
    }

    public void addRecord(CommentResource record) {
        // Each call appends, with no check for null or duplicate records.
        records.add(record);
    }
}
