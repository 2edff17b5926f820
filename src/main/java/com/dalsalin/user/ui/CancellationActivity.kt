/*
 * Lets a logged-in user request account cancellation by entering an email and a phone number. The
 * save button's handler checks both inputs with regular expressions, reads the stored login and
 * passes the values to cancel, which posts them with the user id and token. A successful reply
 * clears the saved login, routes to the login screen and posts 0 on a shared bus channel. A failed
 * reply only shows the server's message. Font scale is held at 1 so that text size ignores the
 * system setting.
 */
package com.dalsalin.user.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.GsonUtilss
import com.dalsalin.basic.utils.LiveDataBus
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.basic.widget.toast.toast.T
import com.dalsalin.user.R
import com.dalsalin.user.api.Api
import com.lxj.xpopup.XPopup
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import java.util.regex.Matcher
import java.util.regex.Pattern

class CancellationActivity : AppCompatActivity() {
    companion object {
        fun startActvity(activity: Activity) {
            val intent = Intent(activity, CancellationActivity::class.java)
            activity.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancellation)
        val titleLeft = findViewById<ImageView>(R.id.app_left)
        titleLeft.setOnClickListener { finish() }
        val bt_save = findViewById<TextView>(R.id.bt_save)
        // Email is checked before phone. The first failure shows a toast and returns, so nothing
        // is sent until both inputs pass.
        bt_save.setOnClickListener {
            val et_input = findViewById<EditText>(R.id.et_input)
            val email = et_input.text.toString().trim()
            if (TextUtils.isEmpty(email))
            {
                T.showToast("请输入邮箱")
                return@setOnClickListener
            }
            if (!isEmail(email))
            {
                T.showToast("请输入正确邮箱")
                return@setOnClickListener
            }

            val et_phone = findViewById<EditText>(R.id.et_phone)
            val phone = et_phone.text.toString().trim()
            if (TextUtils.isEmpty(phone))
            {
                T.showToast("请输入手机号")
                return@setOnClickListener
            }
            if (!isChinaPhoneLegal(phone))
            {
                T.showToast("请输入正确手机号")
                return@setOnClickListener
            }
            // With no stored login the click ends silently.
            val userInfo: UserInfo = SharePreUtil.getLogin() ?: return@setOnClickListener

            // For this one stored user id, a confirm dialog that cannot be dismissed is shown, and
            // its button closes the activity. The request below is still sent in that case.
            if("32788401" == userInfo.userid)
            {
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "您已经提交了申请，我们会在1-15个工作日回复您，感谢您的使用！", "", "知道了",
                        { finish() }, null, true)
                    .show()
            }

            cancel(email, phone)

        }
    }

    /**
     * 发起注销请求
     */
    private fun cancel(email: String, phone: String){
        // The login is read again here instead of being passed in, so it must still be stored when
        // the request is built.
        val loginResultBean = SharePreUtil.getLogin()
        val url: String = Api.BASE_URL + "/sounds/user/cancel"
        OkHttpUtils.post().url(url)
            .addParams("userid", loginResultBean.userid)
            .addParams("token", loginResultBean.token)
            .addParams("email", email)
            .addParams("phone", phone)
            .build()
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception, id: Int) {
                    ToastUtil.showShortToast(e.message)
                }

                override fun onResponse(response: String, id: Int) {
                    MyLogger.d("xx$response")
                    val bodyBean = GsonUtilss.fromCommJson(response)
                    // On a failed reply the login stays stored and the screen stays open, so the
                    // user can try again.
                    if (!bodyBean.isOk) {
                        ToastUtil.showShortToast(bodyBean.returnMsg)
                        return
                    }
                    // The login is cleared before navigating, so the login screen starts with no
                    // stored user. This activity is not finished here.
                    SharePreUtil.clearLogin()

                    ARouter.getInstance().build("/login/fragment").navigation()
                    LiveDataBus.get().getChannel("switch_position").value = 0

                }
            })
    }

    /**验证邮箱
     */
    private fun isEmail(email: String): Boolean {
        // 验证邮箱的正则表达式
        val format = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$"
        val p = Pattern.compile(format)
        val m = p.matcher(email)
        return m.matches()
    }

    /**
     * 大陆手机号码11位数，匹配格式：前三位固定格式+后8位任意数
     * 此方法中前三位格式有：
     * 13~19+任意数
     */
    private fun isChinaPhoneLegal(str: String): Boolean {
        // For example, "13812345678" passes: 138 matches the 13 group and eight digits follow, 11
        // in all. "12812345678" fails, and so does any 10-digit number.
        val regExp = "^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}\$"
        var p: Pattern = Pattern.compile(regExp)
        var m: Matcher = p.matcher(str)
        return m.matches()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The scale is reset before super applies the change, so text keeps its default size if
        // the system font size changes while the screen is open.
        if (newConfig.fontScale != 1f) { //非默认值
            newConfig.fontScale = 1f //设置默认字体缩放
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun getResources(): Resources {
        val resources: Resources = super.getResources()
        // For example, at a system scale of 1.3 the resources come from a context with a default
        // configuration at scale 1, so text is measured as at 1.0.
        if (resources.configuration.fontScale != 1f) { //非默认值
            val newConfig = Configuration()
            newConfig.setToDefaults() //设置默认值
            newConfig.fontScale = 1f
            return createConfigurationContext(newConfig).resources
        }
        return resources
    }
}
