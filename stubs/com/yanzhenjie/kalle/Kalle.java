// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.Converter;

import okhttp3.OkHttpClient;

/** Shared configuration of the simple requests: the OkHttp client and the response converter. */
public final class Kalle {
    private static volatile OkHttpClient client;
    private static volatile Converter converter;

    private Kalle() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (Kalle.class) {
                if (client == null) client = new OkHttpClient();
            }
        }
        return client;
    }

    public static void setClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static Converter getConverter() {
        return converter;
    }

    public static void setConverter(Converter c) {
        converter = c;
    }
}
