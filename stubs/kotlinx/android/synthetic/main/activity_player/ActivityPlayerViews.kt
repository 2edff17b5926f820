// Stand-in for the view accessors the kotlin-android-extensions plugin generated for layout activity_player (the plugin is gone from Kotlin 2.x): only the views PlayerActivity uses.
package kotlinx.android.synthetic.main.activity_player

import android.app.Activity
import android.widget.ImageView

import com.dalsalin.appeal.video.R

import xyz.doikki.videoplayer.player.VideoView

val Activity.app_left: ImageView
    get() = findViewById(R.id.app_left)

val Activity.iv_icon: ImageView
    get() = findViewById(R.id.iv_icon)

val Activity.video_view: VideoView
    get() = findViewById(R.id.video_view)
