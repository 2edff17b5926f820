/*
 * Adds nothing to BaseToken; it only gives Weibo tokens their own type.
 */
package com.dalsalin.share.login.result;

public class WeiboToken extends BaseToken {
}
