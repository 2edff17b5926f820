package com.dalsalin.basic.bean;

public class GroupInfoBean {
}
