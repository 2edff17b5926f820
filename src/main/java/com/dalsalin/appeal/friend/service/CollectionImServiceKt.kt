/*
 * Holds Intent action names and extra keys as file-private constants. Each is the package name
 * followed by an action or extra segment. Being private, they can be used only by code in this
 * file.
 */
@file:JvmName("CollectionImServiceKt")

package com.dalsalin.appeal.friend.service

private const val ACTION_IMAGE = "com.dalsalin.appeal.friend.service.action.IMAGE"
private const val ACTION_VOICE = "com.dalsalin.appeal.friend.service.action.VOICE"
private const val ACTION_HQVOICE = "com.dalsalin.appeal.friend.service.action.HQVOICE"
private const val ACTION_SIGHT = "com.dalsalin.appeal.friend.service.action.SIGHT"
private const val ACTION_LOCATION = "com.dalsalin.appeal.friend.service.action.LOCATION"

private const val EXTRA_PARAM_RECEIVER = "com.dalsalin.appeal.friend.service.extra.RECEIVER"

private const val EXTRA_MESSAGE = "com.dalsalin.appeal.friend.service.extra.MESSAGE"
private const val EXTRA_TITLE = "com.dalsalin.appeal.friend.service.extra.TITLE"
