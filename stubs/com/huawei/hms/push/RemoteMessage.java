// Stand-in for Huawei HMS Push (com.huawei.hms.push), not served by any registry: only the members this app calls.
package com.huawei.hms.push;

/** A push message; none is ever delivered in this build. */
public class RemoteMessage {
}
