// Stand-in for okhttputils (com.zhy.http.okhttp), not served by any registry: only the members this app calls.
package com.zhy.http.okhttp.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Cookie store kept in memory and in SharedPreferences (one string set of Set-Cookie lines per host). */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!(e.getValue() instanceof Set)) continue;
            String host = e.getKey();
            HttpUrl hostUrl = HttpUrl.parse("https://" + host + "/");
            if (hostUrl == null) continue;
            Map<String, Cookie> hostCookies = new LinkedHashMap<>();
            for (Object line : (Set<?>) e.getValue()) {
                Cookie c = Cookie.parse(hostUrl, String.valueOf(line));
                if (c != null && !isExpired(c)) hostCookies.put(key(c), c);
            }
            cookies.put(host, hostCookies);
        }
    }

    private static String key(Cookie c) {
        return c.name() + "@" + c.domain() + c.path();
    }

    private static boolean isExpired(Cookie c) {
        return c.expiresAt() < System.currentTimeMillis();
    }

    @Override
    public synchronized void add(HttpUrl url, List<Cookie> list) {
        String host = url.host();
        Map<String, Cookie> hostCookies = cookies.get(host);
        if (hostCookies == null) {
            hostCookies = new LinkedHashMap<>();
            cookies.put(host, hostCookies);
        }
        for (Cookie c : list) {
            if (isExpired(c)) hostCookies.remove(key(c));
            else hostCookies.put(key(c), c);
        }
        save(host, hostCookies);
    }

    @Override
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Cookie>> e : cookies.entrySet()) {
            boolean changed = false;
            for (Iterator<Cookie> it = e.getValue().values().iterator(); it.hasNext(); ) {
                Cookie c = it.next();
                if (isExpired(c)) {
                    it.remove();
                    changed = true;
                } else if (c.matches(url)) {
                    result.add(c);
                }
            }
            if (changed) save(e.getKey(), e.getValue());
        }
        return result;
    }

    private void save(String host, Map<String, Cookie> hostCookies) {
        Set<String> lines = new HashSet<>();
        for (Cookie c : hostCookies.values()) {
            if (c.persistent()) lines.add(c.toString());
        }
        prefs.edit().putStringSet(host, lines).apply();
    }
}
