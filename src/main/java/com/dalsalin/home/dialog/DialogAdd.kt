/*
 * Bottom popup with two add actions and a cancel button, each of which closes the popup. The first
 * action checks login locally and then asks the server, through NetDalsalinUtils.findUser, for the
 * user's audit status and phone. Depending on the answer it routes through ARouter to
 * /authentication/fragment, /perfect/fragment or /addreflect/activity. The second action checks
 * only the locally stored phone before opening /addsound/activity or /perfect/fragment. Users who
 * are not logged in are sent to OnekeyUtils.loginAuth by both actions.
 */
package com.dalsalin.home.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalin.basic.bean.UserInfoBean
import com.dalsalin.basic.net.DalsalinCallBack
import com.dalsalin.basic.net.NetDalsalinUtils
import com.dalsalin.basic.utils.OnekeyUtils
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.widget.toast.toast.T
import com.dalsalin.home.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import okhttp3.Call

class DialogAdd(context: Activity) : BottomPopupView(context) {
    var context: Activity = context
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_add_sound
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_add_fy).setOnClickListener {
            val isLogin = SharePreUtil.isLogin(this@DialogAdd.context)
            val userBean = SharePreUtil.getLogin(this@DialogAdd.context)
            if (isLogin) {
                // The request is asynchronous, so one of the callbacks below runs only after the
                // popup has already been dismissed at the end of this listener.
                NetDalsalinUtils.findUser(userBean.userid, object : DalsalinCallBack<UserInfoBean>(UserInfoBean::class.java, this@DialogAdd.context) {
                    // A failed request is handled like an unverified user: /native/activity is
                    // opened with /authentication/fragment as its url extra.
                    override fun myError(call: Call, e: Exception, id: Int) {
                        val bundle = Bundle()
                        bundle.putString("url", "/authentication/fragment")
                        ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                        dismiss()
                    }

                    override fun onResponse(response: UserInfoBean, id: Int) {
                        if (response.isOk) {
                            val em = response.returnData
                            // Decision on returnData.auditstatus. When it is empty, the user is
                            // asked to confirm before going to authentication. "I" only shows a
                            // waiting toast. "F" shows a failure toast and reopens authentication.
                            // Any other status then requires a phone: an empty phone opens
                            // /perfect/fragment, and a non-empty phone opens /addreflect/activity.
                            if (TextUtils.isEmpty(em.auditstatus)) {
                                // Navigation to authentication happens only when the user presses
                                // confirm; cancelling the dialog leaves the user where they are.
                                val builder = XPopup.Builder(this@DialogAdd.context)
                                builder.asConfirm("提示", "请先实名在进行操作") {
                                    val bundle = Bundle()
                                    bundle.putString("url", "/authentication/fragment")
                                    ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                                    dismiss()
                                }.show()
                            } else {
                                if ("I" == em.auditstatus) {
                                    T.showToast("正在审核中，请耐心等待")
                                } else if ("F" == em.auditstatus) {
                                    T.showToast("认证失败,请重新提交")
                                    val bundle = Bundle()
                                    bundle.putString("url", "/authentication/fragment")
                                    ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                                    dismiss()
                                } else {
                                    if (TextUtils.isEmpty(em.phone)) {
                                        val bundle = Bundle()
                                        bundle.putString("url", "/perfect/fragment")
                                        ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                                    } else {
                                        ARouter.getInstance().build("/addreflect/activity").navigation()
                                    }
                                }
                            }
                        } else {
                            // A response whose isOk is false takes the same path as a network
                            // error.
                            val bundle = Bundle()
                            bundle.putString("url", "/authentication/fragment")
                            ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                            dismiss()
                        }
                    }
                })
            } else {
                OnekeyUtils.loginAuth()
            }
            // Runs right after the request is started or login is triggered, not after the server
            // answers.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_add_sound).setOnClickListener {
            // This action makes no server call and never checks audit status; it reads the phone
            // only from the locally stored login bean.
            val bean = SharePreUtil.getLogin()
            if (SharePreUtil.isLogin(this@DialogAdd.context)) {
                if (TextUtils.isEmpty(bean.phone)) {
                    val bundle = Bundle()
                    bundle.putString("url", "/perfect/fragment")
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation()
                } else {
                    ARouter.getInstance().build("/addsound/activity").navigation()
                }
            } else {
                OnekeyUtils.loginAuth()
            }
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
    }
}
