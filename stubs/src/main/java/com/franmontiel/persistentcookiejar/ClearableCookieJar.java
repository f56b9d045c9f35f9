// Stand-in for PersistentCookieJar (com.github.franmontiel:PersistentCookieJar 1.0, not served): own small implementation, called members only.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A CookieJar that can forget its cookies. */
public interface ClearableCookieJar extends CookieJar {
    /** Forgets the session (non-persistent) cookies. */
    void clearSession();

    /** Forgets every cookie. */
    void clear();
}
