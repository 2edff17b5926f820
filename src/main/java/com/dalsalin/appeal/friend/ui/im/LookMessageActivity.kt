/*
 * Shows the opened chat image or video, together with earlier image and video messages from the
 * same conversation, as swipeable pages. initView builds a page for the opened message, then
 * getDataFor pulls older history through getData, one page at a time, into the shared fragments
 * list. When loading stops, the list is reversed and handed to the adapter, so pages run from
 * oldest to newest and the opened message is shown last. isGroup and targetId choose which
 * conversation is queried.
 */
package com.dalsalin.appeal.friend.ui.im

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.databinding.ActivityLookMessageBinding
import com.dalsalin.appeal.friend.ui.im.adapter.LookMessageAdapter
import com.dalsalin.appeal.friend.ui.im.fragment.ImageFragment
import com.dalsalin.appeal.friend.ui.im.fragment.PlayerFragment
import com.dalsalin.basic.base.BaseNoModelActivity
import com.drake.net.utils.scopeNetLife
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.SightMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class LookMessageActivity : BaseNoModelActivity<ActivityLookMessageBinding>() {


    @JvmField
    @Autowired
    var isGroup = false
    private val adapter by lazy {
        LookMessageAdapter(this)
    }

    @JvmField
    @Autowired
    var message: Message? = null
    var messageId: Int? = null

    @Autowired
    @JvmField
    var targetId: String? = null
    /**
     * Collects pages in load order: the opened message first, then each older page in turn. It is
     * reversed once, after loading ends.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onCreate(): Int {
        return R.layout.activity_look_message
    }


    override fun initView() {
        dataBinding.viewpager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        isOpen = false
        // Kept separately as the first cursor for history paging; it stays null when no message
        // was passed in, which skips paging entirely.
        messageId = message?.messageId
        dataBinding.viewpager.adapter = adapter
        scopeNetLife {
            // getData throws when a page is empty, holds no media or fails, so reaching this catch
            // is the normal end of paging; pages already gathered stay in fragments.
            try {
                fragments.clear()
                val content = message?.content
                if (content is SightMessage) {
                    fragments.add(PlayerFragment(content, targetId, message!!, isGroup))
                }
                if (content is ImageMessage) {
                    fragments.add(ImageFragment(content))
                }
                messageId?.let {
                    getDataFor(it)
                }
            } catch (_: Exception) {
            }
        }.finally {
            // Example: opened video V, then older pages giving A and then B, gives [V, A, B];
            // reversing yields [B, A, V], so older media sit to the left.
            fragments.reverse()
            adapter.addAll(fragments)
            // Jumps without animation to the last index, which holds the opened message after the
            // reverse.
            dataBinding.viewpager.setCurrentItem(fragments.size - 1, false)
        }
    }

    override fun initData() {
        dataBinding.defaults.visibility = View.GONE
    }

    // Keeps loading older pages until a page yields no media fragments
    private suspend fun getDataFor(messageId: Int) {
        val data = getData(messageId)
        val fragments = data.fragments
        val nextMessageId = data.messageId
        if (fragments == null) return
        if (fragments.isNullOrEmpty()) return
        this.fragments.addAll(fragments)
        // Recurses with the id of the last message in this page as the next cursor. Each level
        // adds the media of one page of up to 20 messages.
        getDataFor(nextMessageId)
    }

    /**
     * Turns the callback-based history call into one suspend result. On success it resumes with
     * the page's media fragments and the id of the page's last message as the next cursor; in
     * every other case it resumes with an exception.
     */
    suspend fun getData(messageIds: Int) = suspendCoroutine<resultData> {
        val conversationType = if (isGroup) {
            Conversation.ConversationType.GROUP
        } else {
            Conversation.ConversationType.PRIVATE
        }
        // Requests up to 20 messages of the conversation, with messageIds as the anchor id.
        RongIM.getInstance().getHistoryMessages(conversationType,
            targetId,
            messageIds,
            20,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(p0: List<Message>) {
                    if (p0.isNotEmpty()) {
                        // Taken before filtering, so the cursor moves past the whole page even
                        // when only some of its messages carry media.
                        val messageId = p0[p0.size - 1].messageId
                        val fragments = ArrayList<Fragment>()
                        p0.forEach {
                            val content = it.content
                            if (message?.messageId == it.messageId) {
                                return
                            }
                            if (content is SightMessage) {
                                fragments.add(PlayerFragment(content, targetId, it, isGroup))
                            }
                            if (content is ImageMessage) {
                                fragments.add(ImageFragment(content))
                            }
                        }
                        // A page that has messages but no image or video is treated like an empty
                        // one and ends paging.
                        if (fragments.isNotEmpty()) {
                            it.resume(resultData(messageId, fragments))
                        } else {
                            it.resumeWithException(RuntimeException("暂无数据"))
                        }
                    } else {
                        it.resumeWithException(RuntimeException("暂无数据"))
                    }
                }

                override fun onError(p0: RongIMClient.ErrorCode?) {
                    // The error code can be null, which gives an exception with a null message;
                    // initView discards the exception either way.
                    it.resumeWithException(RuntimeException(p0?.message))
                }
            })
    }

    /**
     * Holds one page result. From getData, messageId is the next paging cursor; from
     * getHistoryMessages, it is the index of the opened message in the list.
     */
    class resultData(val messageId: Int = 0, val fragments: ArrayList<Fragment>? = null)

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        /**
         * Closes the screen when the back key is released and consumes the event; any other key
         * gets the default handling.
         */
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            if (event.action == KeyEvent.ACTION_UP) {
                finish()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Loads messages around the opened message's send time, 30 before and 30 after, and turns the
     * media among them into pages. It resumes normally on every path and falls back to a single
     * page for the opened message.
     */
    private suspend fun getHistoryMessages() = suspendCoroutine<resultData> {
        val conversationType = if (isGroup) {
            Conversation.ConversationType.GROUP
        } else {
            Conversation.ConversationType.PRIVATE
        }
        // Without an opened message, the anchor time falls back to 1.
        val sentTime = message?.sentTime ?: 1
        RongIMClient.getInstance().getHistoryMessages(conversationType,
            targetId,
            sentTime,
            30,
            30,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(p0: List<Message>) {
                    if (p0.isNotEmpty()) {
                        val fragments = ArrayList<Fragment>()
                        // Index within the whole returned list, not within fragments, so it can
                        // differ from the page position once non-media messages are skipped; it
                        // stays 0 if the opened message is absent.
                        var ms = 0
                        p0.forEachIndexed { index, message ->
                            val content = message.content
                            if (this@LookMessageActivity.message?.messageId == message.messageId) {
                                ms = index
                            }
                            if (content is SightMessage) {
                                fragments.add(PlayerFragment(content, targetId, message, isGroup))
                            }
                            if (content is ImageMessage) {
                                fragments.add(ImageFragment(content))
                            }
                        }
                        if (fragments.isNotEmpty()) {
                            it.resume(resultData(ms, fragments))
                        } else {
                            val content = message?.content
                            if (content is SightMessage) {
                                fragments.add(
                                    PlayerFragment(
                                        content,
                                        targetId,
                                        message!!,
                                        isGroup
                                    )
                                )
                            }
                            if (content is ImageMessage) {
                                fragments.add(ImageFragment(content))
                            }
                            it.resume(resultData(0, fragments))
                        }
                    } else {
                        // This branch and onError add to the activity's fragments list rather than
                        // a fresh local one, so any entries already there become part of the
                        // result.
                        val content = message?.content
                        if (content is SightMessage) {
                            fragments.add(PlayerFragment(content, targetId, message!!, isGroup))
                        }
                        if (content is ImageMessage) {
                            fragments.add(ImageFragment(content))
                        }
                        it.resume(resultData(0, fragments))
                    }
                }

                override fun onError(p0: RongIMClient.ErrorCode) {
                    val content = message?.content
                    if (content is SightMessage) {
                        fragments.add(PlayerFragment(content, targetId, message!!, isGroup))
                    }
                    if (content is ImageMessage) {
                        fragments.add(ImageFragment(content))
                    }
                    it.resume(resultData(0, fragments))
                }
            })
    }

}
