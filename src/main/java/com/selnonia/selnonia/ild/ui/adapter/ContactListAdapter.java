/*
 * Binds a list of contact items to rows, each showing the name, a favorite checkbox and, on rows
 * marked as headers, the first letter of the name. Taps go to two callbacks set after
 * construction: a row tap reaches the GeneralAdapterView, and a checkbox tap flips the contact's
 * favorite flag and then reaches the ContactAdapterView. Both setters must be called before the
 * user can tap, since the click handlers use the callbacks directly.
 */
package com.selnonia.selnonia.ild.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.data.models.ContactItem;
import com.selnonia.selnonia.ild.ui.contacts.ContactAdapterView;

import java.util.List;

/**
 * Contact rows: the section letter on a header row, the name, and the favorite toggle.
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {

    /**
     * This is the caller's own list, not a copy, so changes to it appear only after the caller
     * notifies the adapter.
     */
    private final List<ContactItem> contactItems;
    private GeneralAdapterView<Contact> adapterView;
    private ContactAdapterView contactAdapterView;

    public ContactListAdapter(List<ContactItem> contactItems) {
        this.contactItems = contactItems;
    }

    public void setAdapterView(GeneralAdapterView<Contact> adapterView) {
        this.adapterView = adapterView;
    }

    public void setContactAdapterView(ContactAdapterView contactAdapterView) {
        this.contactAdapterView = contactAdapterView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContactItem item = contactItems.get(position);
        Contact contact = item.getContact();
        holder.txtHeader.setVisibility(item.isHeader() ? View.VISIBLE : View.GONE);
        // The letter is set on every row, hidden or not; it is the name's first character, so
        // "Ana" gives "A", and the name must not be empty.
        holder.txtHeader.setText(contact.getName().substring(0, 1));
        holder.txtName.setText(contact.getName());
        holder.chkFavorite.setChecked(contact.isFavorite());
        // The model flag is flipped before the callback so that handleFavorite receives the new
        // state; a later rebind reads that state back into the checkbox.
        holder.chkFavorite.setOnClickListener(v -> {
            contact.setFavorite(!contact.isFavorite());
            contactAdapterView.handleFavorite(contact);
        });
        holder.itemView.setOnClickListener(v -> adapterView.onItemSelected(contact));
    }

    @Override
    public int getItemCount() {
        return contactItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtHeader;
        final TextView txtName;
        final CheckBox chkFavorite;

        ViewHolder(View itemView) {
            super(itemView);
            txtHeader = itemView.findViewById(R.id.txtHeader);
            txtName = itemView.findViewById(R.id.txtName);
            chkFavorite = itemView.findViewById(R.id.chkFavorite);
        }
    }
}
