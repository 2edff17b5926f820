// Stand-in for Meizu push (com.meizu.cloud.pushsdk.notification), not served by any registry: only the members this app calls.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
