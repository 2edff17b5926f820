// Stand-in for the RongCloud IM SDK (io.rong.contactcard.IContactCardInfoProvider), not served by any registry: only the members this app calls.
package io.rong.contactcard;

import java.util.List;

import io.rong.imlib.model.UserInfo;

/** Supplies the contacts that can be sent as cards. */
public interface IContactCardInfoProvider {

    interface IContactCardInfoCallback {
        void getContactCardInfoCallback(List<? extends UserInfo> list);
    }

    void getContactAllInfoProvider(IContactCardInfoCallback contactInfoCallback);

    void getContactAppointedInfoProvider(String userId, String name, String portraitUri,
                                         IContactCardInfoCallback contactInfoCallback);
}
