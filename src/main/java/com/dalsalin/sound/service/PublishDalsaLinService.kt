package com.dalsalin.sound.service

private const val ACTION_REFKECT="com.dalsalin.sound.service.action.refkect"
private const  val EXTRA_REFKECT="com.dalsalin.sound.service.extra.refkect"
private const val ACTION_SOUND="com.dalsalin.sound.service.action.sound"
private const val EXTRA_SOUND="com.dalsalin.sound.service.extra.sound"
