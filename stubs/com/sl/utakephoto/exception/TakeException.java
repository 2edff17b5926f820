// Stand-in for UTakePhoto (com.sl.utakephoto), not served by any registry: only the members this app calls.
package com.sl.utakephoto.exception;

public class TakeException extends Exception {
    public TakeException(String message) {
        super(message);
    }

    public TakeException(String message, Throwable cause) {
        super(message, cause);
    }
}
