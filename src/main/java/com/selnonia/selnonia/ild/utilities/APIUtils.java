package com.selnonia.selnonia.ild.utilities;

import android.content.Context;
import android.util.Log;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.login.LoginRequest;
import com.selnonia.selnonia.ild.keystore.Cryptor;
import com.selnonia.selnonia.ild.ui.base.BaseView;
import com.selnonia.selnonia.ild.ui.register.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Logs in with the verify token kept encrypted in the preferences and saves the temporary token
 * that the call and feedback requests send.
 */
public final class APIUtils {

    private static final String TAG = APIUtils.class.getSimpleName();
    private static APIUtils instance;

    private APIUtils() {
    }

    public static synchronized APIUtils initInstance() {
        if (instance == null) {
            instance = new APIUtils();
        }
        return instance;
    }

    /**
     * With goToNextScreen (after verify) the calling RegisterView is then taken on to the menu;
     * without it the token is only refreshed.
     */
    public void doLogin(Context context, CompositeDisposable disposable, RepositoryDataManager repositoryDataManager,
                        Loading loading, PreferenceManager preferenceManager, boolean goToNextScreen) {
        doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, goToNextScreen, () -> { });
    }

    /**
     * As above, then runs afterLogin once the new token is saved: a request refused for a stale
     * token is sent again from there.
     */
    public void doLogin(Context context, CompositeDisposable disposable, RepositoryDataManager repositoryDataManager,
                        Loading loading, PreferenceManager preferenceManager, boolean goToNextScreen, Runnable afterLogin) {
        String token = "";
        try {
            token = Cryptor.initInstance().decryptText(preferenceManager.loadString("encryptedKey", ""),
                    preferenceManager.loadString("keyIv", ""));
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e);
        }
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setAni(preferenceManager.loadString("aniNumber", ""));
        loginRequest.setToken(token);

        disposable.add(repositoryDataManager.doLogin(loginRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.code() == 200 && response.body() != null) {
                        preferenceManager.saveString("temporary_token", response.body().getToken());
                        if (goToNextScreen && context instanceof RegisterView) {
                            ((RegisterView) context).showNextActivity(true);
                        }
                        afterLogin.run();
                    } else {
                        loginFailed(context, goToNextScreen);
                    }
                }, error -> {
                    Log.e(TAG, "onError: " + error);
                    loginFailed(context, goToNextScreen);
                }));
    }

    private void loginFailed(Context context, boolean goToNextScreen) {
        if (goToNextScreen && context instanceof BaseView) {
            ((BaseView) context).showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
        }
    }
}
