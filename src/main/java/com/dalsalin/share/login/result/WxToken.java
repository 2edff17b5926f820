/*
 * Adds nothing to BaseToken; it only gives WeChat tokens their own type.
 */
package com.dalsalin.share.login.result;

public class WxToken extends BaseToken {
}
