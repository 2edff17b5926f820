/*
 * Shows a conversation screen for sending to a group. `onCreate` styles the window, reads the
 * stored login and a title from the launch URI, wraps the container in a swipe-to-close panel,
 * then places a `QunConversationFragment` built from the "list" string extra. Text goes out
 * through RongIM as private messages. `sendText` fires one send and only logs the callback, while
 * `sendTextMessage` turns the callback into a suspend result so `sendTextList` can send one after
 * another.
 */
package com.dalsalin.appeal.friend.ui.friends

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.swipepanel.SwipePanel
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.ui.im.QunConversationFragment
import com.dalsalin.appeal.friend.utils.IMUtils
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.utils.MyLogger
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.basic.utils.Utils
import com.drake.net.utils.scopeNetLife
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.util.SmartUtil
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class QunSendActivity : FragmentActivity() {
    /**
     * Filled in `initView` from `SharePreUtil.getLogin()`; stays null when no login is stored.
     */
    private var userInfo: UserInfo? = null
    /**
     * Replaced in `initView` by the URI's "title" parameter, which is null when that parameter is
     * absent.
     */
    private var title: String? = "客服"
    var list: ArrayList<String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setButtomDialog(window)
        setContentView(R.layout.activity_conversation_kefu)
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(android.R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(android.R.color.background_light)
            .barColor(android.R.color.background_light)
            .init()
        initView()
        initSwipePanel()
        // May be null when the extra is missing; the fragment receives it as is, and
        // `sendTextList` dereferences it with `!!`.
        list = intent.getStringArrayListExtra("list")
        IMUtils.registerQunExtensionPlugin()
        val fragment = QunConversationFragment(list)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }


    private fun initView() {
        // With no stored login this shows a toast, finishes and returns from `initView` only, so
        // `onCreate` still goes on to the swipe panel and fragment.
        userInfo = (SharePreUtil.getLogin()) ?: run {
            ToastUtil.showShortToast("请登录")
            finish()
            return
        }
        // Pushes the stored id, nickname and avatar URI into RongIM's user cache so the
        // conversation can show this user's profile.
        val rongInfo = io.rong.imlib.model.UserInfo(
            userInfo!!.userid,
            userInfo!!.nickname,
            Uri.parse(userInfo!!.hsurl)
        )
        RongIM.getInstance().refreshUserInfoCache(rongInfo)
        findViewById<View>(R.id.app_left).setOnClickListener { finish() }
        // A launch without a data URI throws here.
        val uri = intent.data!!
        title = uri.getQueryParameter("title")
        findViewById<TextView>(R.id.app_title).text = title
    }

    private fun initSwipePanel() {
        val view = findViewById<View>(R.id.container)
        view?.let {
            val panel = SwipePanel(this)
            // 100 dp converted to pixels sets the left edge width the panel reacts to.
            val dp2px = SmartUtil.dp2px(100.0f)
            panel.setLeftEdgeSize(dp2px)
            panel.setLeftDrawable(R.drawable.base_back)
            panel.wrapView(it)
            // A full swipe finishes the activity and then closes the panel.
            panel.setOnFullSwipeListener {
                finish()
                panel.close(true)
            }
        }
    }

    /**
     * `targetId` is used as a private conversation target; success or failure is only logged by
     * `sendText1`.
     */
    fun sendText(content: String, targetId: String) {
        val message = Message.obtain(
            targetId,
            Conversation.ConversationType.PRIVATE,
            TextMessage.obtain(content)
        )
        sendText1(message)
    }

    /**
     * Sends the same message once per entry in `list`, ignores each Boolean result, then finishes
     * and shows the success toast regardless.
     */
    private suspend fun sendTextList(message: Message) {
        scopeNetLife {
            list!!.forEach {
                // Each call suspends until its callback fires, so sends run one at a time in list
                // order.
                sendTextMessage(message)
            }
            finish()
            ToastUtil.showShortToast("发送成功")
        }

    }

    // Suspends until the send callback reports success (true) or failure (false)
    private suspend fun sendTextMessage(message: Message): Boolean = suspendCoroutine { cnt ->
        RongIM.getInstance()
            .sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
                // Only logs; the continuation is resumed by exactly one of `onSuccess` or
                // `onError`.
                override fun onAttached(message: Message) {
                    MyLogger.d(message.objectName)
                }

                override fun onSuccess(message: Message) {
                    cnt.resume(true)
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    cnt.resume(false)
                }
            })
    }

    /**
     * Fire-and-forget send whose three callbacks only write to the log.
     */
    private fun sendText1(message: Message) {
        RongIM.getInstance()
            .sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                    MyLogger.d(message.objectName)
                }

                override fun onSuccess(message: Message) {
                    MyLogger.d(message.objectName)
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                    MyLogger.d(errorCode.message)
                }
            })
    }
}
