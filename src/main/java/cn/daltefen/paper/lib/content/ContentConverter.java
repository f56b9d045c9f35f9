package cn.daltefen.paper.lib.content;

import android.text.TextUtils;

import cn.daltefen.network.response.body.ArticleBody;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.bean.BeanCopier;

/**
 * Hands the new server bodies (articles, depth lists, nodes, users, share bodies) to code written
 * for the older beans: each conversion copies the properties both have ({@link BeanCopier}).
 * Null in gives null out.
 */
public final class ContentConverter {

    private ContentConverter() {
    }

    public static ListContObject toListContObject(Object body) {
        ListContObject cont = BeanCopier.copy(body, ListContObject.class);
        // The article bodies spell it forwardType, the older bean forwordType: the same value.
        if (cont != null && body instanceof ArticleBody && TextUtils.isEmpty(cont.getForwordType())) {
            cont.setForwordType(((ArticleBody) body).getForwardType());
        }
        return cont;
    }

    public static ListContObject convert(Object body) {
        return toListContObject(body);
    }

    public static ListContObject fromArticle(Object article) {
        return toListContObject(article);
    }

    public static ListContObject fromDepthList(Object depthList) {
        return toListContObject(depthList);
    }

    public static ListContObject toCardMode(Object article) {
        return toListContObject(article);
    }

    public static ListContObject toCardData(Object article) {
        return toListContObject(article);
    }

    public static NodeObject toNodeObject(Object node) {
        return BeanCopier.copy(node, NodeObject.class);
    }

    public static NodeObject fromNode(Object node) {
        return toNodeObject(node);
    }

    public static UserInfo toUserInfo(Object user) {
        return BeanCopier.copy(user, UserInfo.class);
    }

    public static UserInfo toFollowInfo(Object user) {
        return toUserInfo(user);
    }

    public static ShareInfo toShareInfo(Object shareBody) {
        return BeanCopier.copy(shareBody, ShareInfo.class);
    }
}
