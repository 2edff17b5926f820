// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), not served by any registry: only the members this app calls. No playback (a renderer): the view shows the thumbnail.
package com.shuyu.gsyvideoplayer.player;

/** Records the chosen player engine class. */
public class PlayerFactory {
    private static Class<?> playManager;

    /**
     * The engine class is only stored and never read. Unlike GSYVideoPlayer, no player engine is
     * ever made from it.
     */
    public static void setPlayManager(Class<?> manager) {
        playManager = manager;
    }
}
