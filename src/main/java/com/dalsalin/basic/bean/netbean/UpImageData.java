package com.dalsalin.basic.bean.netbean;

import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.PicBean;
import java.util.List;

/**
 * 上传附件的返回
 */
public class UpImageData extends BodyBean<List<PicBean>> {
}
