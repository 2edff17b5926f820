package com.dalsalin.basic.bean;

/**
 * 返回数据的基类
 */
public class ErrorBean {
}
