// Stand-in for ChatKeyboard (cn.hadcn.keyboard), not served by any registry: only the members this app calls.
package cn.hadcn.keyboard;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.hadcn.keyboard.media.MediaBean;

/**
 * A chat input bar: [语音] text field [+] [发送]. 语音 swaps the field for a hold-to-talk button, whose touches report
 * recording actions (slide off the button to cancel); + shows the media board, one item per MediaBean.
 */
public class ChatKeyboardLayout extends LinearLayout {
    public enum RecordingAction { START, RESTORE, READY_CANCEL, CANCELED, COMPLETE, PERMISSION_NOT_GRANTED }

    /**
     * Of these callbacks, this stub only ever calls onSendButtonClicked, onLeftIconClicked,
     * onRightIconClicked and onRecordingAction. It never calls onInputTextChanged,
     * onKeyboardHeightChanged or onUserDefEmoticonClicked. The library, by contrast, reports text
     * edits, keyboard height changes and emoticon taps through them.
     */
    public interface OnChatKeyBoardListener {
        void onSendButtonClicked(String text);

        void onInputTextChanged(String text);

        boolean onLeftIconClicked(View view);

        boolean onRightIconClicked(View view);

        void onKeyboardHeightChanged(int height);

        void onUserDefEmoticonClicked(String key, String value);

        void onRecordingAction(RecordingAction action);
    }

    private OnChatKeyBoardListener listener;
    private final EditText input;
    private final TextView talk;
    private final LinearLayout board;

    public ChatKeyboardLayout(Context context) {
        this(context, null);
    }

    public ChatKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        Button voice = new Button(context);
        voice.setText("语音");
        input = new EditText(context);
        talk = new Button(context);
        talk.setText("按住 说话");
        talk.setVisibility(GONE);
        Button more = new Button(context);
        more.setText("+");
        Button send = new Button(context);
        send.setText("发送");
        bar.addView(voice);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(talk, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(more);
        bar.addView(send);
        addView(bar);
        board = new LinearLayout(context);
        board.setVisibility(GONE);
        addView(board);

        voice.setOnClickListener(v -> {
            if (listener != null && listener.onLeftIconClicked(v)) return;
            boolean talking = talk.getVisibility() == VISIBLE;
            talk.setVisibility(talking ? GONE : VISIBLE);
            input.setVisibility(talking ? VISIBLE : GONE);
        });
        more.setOnClickListener(v -> {
            if (listener != null && listener.onRightIconClicked(v)) return;
            board.setVisibility(board.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty() || listener == null) return;
            input.setText("");
            listener.onSendButtonClicked(text);
        });
        talk.setOnTouchListener(this::onTalkTouch);
    }

    private boolean onTalkTouch(View v, MotionEvent e) {
        if (listener == null) return false;
        boolean inside = e.getX() >= 0 && e.getY() >= 0 && e.getX() <= v.getWidth() && e.getY() <= v.getHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean granted = getContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                listener.onRecordingAction(granted ? RecordingAction.START : RecordingAction.PERMISSION_NOT_GRANTED);
                v.setPressed(granted);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (v.isPressed()) listener.onRecordingAction(inside ? RecordingAction.RESTORE : RecordingAction.READY_CANCEL);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (v.isPressed()) listener.onRecordingAction(inside && e.getActionMasked() == MotionEvent.ACTION_UP
                        ? RecordingAction.COMPLETE : RecordingAction.CANCELED);
                v.setPressed(false);
                return true;
            default:
                return false;
        }
    }

    public void initMediaContents(List<MediaBean> contents) {
        board.removeAllViews();
        for (MediaBean bean : contents) {
            TextView item = new TextView(getContext());
            item.setText(bean.text);
            item.setCompoundDrawablesWithIntrinsicBounds(0, bean.drawableId, 0, 0);
            item.setOnClickListener(v -> bean.listener.onMediaClick(bean.id));
            board.addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnChatKeyBoardListener(OnChatKeyBoardListener listener) {
        this.listener = listener;
    }

    public void hideKeyboard() {
        board.setVisibility(GONE);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
