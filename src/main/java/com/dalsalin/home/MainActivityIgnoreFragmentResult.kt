/*
 * Implements FragmentResultListener with an empty onFragmentResult, so every result delivered to
 * this listener is dropped.
 */
package com.dalsalin.home

import android.os.Bundle

import androidx.fragment.app.FragmentResultListener

// 空的结果监听，不处理任何结果
class MainActivityIgnoreFragmentResult: FragmentResultListener {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
    }

}
