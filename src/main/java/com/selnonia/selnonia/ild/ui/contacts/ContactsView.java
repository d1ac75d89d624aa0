/*
 * Callbacks a contacts screen implements: showing the contact list with its alphabet index,
 * dialing a number through an access number, and showing a picker when a contact has several
 * phones.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import com.selnonia.selnonia.ild.data.models.AlphabetItem;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.adapter.ContactListAdapter;
import com.selnonia.selnonia.ild.ui.base.BaseView;

import java.util.List;

public interface ContactsView extends BaseView {

    void loadContacts(ContactListAdapter adapter, List<AlphabetItem> alphabetItems);

    void makeCall(String contactNumber, String newAccessNumber);

    void showPhoneList(PhoneListDialogFragment phoneList);
}
