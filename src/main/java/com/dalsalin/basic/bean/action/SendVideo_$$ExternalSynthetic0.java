/*
 * An empty public class with no fields and no declared methods.
 */
package com.dalsalin.basic.bean.action;

public class SendVideo_$$ExternalSynthetic0 {}
