package com.dalsalin.basic.bean;

public class GroupInfoShowBean {
}
