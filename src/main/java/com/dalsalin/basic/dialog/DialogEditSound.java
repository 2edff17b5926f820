/*
 * Bottom sheet built from dialog_edit_sound that wires three tappable views. Cancel closes the
 * sheet. The delete view first asks for confirmation in a separate popup, whose confirm callback
 * closes this sheet.
 */
package com.dalsalin.basic.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.dalsalin.basic.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogEditSound extends BottomPopupView {
    public DialogEditSound(@NonNull Context context) {
        super(context);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_sound;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_del_sound).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm popup is its own XPopup. The dismiss inside its listener resolves to
                // this bottom sheet, because OnConfirmListener has no dismiss of its own.
                new XPopup.Builder(getContext()).asConfirm("提示", "确定删除吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dismiss();
                    }
                }).show();
            }
        });
        findViewById(R.id.tv_eidt_fy).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
