// Stand-in for GSYVideoPlayer's Exo2 engine (tv.danmaku.ijk.media.exo2), not served by any registry: only the members this app calls.
package tv.danmaku.ijk.media.exo2;

/** Engine marker passed to PlayerFactory.setPlayManager; no playback in this stand-in. */
public class Exo2PlayerManager {
}
