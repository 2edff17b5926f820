// Stand-in for the RongCloud IM SDK (io.rong.contactcard.IContactCardClickListener), not served by any registry: only the members this app calls.
package io.rong.contactcard;

import android.view.View;

import io.rong.contactcard.message.ContactMessage;

/** Called when a contact card message is tapped. */
public interface IContactCardClickListener {
    void onContactCardClick(View view, ContactMessage content);
}
