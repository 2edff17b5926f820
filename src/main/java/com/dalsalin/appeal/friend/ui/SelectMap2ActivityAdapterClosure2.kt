package com.dalsalin.appeal.friend.ui

import com.dalsalin.appeal.friend.adapter.SelectNewMapAdapter

internal object SelectMap2ActivityAdapterClosure2 : () -> SelectNewMapAdapter {
    override fun invoke(): SelectNewMapAdapter {
        return SelectNewMapAdapter()
    }
}
