// Stand-in for Meizu push (com.meizu.cloud.pushsdk.platform.message), not served by any registry: only the members this app calls.
package com.meizu.cloud.pushsdk.platform.message;

/** A push status report; none is ever delivered in this build. */
public class PushSwitchStatus {
}
