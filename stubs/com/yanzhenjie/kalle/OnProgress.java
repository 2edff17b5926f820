// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle;

/** Upload progress listener; progress is 0..100. */
public interface OnProgress<T> {
    void progress(T origin, int progress);
}
