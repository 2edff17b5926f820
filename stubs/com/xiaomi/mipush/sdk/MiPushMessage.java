// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk), not served by any registry: only the members this app calls.
package com.xiaomi.mipush.sdk;

/** A push message; none is ever delivered in this build. */
public class MiPushMessage {
}
