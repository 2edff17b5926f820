/*
 * Binds the dialog_zhuanfa_teg layout: a LinearLayout root with an edit field, cancel and send
 * text views, and an image under the ID tv_content. bind finds the four views in turn, stops at
 * the first one absent and reports it by ID name, and otherwise wraps them so callers can set
 * listeners and read etContent.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

public final class DialogZhuanfaTegBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    /**
     * Holds an ImageView even though the ID is tv_content, so callers must treat it as an image,
     * not text.
     */
    @NonNull
    public final ImageView tvContent;

    @NonNull
    public final TextView tvSend;

    private DialogZhuanfaTegBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                    @NonNull TextView tvCancel, @NonNull ImageView tvContent, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogZhuanfaTegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogZhuanfaTegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // searches and casts.
        View root = inflater.inflate(R.layout.dialog_zhuanfa_teg, parent, false);
        if (attachToParent) {
            // Passing true for attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogZhuanfaTegBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // A null lookup jumps out of this labeled block to the exception code, with id naming the
        // view not found; all four found leads to the return inside.
        missingId:
        {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            // The view under tv_content must be an ImageView or a subclass; any other type makes
            // this assignment throw ClassCastException.
            ImageView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, which is required for getRoot to return it with
            // that type.
            return new DialogZhuanfaTegBinding((LinearLayout) rootView, etContent, tvCancel, tvContent,
                    tvSend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
