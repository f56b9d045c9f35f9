/*
 * Runnable that serializes a JSON body at construction and, when run, hands url, body and callback
 * to the shared HttpPoster, reporting any exception that escapes post as onFailure.
 */
package com.umeng.umverify.c;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONObject;

public final class PostTask implements Runnable {
    private String body;
    private String url;
    private ResponseCallback callback;

    public PostTask(String url, JSONObject body, ResponseCallback callback) {
        this.url = url;
        // The body is turned into a string here, so later changes to the JSONObject do not alter
        // what is sent.
        this.body = (!(body instanceof JSONObject) ? body.toString() : NBSJSONObjectInstrumentation.toString((JSONObject) body));
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            HttpPoster.Holder.instance.post(this.url, this.body, this.callback);
        } catch (Exception e) {
            this.callback.onFailure();
        }
    }
}
