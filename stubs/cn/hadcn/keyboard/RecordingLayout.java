// Stand-in for ChatKeyboard (cn.hadcn.keyboard), not served by any registry: only the members this app calls.
package cn.hadcn.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The overlay shown while a voice message is recorded: 1 = recording, 0 = let go to cancel. Hidden until shown. */
public class RecordingLayout extends FrameLayout {
    private final TextView hint;

    public RecordingLayout(Context context) {
        this(context, null);
    }

    public RecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        addView(hint);
        setVisibility(GONE);
    }

    public void show(int state) {
        hint.setText(state == 1 ? "手指上滑，取消发送" : "松开手指，取消发送");
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setVoiceLevel(int level) {
        // the stand-in recorder reports no sound levels
    }
}
