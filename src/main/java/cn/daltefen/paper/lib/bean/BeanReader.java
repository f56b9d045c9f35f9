package cn.daltefen.paper.lib.bean;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads a value from the server beans of either generation by getter name (both name the same fields
 * alike: {@code getForwardType}, {@code getUserType}, {@code getIsAuth}...). A value that is already a
 * text, number or flag is taken as it is, so helpers accept a bean or the field itself.
 */
public final class BeanReader {

    private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();
    private static final Method NONE;

    static {
        try {
            NONE = Object.class.getMethod("toString");
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    private BeanReader() {
    }

    /** The first of the getters the object has that gives a value; the object itself when it is a plain value. */
    public static Object value(Object target, String... getters) {
        if (target == null) {
            return null;
        }
        if (target instanceof CharSequence || target instanceof Number || target instanceof Boolean) {
            return target;
        }
        for (String getter : getters) {
            Object v = call(target, getter);
            if (v != null && !"".equals(v.toString())) {
                return v;
            }
        }
        return null;
    }

    /** {@link #value} as text; "" when there is none. */
    public static String text(Object target, String... getters) {
        Object v = value(target, getters);
        return v == null ? "" : v.toString().trim();
    }

    /** The getter's value, or null when the object has no such getter. */
    public static Object call(Object target, String getter) {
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
}
