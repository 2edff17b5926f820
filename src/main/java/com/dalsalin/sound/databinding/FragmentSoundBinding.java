/*
 * Exposes the two views of the fragment_sound layout, a SlidingTabLayout and the viewpaer
 * ViewPager, as final fields. Callers obtain the binding through inflate, which builds the layout,
 * or through bind on a view already inflated from it. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.dalsalin.sound.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentSoundBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewpaer;

    protected FragmentSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SlidingTabLayout slidingTabLayout, ViewPager viewpaer) {
        // The root view and the count of observable fields go to the base class before the two
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewpaer = viewpaer;
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_sound and returns the binding for its root. It adds
        // the view to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSoundBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_sound, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the parentless form; the overload below inflates without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root's layout parameters wait until it is placed in a
        // container.
        return ViewDataBinding.<FragmentSoundBinding>inflateInternal(inflater, com.dalsalin.sound.R.layout.fragment_sound, null, false, component);
    }

    public static FragmentSoundBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSoundBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_sound for the cast to hold.
        return (FragmentSoundBinding)bind(component, view, com.dalsalin.sound.R.layout.fragment_sound);
    }
}
