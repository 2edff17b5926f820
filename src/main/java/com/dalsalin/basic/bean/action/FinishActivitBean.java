package com.dalsalin.basic.bean.action;

public class FinishActivitBean {
}
