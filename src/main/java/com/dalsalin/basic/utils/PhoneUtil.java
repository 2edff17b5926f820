package com.dalsalin.basic.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dalsalin.basic.bean.PhoneDtoBean;
import com.dalsalin.basic.bean.PostPhoneBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads phone rows from the contacts provider and needs contacts read permission. With no
 * selection every phone row is returned, so a contact with two numbers appears twice.
 */
public class PhoneUtil {
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    public static final String NUM = "data1";
    public static final String NAME = "display_name";
    private Context context;

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public List<PhoneDtoBean> getPhone() {
        List<PhoneDtoBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(phoneUri,
                new String[]{NUM, NAME},
                null,
                null, null);

        while (cursor.moveToNext()) {
            list.add(new PhoneDtoBean(cursor.getString(cursor.getColumnIndex(NAME)), cursor.getString(cursor.getColumnIndex(NUM))));
        }
        return list;
    }

    public List<PostPhoneBean.AddressListBean> getAdressPhone() {
        List<PostPhoneBean.AddressListBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(phoneUri,
                new String[]{NUM, NAME},
                null,
                null, null);

        while (cursor.moveToNext()) {
            // Only spaces are stripped, e.g. "123 456 7890" becomes "1234567890"; other separators
            // are kept.
            String phone = cursor.getString(cursor.getColumnIndex(NUM)).replace(" ", "");
            list.add(new PostPhoneBean.AddressListBean(cursor.getString(cursor.getColumnIndex(NAME)), phone));
        }
        return list;
    }

}
