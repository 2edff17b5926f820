/*
 * Exposes the video-trim layout's single trimmer view and offers the usual ways to get a binding:
 * inflate the layout fresh, with or without a parent, or bind a view tree that already exists. The
 * non-deprecated inflate and bind overloads only add the default binding component and forward to
 * their deprecated siblings. Those siblings do the work through the data-binding base class, using
 * the activity_video_trim layout id.
 */
package com.dalsalin.appeal.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.appeal.friend.ui.video.VideoTrimmerView;

public abstract class ActivityVideoTrimBinding extends ViewDataBinding {

    @NonNull
    public final VideoTrimmerView trimmerView;

    protected ActivityVideoTrimBinding(Object _bindingComponent, View _root, int _localFieldCount
        , VideoTrimmerView trimmerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trimmerView = trimmerView;
    }

    @NonNull
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityVideoTrimBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.activity_video_trim, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return (ActivityVideoTrimBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dalsalin.appeal.friend.R.layout.activity_video_trim, null, false, component);
    }

    public static ActivityVideoTrimBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoTrimBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create; the cast holds only for a
        // view tree built from activity_video_trim.
        return (ActivityVideoTrimBinding)bind(component, view, com.dalsalin.appeal.friend.R.layout.activity_video_trim);
    }
}
