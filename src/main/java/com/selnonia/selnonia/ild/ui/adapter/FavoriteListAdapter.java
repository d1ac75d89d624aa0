/*
 * Shows each contact of a list as a tile with its name and forwards a tap on a tile to the
 * GeneralAdapterView set through setAdapterView. That callback must be set before any tap, because
 * the click handler calls it directly.
 */
package com.selnonia.selnonia.ild.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Contact;

import java.util.List;

/**
 * Favorite tiles: the contact's name; a tap calls the contact.
 */
public class FavoriteListAdapter extends RecyclerView.Adapter<FavoriteListAdapter.ViewHolder> {

    /**
     * The caller's list itself is stored, so the caller keeps ownership and must notify the
     * adapter after changing it.
     */
    private final List<Contact> contacts;
    private GeneralAdapterView<Contact> adapterView;

    public FavoriteListAdapter(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setAdapterView(GeneralAdapterView<Contact> adapterView) {
        this.adapterView = adapterView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Contact contact = contacts.get(position);
        holder.txtName.setText(contact.getName());
        // Each bind replaces the previous listener, so a recycled tile reports the contact now
        // bound to it.
        holder.itemView.setOnClickListener(v -> adapterView.onItemSelected(contact));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;

        ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
        }
    }
}
