/*
 * Adds no fields to BaseUser; it only gives WeChat users their own type.
 */
package com.dalsalin.share.login.result;

public class WxUser extends BaseUser {
}
