/*
 * Copies the serializable "list" entry from a MasshairFragment's arguments Bundle into its list
 * field as an ArrayList of strings; the cast is unchecked, so elements of another type pass until
 * read.
 */
package com.dalsalin.appeal.friend.ui.friends;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class MasshairFragment$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;
    @Override
    @SuppressWarnings ("unchecked")
    public void inject(Object target )
    {        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MasshairFragment substitute = (MasshairFragment) target;
        substitute.list = (ArrayList<String>) substitute.getArguments().getSerializable("list");
    }
}
