package com.dalsalin.basic.bean;

/**
 * 收藏 / 发送多媒体消息的返回结果
 */
public class StoreResultBean {
}
