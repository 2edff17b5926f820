/*
 * Request-setup function that leaves the given SimpleUrlRequest.Api unchanged.
 */
package com.dalsalin.basic.util

import com.yanzhenjie.kalle.simple.SimpleUrlRequest

object LocationUtilKTEmptyRequestSetup : (SimpleUrlRequest.Api) -> Unit {
  override fun invoke(api: SimpleUrlRequest.Api) {}
}
