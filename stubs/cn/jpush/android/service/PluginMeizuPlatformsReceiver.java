// Stand-in for JPush's Meizu plugin (cn.jpush.android.service), not served by any registry: only the members this app calls.
package cn.jpush.android.service;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;

/** JPush's Meizu bridge; push is not available in this build, so it keeps the receiver's no-op callbacks. */
public class PluginMeizuPlatformsReceiver extends MzPushMessageReceiver {
}
