package com.dalsalin.basic.util

import com.yanzhenjie.kalle.simple.SimpleUrlRequest

object LocationUtilKTSearchResultInvokeSuspendInlinedGetDefaultClosure1x1 : (SimpleUrlRequest.Api) -> Unit {
  override fun invoke(api: SimpleUrlRequest.Api) {}
}
