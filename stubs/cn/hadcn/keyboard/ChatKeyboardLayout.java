// Stand-in for ChatKeyboard (cn.hadcn.keyboard), not served by any registry: only the members this app calls.
package cn.hadcn.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The built code only places this view in layouts; it is a plain vertical container for its children. */
public class ChatKeyboardLayout extends LinearLayout {
    public ChatKeyboardLayout(Context context) {
        this(context, null);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
