package cn.daltefen.paper.lib.tracker;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Reads what a tracked thing carries for the logs: its log record ({@code getNewLogObject()}) and its id
 * (content, user, node, topic, comment or course id). Cards, users and comments of both bean generations
 * carry these under the same getter names, so they are looked up by name once per class.
 */
final class NewLogs {

    private static final String[] ID_GETTERS = {
            "getContId", "getUserId", "getNodeId", "getTopicId", "getCommentId", "getCourseId", "getWordId", "getId"};
    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();
    private static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("hashCode");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private NewLogs() {
    }

    private static Object call(Object target, String getter) {
        String key = target.getClass().getName() + '#' + getter;
        Method m = METHODS.get(key);
        if (m == null) {
            try {
                m = target.getClass().getMethod(getter);
            } catch (NoSuchMethodException e) {
                m = NONE;
            }
            METHODS.put(key, m);
        }
        if (m == NONE) {
            return null;
        }
        try {
            return m.invoke(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    /** The log record of a card, user, comment... or the record itself; null when it has none. */
    static NewLogObject logOf(Object source) {
        if (source instanceof NewLogObject) {
            return (NewLogObject) source;
        }
        if (source instanceof NewLogObjectProvider) {
            return ((NewLogObjectProvider) source).getNewLogObject();
        }
        if (source == null || source instanceof CharSequence || source instanceof Number || source instanceof Boolean) {
            return null;
        }
        Object log = call(source, "getNewLogObject");
        return log instanceof NewLogObject ? (NewLogObject) log : null;
    }

    /** The id of a card, user, node...; null when it has none. */
    static String idOf(Object source) {
        if (source == null || source instanceof NewLogObject) {
            return null;
        }
        if (source instanceof CharSequence || source instanceof Number) {
            return source.toString();
        }
        for (String getter : ID_GETTERS) {
            Object id = call(source, getter);
            if (id != null && !id.toString().isEmpty()) {
                return id.toString();
            }
        }
        return null;
    }
}
