/*
 * Drives the contact screen in two paths. One reads device contacts off the main thread and builds
 * a list with a header row for each first letter. The other turns a tapped contact into a dial
 * through an access number from the server. Each path first checks a runtime permission; if it is
 * missing, the path requests it and remembers the contact, so onRequestPermissionsResult can
 * resume. The call path picks a number, drops destinations that are not international, asks the
 * call API for an access number, logs in again on a 401, and otherwise dials an offline dial
 * string when the network or API gives no usable answer. Subscriptions are kept in a
 * CompositeDisposable that attachView creates and detachView disposes.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.AlphabetItem;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.data.models.ContactItem;
import com.selnonia.selnonia.ild.data.models.call.CallRequest;
import com.selnonia.selnonia.ild.data.models.call.CallResponse;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.helpers.PermissionHelper;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.adapter.ContactListAdapter;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.APIUtils;
import com.selnonia.selnonia.ild.utilities.CallUtils;
import com.selnonia.selnonia.ild.utilities.LiveData;
import com.selnonia.selnonia.ild.utilities.Loading;
import com.selnonia.selnonia.ild.utilities.LogManager;
import com.selnonia.selnonia.ild.utilities.NetworkUtils;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;
import com.selnonia.selnonia.ild.utilities.StringUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ContactsPresenter extends BasePresenter<ContactsView>
{
    //region Constants
    private static final int REQUEST_READ_CONTACTS = 1;
    /**
     * The request codes tell the three permission prompts apart when onRequestPermissionsResult is
     * called.
     */
    private static final int REQUEST_READ_PHONE_STATE = 2;
    private static final int REQUEST_CALL_PHONE = 3;
    private static final String TAG = "ContactsPresenter";
    //endregion

    //region Injected fields
    @Inject
    Activity activity;
    @ActivityContext
    @Inject
    Context context;
    @Inject
    Gson gson;
    @Inject
    PreferenceManager preferenceManager;
    Loading loading;
    //endregion

    private CompositeDisposable disposable;
    private RepositoryDataManager repositoryDataManager;
    /**
     * doNewAccessNumberService sets these from the last dial attempt, and the 401 retry in
     * makeOnlineCall reads them after the login.
     */
    private String contactNumber = "";
    private String strippedMakeCall = "";
    /**
     * Holds the contact waiting for a permission grant. onRequestPermissionsResult replays it, and
     * it is cleared once dialling starts.
     */
    private Contact contactToCall;

    @Inject
    ContactsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }


    @Override
    public void attachView(ContactsView view)
    {
        super.attachView(view);
        // Created on the first attach, and again after detachView disposed it.
        if(disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView()
    {
        super.detachView();
        // Disposing cancels in-flight contact loads and API calls, so their callbacks do not reach
        // the detached view. attachView later creates a new container.
        if(disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    public void prepareContent()
    {
        getContacts();
    }

    void onRequestPermissionsResult(int requestCode, int[] results)
    {
        // Received permission result for contacts or call permissions.
        if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED)
        {
            // Only the first result is checked because each request asks for one permission; a
            // denial does nothing. A granted phone permission runs handleItemSelected again, which
            // then checks the other one. For example, after READ_PHONE_STATE is granted,
            // CALL_PHONE may be requested next.
            if (requestCode == REQUEST_READ_CONTACTS)
                getContacts();
            else if (requestCode == REQUEST_READ_PHONE_STATE || requestCode == REQUEST_CALL_PHONE)
                handleItemSelected(contactToCall);
        }
    }

    void handleItemSelected(Contact contact)
    {
        // Permissions are checked in a fixed order: READ_PHONE_STATE first, then CALL_PHONE.
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE))
        {
            // Dialling starts only when both permissions are granted and a contact is present. The
            // pending contact is then cleared, so a later permission result does not replay it.
            if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE) && contact != null)
            {
                getNewAccessNumber(contact);
                contactToCall = null;
            }
            else
            {
                contactToCall = contact;
                requestCallPhonePermission();
            }
        }
        else
        {
            contactToCall = contact;
            requestReadPhoneStatePermission();
        }
    }

    void handleFavorite(Contact contact)
    {
        // The flag is read as it stands, so the caller must already have updated it: true stores
        // the contact as a favorite, false removes it.
        if(contact.isFavorite())
            repositoryDataManager.addFavoriteContact(contact);
        else
            repositoryDataManager.removeFavoriteContact(contact);
    }

    private void getContacts()
    {
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_CONTACTS))
        {
            // Contacts are read on the io scheduler and delivered on the main thread. Progress is
            // shown on subscribe and hidden in both the success branch and the error branch.
            disposable.add(Observable.fromCallable(()-> {
                return repositoryDataManager.getContactList(activity);
            })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showCustomProgress(activity.getString(R.string.dialogWait)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contacts -> {
                    String currentLetter;
                    List<ContactItem> listData;
                    List<AlphabetItem> listSection;
                    // A null list skips the adapter update but still hides the progress.
                    if (contacts != null)
                    {
                        listData = new ArrayList<>();
                        listSection = new ArrayList<>();
                        currentLetter = "";
                        // Contacts are expected to arrive grouped by first letter. For example,
                        // Adam, Alice, Bob gives rows [Adam as header, Alice, Bob as header] and
                        // sections A at 0 and B at 2. A letter that comes back after another
                        // letter gets a second header and a second section.
                        for (int i = 0; i < contacts.size(); i++)
                        {
                            Contact contact = contacts.get(i);
                            if (!StringUtils.isEmpty(contact.getName()))
                            {
                                // The comparison is case-sensitive, so "a" and "A" start separate
                                // sections.
                                String firstLetter = contact.getName().substring(0, 1);
                                if (!currentLetter.equals(firstLetter))
                                {
                                    // The position is the header's row in the list, so skipped
                                    // nameless contacts do not shift it.
                                    listSection.add(new AlphabetItem(listData.size(), firstLetter, false));
                                    listData.add(new ContactItem(true, contact));
                                    currentLetter = firstLetter;
                                }
                                else
                                    listData.add(new ContactItem(false, contact));
                            }
                        }
                        ContactListAdapter contactListAdapter = new ContactListAdapter(listData);
                        getView().loadContacts(contactListAdapter, listSection);
                    }
                    // Progress is hidden whether or not the list was null.
                    getView().hideCustomProgress();
                }, error -> {
                    // A failed query leaves the current adapter untouched too.
                    new LogManager(ContactsPresenter.class).printError(error);
                    getView().hideCustomProgress();
                }));
        }
        else
            requestReadContactsPermission();
    }

    private void requestReadContactsPermission()
    {
        // Runtime prompts exist from API 23 on; below that nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_READ_CONTACTS);
        }
    }

    private void requestReadPhoneStatePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_READ_PHONE_STATE);
        }
    }

    private void requestCallPhonePermission()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            final String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CALL_PHONE);
        }
    }

    private void getNewAccessNumber(Contact contact)
    {
        // A recent-call record for the contact is stored through LiveData.getInstance() before a
        // number is chosen.
        LiveData.getInstance().setContact(contact.createRecent());
        // A single number dials directly. With any other count, including zero, the user picks
        // from a dialog, and its callback gives an index into the same phone list.
        if (contact.getPhoneDetailList().size() == 1)
            doNewAccessNumberService(contact.getPhoneDetailList().get(0).getPhoneNumber());
        else
        {
            PhoneListDialogFragment phoneListDialogFragment = PhoneListDialogFragment.newInstance(position -> {
                doNewAccessNumberService(contact.getPhoneDetailList().get(position).getPhoneNumber());
            }, contact.getPhoneDetailList());
            getView().showPhoneList(phoneListDialogFragment);
        }
    }

    private void doNewAccessNumberService(String phoneNumber)
    {
        // Only numbers starting with +, 00, 011 or 1 pass this check; for example, 5551234 gets
        // the international-only message and no call.
        if(!phoneNumber.startsWith("+") && !phoneNumber.startsWith("00") && !phoneNumber.startsWith("011") && !phoneNumber.startsWith("1"))
        {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
            return;
        }

        String stripped = CallUtils.getStrippedPhoneNumber(phoneNumber);
        // These are saved for the 401 retry path in makeOnlineCall.
        strippedMakeCall = stripped;
        contactNumber = phoneNumber;
        // A stripped number starting with 011 goes straight to the API. Any other number is first
        // passed to CallUtils.isToUSA and rejected if that returns true.
        if(stripped.startsWith("011")) {
            makeOnlineCall(phoneNumber, stripped);
        }
        else
        {
            if(CallUtils.isToUSA(stripped))
            {
                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allIsToInternationalCalls));
                return;
            }
            makeOnlineCall(phoneNumber, stripped);
        }
    }

    private void makeOnlineCall(String phoneNumber, String stripped) {
        // With no network, the offline dial string is used at once.
        if (NetworkUtils.isNetworkConnected(activity))
        {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));
            // The stripped destination is saved under "phoneNumber".
            preferenceManager.saveString("phoneNumber", stripped);
            // The account number and the bearer token come from preferences, and each defaults to
            // empty when unset.
            String aniNumber = preferenceManager.loadString("aniNumber", "");
            CallRequest call = new CallRequest();

            call.setAccess_number("5555550100");
            call.setAccount_number(aniNumber);
            call.setDestination(stripped);
            call.setDevice_id("");
            call.setPlatform("Android");
            call.setProduct_id("");
            String temporaryToken = preferenceManager.loadString("temporary_token", "");

            String authToken = "Bearer " + temporaryToken;
            // The request runs on io and its result arrives on the main thread. Its Disposable
            // joins the presenter's container, so detachView cancels it.
            repositoryDataManager.callCALLAPI(authToken, call).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<CallResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<CallResponse> response) {
                    // Progress is hidden first, so every branch below starts without it.
                    getView().hideCustomProgress();
                    Log.e(TAG, "onNext: " + response.body());
                    try {
                        String newAccess = "";
                        // A 200 uses the returned access number. A 401 logs in again and, once the
                        // new token is saved, retries with the saved number. Any other code falls
                        // through to an offline call.
                        if (response.code() == 200) {
                            newAccess = response.body().getAccess_number();
                        } else if (response.code() == 401) {
                            if(!TextUtils.isEmpty(contactNumber))
                            {
                                // The retry uses the saved fields, not the parameters. Returning
                                // here skips the offline dial while the login is under way.
                                APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                        () -> makeOnlineCall(contactNumber, strippedMakeCall));
                                return;
                            }
                            newAccess = "";
                        }
                        if (!newAccess.isEmpty()) {
                            getView().hideCustomProgress();
                            // A returned access number equal to this fixed value is treated as a
                            // rejected destination and shows the international-only message
                            // instead of dialling.
                            if(newAccess.equals("12009999999"))
                            {
                                getView().showDialog(activity.getString(R.string.app_name), activity.getString(R.string.allIsToInternationalCalls));
                                return;
                            }
                            new LogManager(ContactsPresenter.class).printDebug("Call with Internet -> newAccessNumber:", newAccess);
                            getView().makeCall(phoneNumber, newAccess);
                        } else {
                            new LogManager(ContactsPresenter.class).printDebug("Empty new Access Number");
                            makeOfflineCall(phoneNumber, stripped);
                        }
                    } catch (Exception e) {
                        // Exceptions here, such as a null body on a 200, are logged and the call
                        // goes offline. Progress was already hidden above.
                        Log.e(TAG, "Exception: " + e.toString());
                        makeOfflineCall(phoneNumber, stripped);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    new LogManager(ContactsPresenter.class).printError(e);
                    // The network or API error is logged and the call goes out through the offline
                    // dial string, which also hides the progress.
                    makeOfflineCall(phoneNumber, stripped);
                }

                // Nothing is needed on completion, because onNext handles the single response.
                @Override
                public void onComplete() {

                }
            });
        }
        else
        {
            makeOfflineCall(phoneNumber, stripped);
        }
    }

    private void makeOfflineCall(String phoneNumber, String stripped)
    {
        // Progress is hidden here because the no-network, error and exception paths all reach this
        // method.
        getView().hideCustomProgress();
        // Builds the dial string from the fixed access number, two commas (dialer pauses) and the
        // destination, ending with #. For example, a stripped 441234567890 gives
        // 5555550100,,441234567890#.
        String newAccessNumber = "5555550100,," + stripped + "#";
        new LogManager(ContactsPresenter.class).printDebug("Call without Internet -> newAccessNumber:", newAccessNumber);
        getView().makeCall(phoneNumber, newAccessNumber);
    }
}
