/*
 * Copies the launch extras into a LookMessageActivity: targetId, the parcelable message and
 * isGroup. targetId and isGroup keep their current values when their extras are missing.
 */
package com.dalsalin.appeal.friend.ui.im

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import io.rong.imlib.model.Message

class `LookMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be a LookMessageActivity; a null target fails at the non-null assertion
        // below.
        val substitute = target as LookMessageActivity?
        substitute!!.targetId =
            if (substitute.getIntent().extras == null) substitute.targetId else substitute.getIntent().extras!!
                .getString("targetId", substitute.targetId)
        // This field gets no default, so a missing extra sets message to null.
        substitute.message = substitute.getIntent().getParcelableExtra("message")
        substitute.isGroup = substitute.getIntent().getBooleanExtra("isGroup", substitute.isGroup)
    }
}
