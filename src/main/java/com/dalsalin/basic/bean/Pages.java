package com.dalsalin.basic.bean;

public class Pages<T> {
}
