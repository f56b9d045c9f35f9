package cn.daltefen.paper.lib.newbigdata.dao;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One queued log record in the ObjectBox store: its JSON content, a label and the time it was made.
 */
@Entity
public class NewLogDao {
    @Id
    long id;
    String content;
    String label;
    long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
