/*
 * Builds a new ReflectImageAdapter from the activity and its list each time it is invoked.
 */
package com.dalsalin.sound.ui

import com.dalsalin.sound.adapter.ReflectImageAdapter

internal class AddSoundsActivityCreateAdapter(private val activity: AddSoundsActivity) : () -> ReflectImageAdapter {
    override fun invoke(): ReflectImageAdapter {
        return ReflectImageAdapter(activity, activity.list)
    }
}
