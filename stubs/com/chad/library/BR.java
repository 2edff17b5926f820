// Stand-in for the data-binding BR class generated for BRVAH (com.chad.library) in the app's build: only the fields this app uses.
package com.chad.library;

public class BR {
    public static final int _all = 0;
    public static final int bean = 3;
}
