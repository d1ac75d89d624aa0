/*
 * Loads the favorite contacts for FavoritesView and runs the flow that turns a tapped favorite
 * into a phone call. A tap is checked against the READ_PHONE_STATE and CALL_PHONE permissions.
 * While a permission is requested, the contact waits in contactToCall and the flow resumes from
 * the permission result. With both permissions granted, the chosen number is screened by prefix
 * and sent to the call API for an access number. A failure, an empty reply or no network falls
 * back to a dial string built locally. All RxJava subscriptions go into one CompositeDisposable
 * that attachView creates and detachView disposes.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.data.models.call.CallRequest;
import com.selnonia.selnonia.ild.data.models.call.CallResponse;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.helpers.PermissionHelper;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.adapter.FavoriteListAdapter;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.APIUtils;
import com.selnonia.selnonia.ild.utilities.CallUtils;
import com.selnonia.selnonia.ild.utilities.LiveData;
import com.selnonia.selnonia.ild.utilities.Loading;
import com.selnonia.selnonia.ild.utilities.LogManager;
import com.selnonia.selnonia.ild.utilities.NetworkUtils;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    private static final String TAG = FavoritesPresenter.class.getSimpleName();
    /**
     * Request codes passed to ActivityCompat and matched again in onRequestPermissionsResult to
     * tell which permission prompt answered.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;
    private static final int REQUEST_CALL_PHONE = 2;
    @Inject
    Activity activity;
    @Inject
    PreferenceManager preferenceManager;
    @ActivityContext
    @Inject
    Context context;
    Loading loading;
    private RepositoryDataManager repositoryDataManager;
    private CompositeDisposable disposable;
    /**
     * Contact waiting for a permission grant. It is set before each request and cleared once a
     * call starts, so onRequestPermissionsResult can resume the same tap.
     */
    private Contact contactToCall;
    /**
     * Original and stripped forms of the last number accepted by doNewAccessNumberService. They
     * let a 401 reply retry the same call after logging in again, and both start empty.
     */
    private String contactNumber = "";
    private String strippedMakeCall = "";

    @Inject
    FavoritesPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(FavoritesView view) {
        super.attachView(view);

        // Created lazily, and again after detachView disposed it. getFavorites and makeOnlineCall
        // add to it, so attachView must run before prepareContent.
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        if (disposable != null && !disposable.isDisposed()) {
            // clear cancels pending loads and call requests. dispose then leaves the container in
            // the disposed state that attachView checks for before building a new one.
            disposable.clear();
            disposable.dispose();
        }
    }

    public void prepareContent() {
        getFavorites();
    }

    /**
     * Only the first result is read, since each request asks for one permission. Re-entering
     * handleItemSelected after a READ_PHONE_STATE grant goes on to request CALL_PHONE if that is
     * still missing. A dismissed prompt gives no result and is ignored.
     */
    void onRequestPermissionsResult(final int requestCode, final int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                (requestCode == REQUEST_READ_PHONE_STATE || requestCode == REQUEST_CALL_PHONE)) {
            handleItemSelected(contactToCall);
        }
    }

    void handleItemSelected(final Contact contact) {
        // Checks READ_PHONE_STATE before CALL_PHONE, so a user with neither permission sees two
        // prompts in turn, each answered through onRequestPermissionsResult.
        if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.READ_PHONE_STATE)) {
            if (PermissionHelper.isPermissionGrantedForUsed(activity, Manifest.permission.CALL_PHONE)
                    && contact != null) {
                getNewAccessNumber(contact);
                // Cleared after the call flow starts, so a later permission result cannot redial
                // this contact.
                this.contactToCall = null;
            } else {
                this.contactToCall = contact;
                requestCallPhonePermission();
            }
        } else {
            this.contactToCall = contact;
            requestReadPhoneStatePermission();
        }
    }

    private void getFavorites() {
        // The repository read runs on an IO thread and the adapter is built on the main thread,
        // with a new adapter for each load. doOnSubscribe sits below subscribeOn, so the progress
        // dialog is shown on the thread that calls prepareContent.
        disposable.add(Observable.fromCallable(() -> repositoryDataManager.getFavoriteContactList(activity))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getView().showCustomProgress(activity.getString(R.string.dialogWait)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(favoriteList -> {
                    FavoriteListAdapter adapter = new FavoriteListAdapter(favoriteList);
                    getView().loadFavorites(adapter);
                    getView().hideCustomProgress();
                }));

    }

    private void requestReadPhoneStatePermission() {
        // Below API 23 no prompt is made and no result arrives, so the parked contact waits until
        // the next tap replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    REQUEST_READ_PHONE_STATE);
        }
    }

    private void requestCallPhonePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL_PHONE);
        }
    }

    private void getNewAccessNumber(Contact contact) {
        // Stores contact.createRecent() in the shared LiveData singleton before any number is
        // chosen, so it is stored even if the phone list is then dismissed.
        LiveData.getInstance().setContact(contact.createRecent());

        // A single phone is used directly. Any other count, including zero, opens
        // PhoneListDialogFragment, whose callback passes the picked position back into
        // doNewAccessNumberService.
        if (contact.getPhoneDetailList().size() == 1) {
            doNewAccessNumberService(contact.getPhoneDetailList().get(0).getPhoneNumber());
        } else {
            PhoneListDialogFragment phoneList = PhoneListDialogFragment.newInstance(
                    position ->
                            doNewAccessNumberService(
                                    contact.getPhoneDetailList().get(position).getPhoneNumber()),
                    contact.getPhoneDetailList());
            getView().showPhoneList(phoneList);
        }
    }

    private void doNewAccessNumberService(String phoneNumber) {
        // Only numbers that begin with +, 00, 011 or 1 go on. For example, 2125550100 fails every
        // test and gets the international-calls dialog, while a number starting 0044 passes and is
        // stripped.
        if (phoneNumber.startsWith("+") || phoneNumber.startsWith("00")
                || phoneNumber.startsWith("011") || phoneNumber.startsWith("1")) {
            String strippedPhoneNumber = CallUtils.getStrippedPhoneNumber(phoneNumber);
            this.strippedMakeCall = strippedPhoneNumber;
            this.contactNumber = phoneNumber;
            // A stripped number that still starts with 011 goes online at once. Otherwise, numbers
            // that CallUtils.isToUSA accepts are refused with the same dialog, and the rest go
            // online.
            if (strippedPhoneNumber.startsWith("011")) {
                makeOnlineCall(phoneNumber, strippedPhoneNumber);
            } else if (CallUtils.isToUSA(strippedPhoneNumber)) {
                getView().showDialog(context.getString(R.string.app_name),
                        context.getString(R.string.allIsToInternationalCalls));
            } else {
                makeOnlineCall(phoneNumber, strippedPhoneNumber);
            }
        } else {
            getView().showDialog(context.getString(R.string.app_name),
                    context.getString(R.string.allIsToInternationalCalls));
        }
    }

    private void makeOnlineCall(String contactNumber, String strippedPhoneNumber) {
        if (NetworkUtils.isNetworkConnected(activity)) {
            getView().showCustomProgress(activity.getString(R.string.dialogWait));
            // The stripped destination is stored under phoneNumber before the request. The account
            // number and bearer token come from the aniNumber and temporary_token preferences, and
            // are sent empty if they were never saved.
            preferenceManager.saveString("phoneNumber", strippedPhoneNumber);
            String aniNumber = preferenceManager.loadString("aniNumber", "");
            CallRequest callRequest = new CallRequest();
            callRequest.setAccess_number("5555550100");
            callRequest.setAccount_number(aniNumber);
            callRequest.setDestination(strippedPhoneNumber);
            callRequest.setDevice_id("");
            callRequest.setPlatform("Android");
            callRequest.setProduct_id("");

            String temporary_token = preferenceManager.loadString("temporary_token", "");
            Observable<Response<CallResponse>> mObservable = repositoryDataManager.callCALLAPI("Bearer " + temporary_token, callRequest);

            // The request runs on an IO thread and its result arrives on the main thread.
            // onSubscribe adds it to the shared disposable, so detachView cancels it.
            mObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<CallResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<CallResponse> response) {
                    // The progress dialog is hidden before the status is read, and makeOfflineCall
                    // hides it again on the fallback paths.
                    getView().hideCustomProgress();
                    Log.e(TAG, "onNext: " + response.body());
                    try {
                        String newAccessNumber = "";
                        // Only status 200 yields an access number. Every other status, apart from
                        // a 401 that is handled by logging in again, leaves it empty and leads to
                        // the offline dial below.
                        if (response.code() == 200) {
                            newAccessNumber = response.body().getAccess_number();
                        } else if (response.code() == 401) {
                            // Logs in again and, once the new token is saved, retries with the
                            // saved numbers, returning so this response places no call. If the
                            // saved contact number is empty, it falls through to the offline dial.
                            if (!TextUtils.isEmpty(FavoritesPresenter.this.contactNumber)) {
                                APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                        () -> makeOnlineCall(FavoritesPresenter.this.contactNumber, strippedMakeCall));
                                return;
                            }
                        }
                        if (!newAccessNumber.isEmpty()) {
                            // This one fixed reply value is not dialed; the international-calls
                            // dialog is shown instead.
                            if (newAccessNumber.equals("12009999999"))
                                getView().showDialog(activity.getString(R.string.app_name),
                                        activity.getString(R.string.allIsToInternationalCalls));
                            else {
                                new LogManager(FavoritesPresenter.class).
                                        printDebug("Call with Internet -> newAccessNumber:"
                                                , newAccessNumber);
                                // contactNumber here is the method parameter, not the field, so it
                                // holds the number this request was made for.
                                getView().makeCall(contactNumber, newAccessNumber);
                            }
                        } else {
                            new LogManager(FavoritesPresenter.class).
                                    printDebug("Empty new Access Number");
                            makeOfflineCall(contactNumber, strippedPhoneNumber);
                        }
                    } catch (Exception e) {
                        // An exception while handling the response, such as a null body on 200, is
                        // logged, and the offline dial string is dialed.
                        Log.e(TAG, "Exception: " + e.toString());
                        makeOfflineCall(contactNumber, strippedPhoneNumber);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    new LogManager(FavoritesPresenter.class).
                            printError(e);
                    // Errors from the observable, such as a network failure, also end in the
                    // offline dial string.
                    makeOfflineCall(contactNumber, strippedPhoneNumber);
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Without a connection no request is made and no progress dialog is shown before
            // dialing offline.
            makeOfflineCall(contactNumber, strippedPhoneNumber);
        }
    }

    private void makeOfflineCall(String contactNumber, String strippedPhoneNumber) {
        // Hidden first because the online path may still be showing the progress dialog.
        getView().hideCustomProgress();
        // Builds the dial string from the fixed access number, two commas that dialers treat as
        // pauses, the stripped destination and a closing #. For a stripped 12345 the result is
        // 5555550100,,12345#.
        String newAccessNumber = "5555550100,," + strippedPhoneNumber + "#";
        new LogManager(FavoritesPresenter.class).
                printDebug("Call without Internet -> newAccessNumber:", newAccessNumber);
        getView().makeCall(contactNumber, newAccessNumber);
    }

}
