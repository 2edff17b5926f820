/*
 * Adds nothing to BaseToken; it only gives QQ tokens their own type.
 */
package com.dalsalin.share.login.result;

public class QQToken extends BaseToken {
}
