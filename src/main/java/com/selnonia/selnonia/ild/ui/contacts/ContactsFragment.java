/*
 * Runs the contact list screen as a passive view. When the view is created, it injects the
 * presenter and font helper, binds the views and asks the presenter to load contacts. The
 * presenter answers through loadContacts with a ready adapter and alphabet sections. Row taps,
 * favorite toggles and permission results are passed on to the presenter, which answers with
 * makeCall or showPhoneList. The fragment also observes the whole process lifecycle, so after the
 * app goes to the background and comes back, the contacts are loaded again once.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.AlphabetItem;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.helpers.RecyclerDividerItemDecoration;
import com.selnonia.selnonia.ild.helpers.RecyclerViewFastScroller;
import com.selnonia.selnonia.ild.ui.adapter.ContactListAdapter;
import com.selnonia.selnonia.ild.ui.adapter.GeneralAdapterView;
import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.menu.OnFragmentInteractionListener;
import com.selnonia.selnonia.ild.utilities.CallUtils;
import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class ContactsFragment extends BaseFragment
    implements ContactsView, GeneralAdapterView<Contact>, MenuActivity.OnRequestPermissionListener, ContactAdapterView, LifecycleObserver
{
    @BindView(R.id.recyclerData)
    RecyclerView recyclerData;
    @BindView(R.id.recyclerFastScroller)
    RecyclerViewFastScroller recyclerFastScroller;

    @Inject
    FontHelper fontHelper;
    @Inject
    ContactsPresenter presenter;
    private OnFragmentInteractionListener onFragmentInteractionListener;
    /**
     * Every process pause sets this, and the next resume clears it and reloads once. It starts
     * false because the observer added in onCreateView is brought up to the current lifecycle
     * state at once, and that first resume must not load before initUI has attached the presenter.
     */
    boolean isReloadContacts = false;

    public ContactsFragment() {
        // Required empty public constructor
    }

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contacts, container, false);
        // Injection must come first, because initUI below uses presenter and fontHelper, which
        // stay null until this call fills them.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        // The observer is tied to the process, not to this fragment, so onDestroy must remove it
        // or it would keep receiving events.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        initUI(view);
        return view;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void appInResumeState (){
        // presenter is null only if a lifecycle event arrives before injection has run.
        if (presenter != null){
            if (isReloadContacts){
                isReloadContacts = false;
                presenter.prepareContent();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void appInPauseState (){
        isReloadContacts = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            onFragmentInteractionListener = (OnFragmentInteractionListener)context;
        } else {
            // Failing here is deliberate: initUI dereferences this listener without a null check.
            throw new RuntimeException(context.toString()
                + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removing the observer and detaching the presenter stops process events and pending
        // presenter work from reaching a destroyed fragment.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        onFragmentInteractionListener = null;
        presenter.detachView();
    }

    @Override
    public void loadContacts(ContactListAdapter contactListAdapter, List<AlphabetItem> alphabetItemArrayList)
    {
        // Both callbacks point at this fragment, so a row tap reaches onItemSelected and a
        // favorite toggle reaches handleFavorite.
        contactListAdapter.setAdapterView(this);
        contactListAdapter.setContactAdapterView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerData.setLayoutManager(linearLayoutManager);
        recyclerData.setHasFixedSize(true);
        recyclerData.setItemAnimator(new DefaultItemAnimator());
        // Each reload calls this method again on the same RecyclerView, and the count check keeps
        // the divider from being added a second time.
        if (recyclerData.getItemDecorationCount() == 0)
            recyclerData.addItemDecoration(new RecyclerDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recyclerData.setAdapter(contactListAdapter);
        // The fast scroller must get the RecyclerView before the sections, because the section
        // positions index into that list.
        recyclerFastScroller.setRecyclerView(recyclerData);
        recyclerFastScroller.setUpAlphabet(alphabetItemArrayList);
    }

    @Override
    public void makeCall(String phoneNumber, String newAccessNumber)
    {
        // An empty access number means nothing is dialled. Otherwise CallUtils gets the access
        // number first and the contact's number second.
        if (!StringUtils.isEmpty(newAccessNumber))
            CallUtils.makeCall(getActivity(), newAccessNumber, phoneNumber);
    }

    @Override
    public void showPhoneList(PhoneListDialogFragment phoneListDialogFragment)
    {
        // The class's simple name is used as the fragment tag.
        String tag = phoneListDialogFragment.getClass().getSimpleName();
        phoneListDialogFragment.show(getActivity().getSupportFragmentManager(), tag);
    }

    @Override
    public void onItemSelected(Contact contact)
    {
        presenter.handleItemSelected(contact);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, int[] results)
    {
        presenter.onRequestPermissionsResult(requestCode, results);
    }

    @Override
    public void handleFavorite(Contact contact)
    {
        presenter.handleFavorite(contact);
    }

    /**
     * The view is attached before prepareContent because the load callbacks call getView(). The
     * permission listener is registered before loading, so a contacts permission requested during
     * the load comes back through onRequestPermissionsResult.
     */
    private void initUI(View view)
    {
        presenter.attachView(this);
        onFragmentInteractionListener.setRequestPermissionsListener(this);
        presenter.prepareContent();
        fontHelper.applyFont((ViewGroup) view.findViewById(R.id.globalConstraint));
    }
}
