/*
 * Collects identifiers and page details for a comment operation, plus a Consumer that receives a
 * CommentResource. The two constructors differ only in how many fields they fill. Neither
 * constructor sets tag, which is changed only through its setter.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.CommentResource;

import io.reactivex.functions.Consumer;

public class CommentRequest extends CallbackHolder<CommentResource> {

    public String tag;
    public String id;
    public String type;
    public String parentId;
    public String userId;
    public String sourceId;
    public String title;
    public String pageUrl;
    public String extra;
    public String extraTwo;
    public String fromPage;

    public String channel;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * The imgUrl argument is stored in pageUrl; extraTwo, fromPage, channel and tag are left null.
     */
    public CommentRequest(String id, String type, String parentId, String userId, String sourceId, String title,
                          String imgUrl, String extra, Consumer<CommentResource> callback) {
        super();
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.userId = userId;
        this.sourceId = sourceId;
        this.title = title;
        this.pageUrl = imgUrl;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Sets everything the shorter constructor sets, and also stores extra2 in extraTwo plus
     * fromPage and channel; tag still stays null.
     */
    public CommentRequest(String id, String type, String parentId, String userId, String sourceId, String title,
                          String imgUrl, String extra, String extra2, String fromPage, String channel, Consumer<CommentResource> callback) {
        super();
        this.id = id;
        this.type = type;
        this.parentId = parentId;
        this.userId = userId;
        this.sourceId = sourceId;
        this.title = title;
        this.pageUrl = imgUrl;
        this.extra = extra;
        this.extraTwo = extra2;
        this.callback = callback;
        this.fromPage = fromPage;
        this.channel = channel;
    }

}
