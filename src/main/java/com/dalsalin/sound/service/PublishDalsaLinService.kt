/*
 * An IntentService whose two start actions each carry a parcelable publishing bean, and both end
 * in the same publishing coroutine. onHandleIntent runs on the service's worker thread, reads the
 * extra for the matching action and passes it on. The coroutine is launched on Dispatchers.Main
 * under a job created lazily once per service instance. The launch returns at once, so the
 * publishing work runs outside onHandleIntent. The publishing step shows its results through the
 * service's main-looper handler.
 */
package com.dalsalin.sound.service

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable

import com.dalsalin.sound.bean.bo.PublishDalsaLinBean

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

private const val ACTION_REFKECT="com.dalsalin.sound.service.action.refkect"
private const  val EXTRA_REFKECT="com.dalsalin.sound.service.extra.refkect"
private const val ACTION_SOUND="com.dalsalin.sound.service.action.sound"
private const val EXTRA_SOUND="com.dalsalin.sound.service.extra.sound"


class PublishDalsaLinService : IntentService("PublishDalsaLinService") {

    companion object {
        @JvmStatic
        fun startActionSound(context: Context, bean: PublishDalsaLinBean) {
            val intent = Intent(context, PublishDalsaLinService::class.java).apply {
                action = ACTION_SOUND
                putExtra(EXTRA_SOUND, bean as Parcelable)
            }
            context.startService(intent)
        }

        @JvmStatic
        fun startActionRefkect(context: Context, bean: PublishDalsaLinBean) {
            val intent = Intent(context, PublishDalsaLinService::class.java).apply {
                action = ACTION_REFKECT
                putExtra(EXTRA_REFKECT, bean as Parcelable)
            }
            context.startService(intent)
        }

        private const val ACTION_SOUND = "com.dalsalin.sound.service.action.sound"
        private const val ACTION_REFKECT = "com.dalsalin.sound.service.action.refkect"

        private const val EXTRA_SOUND = "com.dalsalin.sound.service.extra.sound"
        private const val EXTRA_REFKECT = "com.dalsalin.sound.service.extra.refkect"

    }

    /**
     * Built on first access by the job factory object, then shared by every coroutine this service
     * instance launches, so cancelling it cancels all of them together.
     */
    private val job: CompletableJob by lazy(PublishDalsaLinServiceCreateJob)

    /*UI线程*/
    val handler = Handler(Looper.getMainLooper())

    override fun onHandleIntent(intent: Intent?) {
        // A null intent or an unrecognised action matches no branch and does nothing.
        when (intent?.action) {
            ACTION_SOUND -> {
                // getParcelableExtra returns null when the extra is absent, and that null is
                // passed on unchanged.
                val data = intent.getParcelableExtra<PublishDalsaLinBean>(EXTRA_SOUND)
                handleActionSound(data)
            }
            ACTION_REFKECT -> {
                val data2 = intent.getParcelableExtra<PublishDalsaLinBean>(EXTRA_REFKECT)
                handleActionRefkect(data2)
            }
        }
    }

    private fun handleActionSound(data: PublishDalsaLinBean?) {
        //直接在主线程 可以直接刷新UI
        CoroutineScope(job).launch(Dispatchers.Main, block = PublishDalsaLinServicePublishPost(data, this))
    }

    private fun handleActionRefkect(data: PublishDalsaLinBean?) {
        // Delegates to the sound path, so both actions run the same publishing sequence.
        handleActionSound(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        print("PublishDalsaLinService结束了")
    }
}
