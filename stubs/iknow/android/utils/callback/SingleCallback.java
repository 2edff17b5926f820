// Stand-in for iknow android utils (iknow.android.utils), not served by any registry: only the members this app calls.
package iknow.android.utils.callback;

public interface SingleCallback<T, V> {
    void onSingleCallback(T t, V v);
}
