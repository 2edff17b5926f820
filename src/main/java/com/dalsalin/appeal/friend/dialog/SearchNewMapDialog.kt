/*
 * Shows a bottom sheet where text typed into the search field is sent to the TencentSearch
 * suggestion service, and the places it returns fill a list that the caller can pick from. Each
 * edit starts a coroutine in scopeNet that suspends in searchByText until the search listener
 * resumes it, then replaces the adapter's data with the converted results. A tapped row passes the
 * whole current list, the row and its position to OnItemsClickListener, and then the dialog
 * closes.
 */
package com.dalsalin.appeal.friend.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.adapter.SelectNewMapAdapter
import com.dalsalin.basic.adapter.OnItemClickListener
import com.dalsalin.basic.bean.MapAddressBean
import com.dalsalin.basic.utils.KeyBoardUtils
import com.drake.net.utils.scopeNet
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.lbssearch.TencentSearch
import com.tencent.lbssearch.httpresponse.BaseObject
import com.tencent.lbssearch.`object`.param.SuggestionParam
import com.tencent.lbssearch.`object`.result.SuggestionResultObject
import com.tencent.map.tools.net.http.HttpResponseListener

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SearchNewMapDialog(context: Context,val onItemsClickListener: OnItemsClickListener ): BottomPopupView(context) {

    /**
     * Created on first access, which is in onCreate when it is attached to the RecyclerView; the
     * item callback later reads its data as the current result list.
     */
    internal val adapter: SelectNewMapAdapter by lazy {
        SelectNewMapAdapter()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_search_map
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<RecyclerView>(R.id.recyclerView).adapter=adapter
        findViewById<EditText>(R.id.txt_search).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Runs after every edit, so each keystroke launches its own search, and each result
            // that arrives replaces the list. Exceptions from searchByText are not caught here and
            // stay inside the scopeNet coroutine.
            override fun afterTextChanged(editable: Editable?) {
                scopeNet {
                    adapter.setNewData(searchByText(editable.toString()))
                }
            }

        })
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            // The keyboard is closed before dismissing so it does not stay open once the sheet is
            // gone.
            KeyBoardUtils.closeKeybord(context)
            dismiss()
        }
        adapter.setOnItemListener(object:OnItemClickListener<MapAddressBean.DataEntity>{
            override fun onItemClick(bean: MapAddressBean.DataEntity, position: Int) {
                // adapter.data holds the results of the last applied search, and position indexes
                // into that list.
                onItemsClickListener.onItemClick(adapter.data,bean, position)
                dismiss()
            }

            override fun onItemLongClick(bean: MapAddressBean.DataEntity?, position: Int): Boolean {
                return false
            }

        });
    }

    override fun getPopupHeight(): Int {
        // The sheet takes 70% of the app height; for example, 2000 px gives 1400.
        return (XPopupUtils.getAppHeight(context) * .7).toInt()
    }
    /**
     * Turns the callback-based suggestion request into a suspend call. The coroutine resumes once,
     * either with the list of converted entries or with an exception when the response or its data
     * is null or the request fails.
     */
    protected suspend fun searchByText(keyWord: String) = suspendCoroutine<List<MapAddressBean.DataEntity>> { continuation ->
        // 检索参数
        val suggestionParam = SuggestionParam(keyWord, "天津"); //第二个参数代表搜索城市
        // 检索与监听
        val mSearch = TencentSearch(context)
        mSearch.suggestion(suggestionParam, object : HttpResponseListener<BaseObject?> {
            override fun onSuccess(p0: Int, baseObject: BaseObject?) {
                if (baseObject == null) {
                    continuation.resumeWithException(RuntimeException("暂无数据"))
                    return
                }
                // The suggestion response is expected to be a SuggestionResultObject; any other
                // type throws ClassCastException inside the callback.
                val ret = baseObject as SuggestionResultObject
                if (ret.data == null) {
                    continuation.resumeWithException(RuntimeException("暂无数据"))
                    return
                }
                val mapAddressBeans=mutableListOf<MapAddressBean.DataEntity>()
                ret.data.forEach {
                    val bean =MapAddressBean.DataEntity()
                    bean.category=it.address
                    bean.address=it.address
                    bean.title=it.title
                    // LocationEntity takes longitude first and latitude second.
                    bean.location=MapAddressBean.DataEntity.LocationEntity(it.latLng.longitude,it.latLng.latitude)
                    mapAddressBeans.add(bean)
                }
                continuation.resume(mapAddressBeans)
            }

            override fun onFailure(i: Int, s: String?, throwable: Throwable?) {
                // Passes on the given cause when there is one, and otherwise wraps the message
                // string in a RuntimeException.
                continuation.resumeWithException(throwable ?: RuntimeException(s))
            }

        })
    }
    interface OnItemsClickListener {
        fun onItemClick(list: List<MapAddressBean.DataEntity>, item: MapAddressBean.DataEntity, position: Int)
    }
}
