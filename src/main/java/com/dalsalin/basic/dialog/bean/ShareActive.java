package com.dalsalin.basic.dialog.bean;

public class ShareActive {
}
