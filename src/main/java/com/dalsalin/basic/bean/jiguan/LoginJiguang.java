package com.dalsalin.basic.bean.jiguan;

public class LoginJiguang {
}
