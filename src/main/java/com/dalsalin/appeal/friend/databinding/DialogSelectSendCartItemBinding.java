/*
 * Binds the dialog_select_send_cart_item layout: a LinearLayout root with a circular avatar image,
 * an editable message field, and cancel, content, name and send text views. Callers get an
 * instance from inflate or bind, fill the name, content and avatar views through the public
 * fields, and read what the user typed from etContent. The six lookups in bind run in a fixed
 * order, and the first missing one ends construction with an exception naming that view.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogSelectSendCartItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView circleimage;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSend;

    private DialogSelectSendCartItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull CircleImageView circleimage, @NonNull EditText etContent, @NonNull TextView tvCancel,
                                            @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.circleimage = circleimage;
        this.etContent = etContent;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectSendCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectSendCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the view handed to bind is the layout root and
        // not parent; with parent null, no layout params are taken from a container.
        View root = inflater.inflate(R.layout.dialog_select_send_cart_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectSendCartItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // The labeled block lets any null lookup skip straight to the throw below, with id still
        // set to the failing ID, while the success path returns from inside the block.
        missingId:
        {
            id = R.id.circleimage;
            // The generic findViewById result is assigned to CircleImageView, so a view of another
            // type under circleimage throws ClassCastException rather than taking the missing-view
            // path.
            CircleImageView circleimage = rootView.findViewById(id);
            if (circleimage == null) {
                break missingId;
            }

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
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            // Order of arguments matches the constructor, not the lookup order on the layout; the
            // root must be a LinearLayout for the cast to succeed.
            return new DialogSelectSendCartItemBinding((LinearLayout) rootView, circleimage, etContent,
                    tvCancel, tvContent, tvName, tvSend);
        }
        // getResourceName returns the full package:type/entry name of the ID, so the message
        // identifies the missing view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
