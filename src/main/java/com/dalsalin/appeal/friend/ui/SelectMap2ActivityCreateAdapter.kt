/*
 * Each call builds and returns a new SelectNewMapAdapter instance.
 */
package com.dalsalin.appeal.friend.ui

import com.dalsalin.appeal.friend.adapter.SelectNewMapAdapter

internal object SelectMap2ActivityCreateAdapter : () -> SelectNewMapAdapter {
    override fun invoke(): SelectNewMapAdapter {
        return SelectNewMapAdapter()
    }
}
