/*
 * Shows one chat picture full-screen: the secondary constructor puts the ImageMessage into the
 * arguments, and initView reads it back and has Glide load it into the photo view, while back
 * finishes the host activity.
 */
package com.dalsalin.appeal.friend.ui.im.fragment

import android.os.Bundle
import com.bumptech.glide.Glide
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.databinding.FragmentImagePagerBinding
import com.dalsalin.basic.base.BaseNoModelFragment

import io.rong.message.ImageMessage

/**
 * 查看聊天中的一张图片（原图优先，其次本地图，最后缩略图）
 */
class ImageFragment() : BaseNoModelFragment<FragmentImagePagerBinding>() {

    /**
     * Arguments are restored when the system re-creates the fragment through the no-argument
     * constructor.
     */
    constructor(content: ImageMessage) : this() {
        arguments = Bundle().apply { putParcelable("content", content) }
    }

    override fun onCreate(): Int {
        return R.layout.fragment_image_pager
    }

    override fun initView() {
        dataBinding.back.setOnClickListener { activity?.finish() }
        val content = requireArguments().getParcelable<ImageMessage>("content")!!
        val uri = content.mediaUrl ?: content.localUri ?: content.thumUri
        Glide.with(this).load(uri).into(dataBinding.rcPhotoView)
    }

    override fun initData() {
    }
}
