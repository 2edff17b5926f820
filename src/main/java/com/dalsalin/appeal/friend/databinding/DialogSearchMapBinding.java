/*
 * Gives typed access to the views of the dialog_search_map layout, whose root is a LinearLayout
 * holding ll_map, recyclerView, tv_cancel and txt_search. Both inflate overloads funnel into bind,
 * which finds each view by ID under the root and builds the binding through the private
 * constructor, so no public field is ever null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsalin.appeal.friend.R;

public final class DialogSearchMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMap;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final EditText txtSearch;

    private DialogSearchMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMap,
                                   @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull EditText txtSearch) {
        this.rootView = rootView;
        this.llMap = llMap;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSearchMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than parent; parent still supplies the layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.dialog_search_map, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSearchMapBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block past the return, leaving id at the
        // ID that was not found; for example, if ll_map exists but recyclerView does not, id
        // equals R.id.recyclerView when the message is built.
        missingId:
        {
            id = R.id.ll_map;
            LinearLayout llMap = rootView.findViewById(id);
            if (llMap == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.txt_search;
            EditText txtSearch = rootView.findViewById(id);
            if (txtSearch == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a view that has all four children but is not
            // itself a LinearLayout fails with ClassCastException.
            return new DialogSearchMapBinding((LinearLayout) rootView, llMap, recyclerView, tvCancel, txtSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
