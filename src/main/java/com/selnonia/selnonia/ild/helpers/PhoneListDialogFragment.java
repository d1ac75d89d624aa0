/*
 * Shows a contact's numbers in a list dialog and reports the tapped row's index to a listener. The
 * fragment is built through newInstance, which stores the listener and the number list that
 * onCreateDialog then reads; the dialog injects itself from its hosting activity's component
 * before building the list.
 */
package com.selnonia.selnonia.ild.helpers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.PhoneDetail;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists a contact's numbers; picking one hands its position to the listener.
 */
public class PhoneListDialogFragment extends DialogFragment {

    @Inject
    FontHelper fontHelper;

    private OnPhoneSelectedListener listener;
    private List<PhoneDetail> phoneDetailList;

    public static PhoneListDialogFragment newInstance(OnPhoneSelectedListener listener, List<PhoneDetail> phoneDetailList) {
        PhoneListDialogFragment fragment = new PhoneListDialogFragment();
        fragment.listener = listener;
        fragment.phoneDetailList = phoneDetailList;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ((BaseActivity) requireActivity()).getActivityComponent().inject(this);
        // Copies the numbers in list order, so the reported position indexes the same list; for
        // example, tapping the second row reports 1, the PhoneDetail at index 1.
        String[] numbers = new String[phoneDetailList.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = phoneDetailList.get(i).getPhoneNumber();
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.selectNumber)
                .setItems(numbers, (dialog, position) -> listener.onPhoneSelected(position))
                .create();
    }

    public interface OnPhoneSelectedListener {
        void onPhoneSelected(int position);
    }
}
