/*
 * Holds references to the views of fragment_reply together with one bindable CommentBean kept in
 * mBena. The abstract setBena lets the concrete binding store the bean and schedule updates of the
 * views that depend on it. getBena only returns what was stored last. Instances are made by the
 * inflate overloads, which inflate the layout, or by bind on a view already inflated from it. Each
 * of these passes the default binding component unless one is given.
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.basic.bean.CommentBean;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentReplyBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView header;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final XRecyclerView recyclerViewList;
    @NonNull
    public final TextView tvComment;
    @Bindable
    protected CommentBean mBena;

    protected FragmentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleImageView header, LinearLayout llHeader, RecyclerView recyclerView,
            XRecyclerView recyclerViewList, TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.llHeader = llHeader;
        this.recyclerView = recyclerView;
        this.recyclerViewList = recyclerViewList;
        this.tvComment = tvComment;
    }

    public abstract void setBena(@Nullable CommentBean Bena);

    @Nullable
    public CommentBean getBena() {
        return mBena;
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so that callers need not pick one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_reply and returns the binding tied to its root. The
        // CommentBean stays unset until setBena is called.
        return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_reply, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Builds the layout with no parent and without attaching it, leaving placement to the
        // caller.
        return ViewDataBinding.<FragmentReplyBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_reply, null, false, component);
    }

    public static FragmentReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_reply layout, or the lookup yields another
        // binding type and the cast fails.
        return (FragmentReplyBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_reply);
    }
}
