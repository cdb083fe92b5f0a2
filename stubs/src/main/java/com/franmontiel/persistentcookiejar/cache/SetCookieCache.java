// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): the cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public static String key(Cookie cookie) {
        // Ignores the secure and host-only flags, which the library also compares when telling
        // cookies apart.
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    public synchronized void removeAll(Collection<Cookie> old) {
        for (Cookie cookie : old) cookies.remove(key(cookie));
    }

    public synchronized List<Cookie> all() {
        return new ArrayList<>(cookies.values());
    }
}
