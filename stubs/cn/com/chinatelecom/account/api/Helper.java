// Stand-in for the China Telecom account SDK (cn.com.chinatelecom.account), not served by any registry: only the members this app calls.
package cn.com.chinatelecom.account.api;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Record encoding for the cache. The SDK's own cipher is not available here: records are only Base64-encoded,
 * not encrypted. eneulret(s) is undone by dneulret(Decoder.decode(...)).
 */
public class Helper {
    /** Encodes records for local storage. */
    public static String eneulret(String plain) {
        return Base64.getEncoder().encodeToString(plain.getBytes(StandardCharsets.UTF_8));
    }

    /** Reverses eneulret after Decoder.decode. */
    public static byte[] dneulret(byte[] data) {
        return data == null ? new byte[0] : data.clone();
    }

    /** Encodes records for an upload payload. */
    public static String guulam(Context context, String plain) {
        return eneulret(plain);
    }
}
