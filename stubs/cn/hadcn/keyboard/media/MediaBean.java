// Stand-in for ChatKeyboard (cn.hadcn.keyboard), not served by any registry: only the members this app calls.
package cn.hadcn.keyboard.media;

/** One item of the keyboard's media board: an icon and a name; tapping it tells the listener its id. */
public class MediaBean {
    public interface MediaListener {
        void onMediaClick(int id);
    }

    public final int id;
    public final int drawableId;
    public final String text;
    public final MediaListener listener;

    public MediaBean(int id, int drawableId, String text, MediaListener listener) {
        this.id = id;
        this.drawableId = drawableId;
        this.text = text;
        this.listener = listener;
    }
}
