/*
 * Plays one video, given by the "paths" extra, with a cover image shown until playback begins.
 * onCreate cleans the URL, loads the cover and picks a source: the local cache file, the cache
 * proxy URL or the raw URL. The lifecycle overrides pass pause, resume, release and back presses
 * to the player. Font scale is held at 1 for both configuration changes and getResources.
 */
package com.dalsalin.appeal.video

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.danikula.videocache.HttpProxyCacheServer
import com.dalsalin.appeal.video.cache.ProxyVideoCacheManager

import kotlinx.android.synthetic.main.activity_player.*

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PlayerActivity : AppCompatActivity() {


    var paths:String?=null
    var VideoImage:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_player)
        paths = intent.getStringExtra("paths")
        VideoImage = intent.getStringExtra("VideoImage")
        if(!TextUtils.isEmpty(paths)){
            paths=paths!!.replace("\"","")
        }

        app_left.setOnClickListener { finish() }
        val proxy: HttpProxyCacheServer =
            ProxyVideoCacheManager.getProxy(this)
        // Computed before the cache check but used only when a cache file object exists and its
        // file does not.
        val proxyUrl: String = proxy.getProxyUrl(paths)
        //缓存图片
        if (TextUtils.isEmpty(VideoImage)) {
            Glide.with(this)
                .load(paths)
                .placeholder(android.R.color.darker_gray)//设置图片未加载前显示的图片
                .priority(Priority.HIGH)//设置优先级   IMMEDIATE最高    LOW最低  NORMAL 正常
                .diskCacheStrategy(DiskCacheStrategy.ALL)//,缓存资源
                .into(iv_icon)
        } else {
            Glide.with(this)
                .load(VideoImage)
                .placeholder(android.R.color.darker_gray)//设置图片未加载前显示的图片
                .priority(Priority.HIGH)//设置优先级   IMMEDIATE最高    LOW最低  NORMAL 正常
                .diskCacheStrategy(DiskCacheStrategy.ALL)//,缓存资源
                .into(iv_icon)
        }

        //加载文件
        // 这个方法会获取播放地址对应的本地缓存文件
        // 如果还没有得到缓存文件，则返回null
        val cacheFile = proxy.getCacheFile(paths)
        // A null cache file plays the original URL directly, bypassing the proxy.
        if (cacheFile==null){
            video_view!!.setUrl(paths)
        }else{
            // An existing file plays from local storage. Otherwise playback streams through the
            // proxy URL.
            if (cacheFile.exists()){
                video_view.setUrl(cacheFile.absolutePath)
            } else{
                video_view!!.setUrl(proxyUrl)
            }
        }
        val controller: StandardVideoController = StandardVideoController(this)
        controller.addDefaultControlComponent("视频", false)
        video_view!!.setVideoController(controller)
        // 开始视频
        video_view!!.start()
        // The listener is attached after start(). The cover is hidden on the first STATE_PLAYING,
        // and nothing here shows it again.
        video_view.setOnStateChangeListener(object :BaseVideoView.SimpleOnStateChangeListener(){
            //监听播放状态
            override fun onPlayStateChanged(playState: Int) {
                if (playState== VideoView.STATE_PLAYING){
                    iv_icon.visibility=View.GONE
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Null-checked here, unlike onPause and onDestroy, which assert non-null.
        if (video_view!=null){
            video_view!!.resume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        video_view!!.release()
    }

    override fun onPause() {
        super.onPause()
        video_view!!.pause()
    }

    override fun onBackPressed() {
        // When the player handles back itself and returns true, the activity stays open.
        if (video_view != null && video_view.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Forces scale 1 before the superclass applies the change, so system font size settings do
        // not resize this screen's text.
        if(newConfig.fontScale !=1f){
            newConfig.fontScale =1f
        }
        super.onConfigurationChanged(newConfig)
    }

    /**
     * When the scale is not 1, it returns resources built from a default configuration. Fields
     * other than fontScale then take default values, not the current ones.
     */
    override fun getResources(): Resources {
        val res: Resources = super.getResources()
        if(res.configuration.fontScale !=1f){
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认
            newConfig.fontScale=1f
            return createConfigurationContext(newConfig).resources
        }
        return res
    }


    /**
     * The first starter fills the "paths" and "VideoImage" keys that onCreate reads. The second
     * copies a bundle, which needs those same keys.
     */
    companion object {
        fun startActivity(activity: Activity, paths:String,videoImage:String){
            val intent = Intent(activity, PlayerActivity::class.java)
            intent.putExtra("paths", paths)
            intent.putExtra("VideoImage", videoImage)
            activity.startActivity(intent)
        }
        fun startActivity(activity: Activity, bundle : Bundle){
            val intent = Intent(activity, PlayerActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
