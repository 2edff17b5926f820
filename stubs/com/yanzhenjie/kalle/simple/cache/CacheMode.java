// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle.simple.cache;

/** HTTP: follow the server's HTTP cache headers (OkHttp cache, when one is configured). */
public enum CacheMode {
    HTTP
}
