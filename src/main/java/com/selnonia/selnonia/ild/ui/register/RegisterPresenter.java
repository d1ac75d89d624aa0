/*
 * Runs a two-step phone registration screen: it checks the entered number, asks the server to
 * register it, then verifies the one-time code and stores the returned token encrypted before
 * logging in. Each request is subscribed on the io scheduler and observed on the main thread. Its
 * subscription goes into a CompositeDisposable that attachView creates and detachView clears, so
 * attachView must run before any request. Both flows turn HTTP status codes and error-body reasons
 * into dialogs on the attached RegisterView, falling back to a generic server error. Preferences
 * end up holding the number, a registered flag, the encrypted token and its IV.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.register.ErrorRegisterResponse;
import com.selnonia.selnonia.ild.data.models.register.RegisterRequest;
import com.selnonia.selnonia.ild.data.models.verify.ErrorVerifyResponse;
import com.selnonia.selnonia.ild.data.models.verify.VerifyRequest;
import com.selnonia.selnonia.ild.data.models.verify.VerifyResponse;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.helpers.PermissionHelper;
import com.selnonia.selnonia.ild.keystore.Cryptor;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.APIUtils;
import com.selnonia.selnonia.ild.utilities.AppUtilsDemo;
import com.selnonia.selnonia.ild.utilities.Loading;
import com.selnonia.selnonia.ild.utilities.NetworkUtils;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;
import com.selnonia.selnonia.ild.utilities.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RegisterPresenter extends BasePresenter<RegisterView> {

    private static final String TAG = RegisterPresenter.class.getSimpleName();

    /**
     * Set once in the constructor; it supplies both the register and verify Observables and is
     * also passed to the login call after a successful verify.
     */
    private RepositoryDataManager repositoryDataManager;

    /**
     * Field-injected after construction, so it is still null inside the constructor; used for the
     * network check, the permission check and every string resource.
     */
    @ActivityContext
    @Inject
    Context context;

    @Inject
    Activity activity;

    @Inject
    PreferenceManager preferenceManager;

    Loading loading;

    /**
     * Holds every subscription made by doRegister and doVerify, and is also passed to APIUtils
     * doLogin; it is null until attachView runs.
     */
    private CompositeDisposable disposable;

    /**
     * Only the repository arrives through the constructor; context, activity and preferences are
     * set afterwards by members injection, so none of them may be used here.
     */
    @Inject
    public RegisterPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }

    @Override
    public void attachView(RegisterView mvpView) {
        super.attachView(mvpView);
        // The container is created when null or disposed by detachView; otherwise repeated
        // attaches keep the same one.
        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();

    }

    @Override
    public void detachView() {
        super.detachView();
        // The guard makes a second detachView a no-op; once disposed, the container cannot take
        // new subscriptions, which is why attachView replaces it.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * An empty number shows msgFields, and a confirmation that differs shows msgErrorNumber; only
     * when both checks pass is doRegister called. Example: "5551234" against "5551243" fails the
     * equals check, and so does a null confirmation.
     */
    public void validateData(String aniCode, String aniConfirmCode) {
        if (StringUtils.isEmpty(aniCode)) {
            getView().setStringMessage(R.string.msgFields);
            return;
        }
        if (!aniCode.equals(aniConfirmCode)) {
            getView().setStringMessage(R.string.msgErrorNumber);
            return;
        }

        doRegister(aniCode);
    }

    public void doRegister(final String phoneNumber) {

        boolean isReadPhoneState;

        isReadPhoneState = PermissionHelper.isPermissionGrantedForUsed(context, "android.permission.READ_PHONE_STATE");

        // The number is saved before the permission and network checks, so it is stored even when
        // no request is sent.
        preferenceManager.saveString("aniNumber", phoneNumber);

        // Without READ_PHONE_STATE no request is made; the view is only asked to request the
        // permission.
        if (!isReadPhoneState) {
            getView().requestPermission();
        } else {
            if (NetworkUtils.isNetworkConnected(context)) {
                getView().showCustomProgress(context.getString(R.string.dialogWait));
                // The request body carries the number plus fixed brand and version strings.
                RegisterRequest registerRequest = new RegisterRequest();
                registerRequest.setAni(phoneNumber);
                registerRequest.setBrand("TF");
                registerRequest.setVersion("tracf-and-v5.0.6");

                // subscribeOn(io) keeps the network call off the main thread, and
                // observeOn(mainThread) lets the callbacks below touch the view.
                repositoryDataManager
                        .doRegister(registerRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Response<String>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // Adding the subscription to the container lets detachView cancel
                                // a request still in flight; the container must exist, so
                                // attachView has to have run.
                                disposable.add(d);
                            }

                            @Override
                            public void onNext(Response<String> response) {
                                // The progress dialog is hidden before any branching, so every
                                // response path, including the catch below, leaves it closed.
                                getView().hideCustomProgress();
                                Log.e(TAG, "Code: " + response.code());

                                try {
                                    // Status mapping: 200 with a body passes that body to
                                    // addOTPConsentListener(String); 200 without a body shows
                                    // no_code_found and clears the fields; 204 calls the
                                    // no-argument listener; 401 shows registerServer; any other
                                    // status is read from the error body.
                                    if (response.code() == 200) {
                                        if (response.body() != null) {
                                            getView().addOTPConsentListener(response.body());
                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.no_code_found));
                                            getView().clearFields();
                                        }

                                    } else if (response.code() == 204) {

                                        getView().addOTPConsentListener();
                                    } else if (response.code() == 401) {
                                        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.registerServer));
                                        getView().clearFields();
                                    } else {
                                        // Convert Raw error body to JSON

                                        Gson gson = new Gson();
                                        // The error body is parsed with Gson. The first reason's
                                        // desc takes precedence over message. Example: reasons
                                        // [{desc: "ani_invalid"}] shows the not-registered string,
                                        // while an unknown desc is shown as the raw text.
                                        ErrorRegisterResponse responseError = gson.fromJson(response.errorBody().charStream(), ErrorRegisterResponse.class);

                                        if (responseError.getReasonsList() != null && responseError.getReasonsList().get(0).getDesc() != null) {

                                            if (responseError.getReasonsList().get(0).getDesc().equals("code_not_found")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                            } else if (responseError.getReasonsList().get(0).getDesc().equals("ani_invalid")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                            } else {
                                                getView().showDialog(context.getString(R.string.app_name), responseError.getReasonsList().get(0).getDesc());
                                            }

                                        } else if (!TextUtils.isEmpty(responseError.getMessage())) {


                                            // The message is used only when there is no reasons
                                            // list or its first desc is null; known codes map to
                                            // strings, and any other message is reformatted
                                            // through AppUtilsDemo.getFormatErrorMessage.
                                            if (responseError.getMessage().equals("code_not_found")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                            } else if (responseError.getMessage().equals("ani_invalid")) {
                                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                            } else {
                                                String message = AppUtilsDemo.getFormatErrorMessage(responseError.getMessage());

                                                getView().showDialog(context.getString(R.string.app_name), message);
                                            }

                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));

                                        }

                                    }

                                } catch (Exception e) {
                                    // Any exception thrown while handling the response, such as a
                                    // Gson parse failure, ends in the generic error dialog.
                                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                    Log.e(TAG, "Exception: " + e.toString());
                                }


                            }


                            // On failure the dialog and field clearing come first, and the
                            // progress dialog is hidden last.
                            @Override
                            public void onError(Throwable e) {
                                Log.e(TAG, "onError: " + e.toString());
                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                getView().clearFields();
                                getView().hideCustomProgress();
                            }

                            @Override
                            public void onComplete() {
                                Log.e(TAG, "onComplete: ");
                            }
                        });

            } else {
                getView().showDialogNoInternet();
                getView().clearFields();
            }
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. The phone is checked before the code, so if both
     * are empty only msgErrorPhone is shown.
     */
    public void validateDataVerify(String verifyAniCode, String verifyToken) {
        if (TextUtils.isEmpty(verifyAniCode)) {
            getView().setStringMessage(R.string.msgErrorPhone);
            return;
        }
        if (TextUtils.isEmpty(verifyToken)) {
            getView().setStringMessage(R.string.msgErrorOTP);
            return;
        }

        doVerify(verifyAniCode, verifyToken);
    }

    /**
     * Unlike doRegister, there is no permission check here, and the number is saved only after a
     * 200 response.
     */
    private void doVerify(final String phoneNumber, String verifyToken) {

        if (NetworkUtils.isNetworkConnected(context)) {
            VerifyRequest verifyRequest = new VerifyRequest();
            verifyRequest.setAni(phoneNumber);
            verifyRequest.setCode(verifyToken);

            Log.e(TAG, "verifyRequest: " + verifyRequest.toString());


            // Progress is shown only after the network check passes, so the offline branch never
            // has a dialog to hide.
            getView().showCustomProgress(context.getString(R.string.dialogWait));

            repositoryDataManager
                    .doVerify(verifyRequest)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<VerifyResponse>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<VerifyResponse> response) {
                            Log.e(TAG, "onNext: " + response.body());
                            getView().hideCustomProgress();

                            try {

                                // On success, the number and the isRegistered flag are stored
                                // before the token is encrypted, and the login call follows the
                                // encryption attempt.
                                if (response.code() == 200) {

                                    preferenceManager.saveString("aniNumber", phoneNumber);
                                    preferenceManager.saveBool("isRegistered", true);

                                    String token = "" + response.body().getToken();

                                    try {

                                        // setIv runs before encryptText, and the IV string is read
                                        // afterwards and saved under keyIv beside the ciphertext
                                        // saved under encryptedKey.
                                        Cryptor cryptor = Cryptor.initInstance();
                                        cryptor.setIv();

                                        preferenceManager.saveString("encryptedKey", cryptor.encryptText(token));
                                        preferenceManager.saveString("keyIv", "" + cryptor.getIv_string());

                                    } catch (Exception e) {
                                        // An encryption failure is only logged; isRegistered is
                                        // already true, and the login call below still runs.
                                        Log.e(TAG, "Exception: " + e.toString());
                                    }


                                    // The login call receives the same disposable container, so
                                    // detaching the view also reaches whatever it adds there.
                                    APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, true);

                                } else {

                                    Gson gson = new Gson();
                                    // The error handling here follows the same desc-then-message
                                    // order and the same string mapping as doRegister.
                                    ErrorVerifyResponse responseError = gson.fromJson(response.errorBody().charStream(), ErrorVerifyResponse.class);

                                    if (responseError.getReasonsList() != null && responseError.getReasonsList().get(0).getDesc() != null) {

                                        if (responseError.getReasonsList().get(0).getDesc().equals("code_not_found")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                        } else if (responseError.getReasonsList().get(0).getDesc().equals("ani_invalid")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), responseError.getReasonsList().get(0).getDesc());
                                        }

                                    } else if (!TextUtils.isEmpty(responseError.getMessage())) {

                                        if (responseError.getMessage().equals("code_not_found")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.access_code_is_invalid));
                                        } else if (responseError.getMessage().equals("ani_invalid")) {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.your_number_is_not_registered_on_this_service));
                                        } else {
                                            String message = AppUtilsDemo.getFormatErrorMessage(responseError.getMessage());

                                            getView().showDialog(context.getString(R.string.app_name), message);
                                        }

                                    } else {
                                        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));

                                    }

                                    // Runs after whichever dialog was chosen, so every non-200
                                    // verify response clears the fields.
                                    getView().clearFields();
                                }

                            } catch (Exception e) {
                                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                Log.e(TAG, "Exception: " + e.toString());
                            }


                        }

                        // No logging here; the view gets the generic dialog, cleared fields and a
                        // hidden progress dialog.
                        @Override
                        public void onError(Throwable e) {
                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                            getView().clearFields();
                            getView().hideCustomProgress();

                        }

                        // Left empty because all the work happens in onNext.
                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            getView().showDialogNoInternet();
            getView().clearFields();
        }
    }


}
