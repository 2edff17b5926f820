package com.dalsalin.basic.dialog;

/**
 * 长按图片后的分享面板：参数 imageUrl（图片地址）、imageName（名称），
 * 与头像分享面板相同（好友、微信、QQ、收藏、举报、下载、识别二维码）
 */
public class ShareImageActivity extends SharePeopleImageActivity {
}
