// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar 1.0, not served): own small implementation, called members only.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import okhttp3.Cookie;

/** The in-memory cookies; a new cookie replaces one with the same name, domain and path. */
public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
