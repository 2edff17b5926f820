// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns an HTTP response into the requested type, or throws. */
public interface Converter {
    <S> S convert(Type succeed, Response response) throws Exception;
}
