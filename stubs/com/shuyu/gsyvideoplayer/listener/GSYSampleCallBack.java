// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only the members this app calls. No playback (a renderer): the view shows the thumbnail.
package com.shuyu.gsyvideoplayer.listener;

/** Player event callback with empty defaults (never fired: the stand-in does not play). */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
