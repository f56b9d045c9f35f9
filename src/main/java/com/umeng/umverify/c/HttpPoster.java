/*
 * Sends a string body as JSON in an HTTPS POST and reports the outcome to a ResponseCallback. post
 * calls openPost up to three times. It reads the body of a 200 answer and passes it to onSuccess,
 * while other outcomes go to onFailure. One instance is shared through Holder, and its hostname
 * verifier is created on first use and then reused.
 */
package com.umeng.umverify.c;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

public final class HttpPoster {
    private HostnameVerifier hostnameVerifier;

    /**
     * An exception calls onFailure only when opening the connection itself failed; conn is then
     * null. Otherwise conn is returned and the caller reports the outcome.
     */
    private HttpsURLConnection openPost(String url, String body, ResponseCallback callback) {
        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) NBSInstrumentation.openConnection(new URL(url).openConnection());
            // Each request gets a fresh TLS context; the null arguments select the default key and
            // trust managers.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            conn.setSSLSocketFactory(sslContext.getSocketFactory());
            conn.setRequestMethod("POST");

            // Both timeouts are in milliseconds, 15 seconds each.
            conn.setConnectTimeout(15 * 1000);
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setReadTimeout(15 * 1000);
            conn.setRequestProperty("Content-Type", "application/json");

            conn.connect();
            // Built once and kept in the field; it only delegates to the platform's default
            // verifier.
            if (hostnameVerifier == null) {
                hostnameVerifier = new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                };
            }
            conn.setHostnameVerifier(hostnameVerifier);

            OutputStream outputStream = conn.getOutputStream();
            // getBytes uses the platform default charset.
            outputStream.write(body.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            // If the connection was opened but a later step failed, conn is still returned, so
            // post goes on to ask for its response code.
            if (conn == null) {
                callback.onFailure();
            }
        }
        return conn;
    }

    // Retries only when an exception is thrown; a non-200 answer ends the attempts.
    public final String post(String url, String body, ResponseCallback callback) {
        String result = null;
        HttpsURLConnection conn;
        // Example: if attempts 0 and 1 throw and attempt 2 throws too, onFailure is called once,
        // at i == 2. If attempt 1 succeeds, the loop stops there.
        for (int i = 0; i < 3; i++) {
            try {
                conn = openPost(url, body, callback);
                if (conn != null) {
                    if (conn.getResponseCode() == 200) {
                        InputStreamReader in = new InputStreamReader(conn.getInputStream());
                        StringBuffer buffer = new StringBuffer();
                        int read;
                        // Reads one char at a time through a reader using the default charset,
                        // appending each to the buffer.
                        while ((read = in.read()) != -1) {
                            buffer.append((char) read);
                        }
                        in.close();
                        conn.disconnect();
                        result = buffer.toString();
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        break;
                    }
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
                // Reached on a non-200 answer or a null conn, and either way ends the attempts. A
                // null conn was already reported by openPost.
                break;
            } catch (final Exception e) {
                if (i == 2) {
                    callback.onFailure();
                }
            }
        }
        return result;
    }

    static final class Holder {
        static final HttpPoster instance = new HttpPoster();
    }
}
