/*
 * Shows the favorite contacts in a two-column grid and turns a tap on one into a call. On attach
 * it takes the host as its interaction listener. On view creation it injects the presenter, binds
 * the RecyclerView, attaches the presenter and asks it to load content, and the presenter answers
 * through the FavoritesView callbacks. Item taps and permission results from the host activity go
 * straight to the presenter, which decides whether to request a permission, show a phone picker or
 * dial.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.adapter.FavoriteListAdapter;
import com.selnonia.selnonia.ild.ui.adapter.GeneralAdapterView;
import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.menu.OnFragmentInteractionListener;
import com.selnonia.selnonia.ild.utilities.CallUtils;
import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.StringUtils;

import javax.inject.Inject;

public class FavoritesFragment extends BaseFragment
        implements FavoritesView, GeneralAdapterView<Contact>, MenuActivity.OnRequestPermissionListener {

    @Inject
    FavoritesPresenter presenter;
    @Inject
    FontHelper fontHelper;
    @BindView(R.id.recyclerData)
    RecyclerView recyclerData;
    private OnFragmentInteractionListener onFragmentInteractionListener;

    public FavoritesFragment() {
        // Required empty public constructor
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        // Injection must come before binding and initUI, which use presenter and fontHelper.
        // onAttach has already set the listener that initUI needs.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);

        initUI(view);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement the listener fails here at once, rather than later with a
        // null listener in initUI.
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onFragmentInteractionListener = null;
        // Detaching disposes the presenter's pending subscriptions, so a favorites load or call
        // request still running after this point never reaches the fragment.
        presenter.detachView();
    }

    @Override
    public void loadFavorites(FavoriteListAdapter adapter) {
        // The adapter reports taps back through onItemSelected, which forwards them to the
        // presenter.
        adapter.setAdapterView(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),
                2);
        recyclerData.setLayoutManager(gridLayoutManager);
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        recyclerData.setAdapter(adapter);
    }

    @Override
    public void makeCall(String contactNumber, String newAccessNumber) {
        // Places no call when no access number is given.
        if (!StringUtils.isEmpty(newAccessNumber)) {
            CallUtils.makeCall(getActivity(), newAccessNumber, contactNumber);
        }
    }

    @Override
    public void showPhoneList(PhoneListDialogFragment phoneList) {
        phoneList.show(getActivity().getSupportFragmentManager(),
                phoneList.getClass().getSimpleName());
    }

    @Override
    public void onItemSelected(Contact contact) {
        presenter.handleItemSelected(contact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        presenter.onRequestPermissionsResult(requestCode, grantResults);
    }

    private void initUI(View view) {
        presenter.attachView(this);
        // Registers with the host activity so that permission results reach
        // onRequestPermissionsResult here.
        onFragmentInteractionListener.setRequestPermissionsListener(this);
        presenter.prepareContent();
        fontHelper.applyFont((ViewGroup) view.findViewById(R.id.globalConstraint));
    }

}
