package com.dalsalin.sound.ui

import com.dalsalin.sound.adapter.ReflectImageAdapter

internal class AddSoundsActivityAdapterClosure2(private val activity: AddSoundsActivity) : () -> ReflectImageAdapter {
    override fun invoke(): ReflectImageAdapter {
        return ReflectImageAdapter(activity, activity.list)
    }
}
