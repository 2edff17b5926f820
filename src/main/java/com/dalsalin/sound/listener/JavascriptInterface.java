/*
 * Connects a web page's scripts to a native image viewer. The page reports each image URL through
 * readImageUrl, which adds it to a list kept across calls, and openImage shows all collected URLs
 * in an XPopup viewer starting at the tapped one, so the page must report its URLs first.
 */
package com.dalsalin.sound.listener;

import android.content.Context;

import com.dalsalin.basic.utils.ImageLoader;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class JavascriptInterface {

    private Context context;
    /**
     * Keeps duplicates and is never cleared here, so it grows with every reported URL.
     */
    private ArrayList<String> listimg = new ArrayList<>();

    public JavascriptInterface(Context context) {
        this.context = context;
    }

    /**
     * 收集页面中的图片地址
     */
    @android.webkit.JavascriptInterface
    public void readImageUrl(String url) {
        listimg.add(url);
    }


    @android.webkit.JavascriptInterface
    public void openImage(String img) {
        //在弹窗中查看图片，从点击的那张开始
        int p = 0;
        // Leaves p at the first index of img, since indexOf returns the first match. For [a, b, a]
        // and img a, p is 0. An unknown img also gives 0.
        for (String str :
                listimg) {
            if (str.equals(img)) {
                p = listimg.indexOf(img);
            }
        }
        // Copied into a fresh List<Object>, so URLs reported later do not change the list being
        // shown.
        List<Object> list = new ArrayList<>();
        list.addAll(listimg);
        new XPopup.Builder(context)
                .asImageViewer(null, p, list,
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                popupView.updateSrcView(null);
                            }
                        }, new ImageLoader())
                .show();
    }

}
