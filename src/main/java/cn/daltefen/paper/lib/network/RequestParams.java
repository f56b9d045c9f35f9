package cn.daltefen.paper.lib.network;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The JSON body of a POST to the app server, built from name-value pairs:
 * {@code new RequestParams.Builder().put("contId", id).put("pageNum", 1).build()}.
 * Values are written by Gson, so numbers, texts, lists and beans all keep their JSON form; a null
 * value leaves the name out.
 */
public final class RequestParams {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private RequestParams() {
    }

    public static class Builder {

        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder put(String name, Object value) {
            if (value != null) {
                params.put(name, value);
            } else {
                params.remove(name);
            }
            return this;
        }

        public Builder add(String name, Object value) {
            return put(name, value);
        }

        public Builder putAll(Map<String, ?> values) {
            if (values != null) {
                for (Map.Entry<String, ?> e : values.entrySet()) {
                    put(e.getKey(), e.getValue());
                }
            }
            return this;
        }

        /** The pairs put so far, in order. */
        public Map<String, Object> toMap() {
            return new LinkedHashMap<>(params);
        }

        public String toJson() {
            return GSON.toJson(params);
        }

        public RequestBody build() {
            return RequestBody.create(JSON, toJson());
        }

        @NonNull
        @Override
        public String toString() {
            return toJson();
        }
    }

    /** The same builder under its other name. */
    public static class ParamsBuilder extends Builder {
    }

    /** The same builder under its form name. */
    public static class FormBuilder extends Builder {
    }
}
