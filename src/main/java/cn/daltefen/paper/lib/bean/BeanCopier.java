package cn.daltefen.paper.lib.bean;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies the properties two bean classes share: every public getX/isX of the source whose value
 * fits the target's public setX. Used where one generation of a server bean must be handed to code
 * written for the other.
 */
public final class BeanCopier {

    private BeanCopier() {
    }

    /** A new target filled from source; null when source is null or the target cannot be made. */
    public static <T> T copy(Object source, Class<T> targetType) {
        if (source == null) {
            return null;
        }
        if (targetType.isInstance(source)) {
            return targetType.cast(source);
        }
        T target;
        try {
            target = targetType.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
        copyInto(source, target);
        return target;
    }

    /** Copies the shared properties of source onto target; returns target. */
    public static <T> T copyInto(Object source, T target) {
        if (source == null || target == null) {
            return target;
        }
        Map<String, Method> setters = new HashMap<>();
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().startsWith("set") && m.getParameterTypes().length == 1
                    && !Modifier.isStatic(m.getModifiers())) {
                setters.put(m.getName().substring(3), m);
            }
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                SerializedName json = f.getAnnotation(SerializedName.class);
                Method setter = setters.get(capitalized(f.getName()));
                if (json != null && setter != null) {
                    setters.putIfAbsent(capitalized(json.value()), setter);
                }
            }
        }
        for (Method getter : source.getClass().getMethods()) {
            String name = getter.getName();
            String property;
            if (name.startsWith("get") && name.length() > 3) {
                property = name.substring(3);
            } else if (name.startsWith("is") && name.length() > 2) {
                property = name.substring(2);
            } else {
                continue;
            }
            if (getter.getParameterTypes().length != 0 || Modifier.isStatic(getter.getModifiers())
                    || "Class".equals(property)) {
                continue;
            }
            Method setter = setters.get(property);
            if (setter == null) {
                // The same JSON member under another Java name (forwordType / forwardType).
                setter = setters.get(jsonName(source.getClass(), property));
            }
            if (setter == null) {
                // A property without a public setter (Kotlin private set) is written to its field.
                copyField(source, getter, target, name.startsWith("is") ? name : property);
                continue;
            }
            try {
                Object value = getter.invoke(source);
                Class<?> type = wrap(setter.getParameterTypes()[0]);
                if (value == null ? !setter.getParameterTypes()[0].isPrimitive() : type.isInstance(value)) {
                    setter.invoke(target, value);
                } else if (value != null && type == String.class) {
                    setter.invoke(target, value.toString());
                }
            } catch (ReflectiveOperationException | IllegalArgumentException ignored) {
                // A property that cannot be read or written is left as it is.
            }
        }
        return target;
    }

    private static void copyField(Object source, Method getter, Object target, String property) {
        Field field = targetField(target.getClass(), property);
        if (field == null) {
            field = targetField(target.getClass(), Character.toLowerCase(property.charAt(0)) + property.substring(1));
        }
        if (field == null || Modifier.isStatic(field.getModifiers())) {
            return;
        }
        try {
            Object value = getter.invoke(source);
            if (value != null && wrap(field.getType()).isInstance(value)) {
                field.setAccessible(true);
                field.set(target, value);
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // A field that cannot be written is left as it is.
        }
    }

    /** The JSON member name of a bean property (its field's @SerializedName), capitalised as a property. */
    private static String jsonName(Class<?> type, String property) {
        Field field = targetField(type, Character.toLowerCase(property.charAt(0)) + property.substring(1));
        SerializedName json = field == null ? null : field.getAnnotation(SerializedName.class);
        return json == null ? property : capitalized(json.value());
    }

    private static String capitalized(String name) {
        return name.isEmpty() ? name : Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    private static Field targetField(Class<?> type, String name) {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        return Character.class;
    }
}
