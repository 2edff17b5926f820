package com.dalsalin.basic.bean.netbean;

public class UpImageData {
}
