// Stand-in for ChatKeyboard (cn.hadcn.keyboard), not served by any registry: only the members this app calls.
package cn.hadcn.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The built code only places this view in layouts; it is a plain container for its children. */
public class RecordingLayout extends FrameLayout {
    public RecordingLayout(Context context) {
        this(context, null);
    }

    public RecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
