/*
 * Wraps one shared Gson instance for writing any object to JSON and for reading a single object or
 * a list of a given element class. Reading answers null both for empty input and when Gson rejects
 * the text.
 */
package cn.daltefen.paper.lib.json;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * JSON with Gson. Reading gives null for empty or malformed JSON instead of throwing.
 */
public final class JsonUtil {

    /**
     * Gson instances are thread-safe, so one is shared by every call.
     */
    private static final Gson GSON = new Gson();

    private JsonUtil() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // getParameterized builds ArrayList<clazz> at runtime. A raw ArrayList type would
            // leave the elements as Gson's generic maps instead of clazz objects.
            List<T> list = GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, clazz).getType());
            return list;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
