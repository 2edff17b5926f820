// Stand-in for Kalle (com.yanzhenjie.kalle), not served by any registry: only the members this app calls.
package com.yanzhenjie.kalle;

/** A request address; built from a full url string. */
public class Url {
    private final String url;

    private Url(String url) {
        this.url = url;
    }

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    @Override
    public String toString() {
        return url;
    }

    public static class Builder {
        private final String url;

        private Builder(String url) {
            this.url = url;
        }

        public Url build() {
            return new Url(url);
        }
    }
}
