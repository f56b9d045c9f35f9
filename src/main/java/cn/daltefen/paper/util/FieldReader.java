package cn.daltefen.paper.util;

import java.lang.reflect.Field;

// Reads a named field of a card whose class is not known at the call site (SearchContAdapter, SearchContentAdapter);
// a card parsed into a map (a page of List<Object>) gives the value under that name.
public class FieldReader {

    public static Object readField(String name, Object target) {
        if (name == null || target == null) {
            return null;
        }
        if (target instanceof java.util.Map) {
            return ((java.util.Map<?, ?>) target).get(name);
        }
        for (Class<?> type = target.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
