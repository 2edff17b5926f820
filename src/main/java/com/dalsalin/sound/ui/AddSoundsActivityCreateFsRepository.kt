/*
 * Creates a new FsRepository on each call, wrapping the instance returned by Fswork.getInstance().
 */
package com.dalsalin.sound.ui

import com.dalsalin.basic.api.fs.FsRepository
import com.dalsalin.basic.api.fs.Fswork

internal object AddSoundsActivityCreateFsRepository : () -> FsRepository {
    override fun invoke(): FsRepository {
        return FsRepository(Fswork.getInstance())
    }
}
