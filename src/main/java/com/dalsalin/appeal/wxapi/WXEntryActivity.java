package com.dalsalin.appeal.wxapi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 微信回调入口
 */
public class WXEntryActivity  extends AppCompatActivity {
}
