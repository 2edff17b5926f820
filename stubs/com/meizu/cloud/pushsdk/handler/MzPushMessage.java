// Stand-in for Meizu push (com.meizu.cloud.pushsdk.handler), not served by any registry: only the members this app calls.
package com.meizu.cloud.pushsdk.handler;

/** A push message; none is ever delivered in this build. */
public class MzPushMessage {
}
