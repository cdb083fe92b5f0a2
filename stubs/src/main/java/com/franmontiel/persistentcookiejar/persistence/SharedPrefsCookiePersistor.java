// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar): cookies kept in SharedPreferences.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {
    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : prefs.getAll().values()) {
            String text = (String) value;
            int split = text.indexOf('|');
            HttpUrl url = new HttpUrl.Builder().scheme("http").host(text.substring(0, split)).build();
            Cookie cookie = Cookie.parse(url, text.substring(split + 1));
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        // Stores the cookie's header text, where the library stores a serialized cookie; loadAll
        // re-parses it against an http URL for the domain.
        for (Cookie cookie : cookies) editor.putString(SetCookieCache.key(cookie), cookie.domain() + "|" + cookie);
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) editor.remove(SetCookieCache.key(cookie));
        editor.apply();
    }
}
