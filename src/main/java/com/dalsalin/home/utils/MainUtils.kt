/*
 * Holds the route strings of four fragments; each is a var, so any caller can reassign it.
 */
package com.dalsalin.home.utils

object MainUtils {

    /**
     * 背景音
     */
    var soundPath = "/sound/fragment"

    /**
     * 发现
     */
    var findPath = "/find/fragment"

    /**
     * 好友
     */
    var friendPath = "/myfriend/fragment"

    /**
     * 我的
     */
    var mePath = "/newme/fragment"
}
