// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar 1.0, not served): own small implementation, called members only.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;
import okhttp3.Cookie;

/** Where persistent cookies are kept between runs. */
public interface CookiePersistor {
    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
