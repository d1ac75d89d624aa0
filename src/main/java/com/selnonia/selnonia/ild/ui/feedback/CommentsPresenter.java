package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;
import android.util.Log;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackRequest;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackResponse;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.APIUtils;
import com.selnonia.selnonia.ild.utilities.Loading;
import com.selnonia.selnonia.ild.utilities.LogManager;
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

/**
 * Presenter of the {@link CommentsActivity}, handling the user interaction with the
 * {@link FeedbackRequest} and {@link FeedbackResponse}.
 * <p>The Send button validates the e-mail and comments and makes the {@link RepositoryDataManager}
 * perform a server call. Depending on the response:
 * <li>If something went wrong, an error message is shown</li>
 * <li>If everything went fine, a thank-you dialog is shown that leads back to the Main Menu</li>
 * <li>If the token is no longer valid, a new login is requested and the feedback is sent again</li>
 * <p>The "Skip" button sends no feedback and returns to the Main Menu through a
 * confirmation dialog.</p>
 * <p>Extends {@link BasePresenter}.</p>
 *
 * @see CommentsView
 * @see CommentsActivity
 */
public class CommentsPresenter extends BasePresenter<CommentsView> {

    /**
     * This is the activity context. It is used for strings, the connectivity check and the login
     * call.
     */
    @ActivityContext
    @Inject
    Context context;
    private static final String TAG = CommentsPresenter.class.getSimpleName();

    @Inject
    PreferenceManager preferenceManager;

    private CompositeDisposable disposable;

    private RepositoryDataManager repositoryDataManager;

    @Inject
    public CommentsPresenter(RepositoryDataManager manager) {
        repositoryDataManager = manager;
    }

    /**
     * The CompositeDisposable is created when it is null or was disposed by detachView. Other
     * attach calls reuse the same one.
     */
    @Override
    public void attachView(CommentsView mvpView) {
        super.attachView(mvpView);
        if (disposable == null || disposable.isDisposed()) {
            disposable = new CompositeDisposable();
        }
    }

    /**
     * clear cancels pending request subscriptions, then dispose ends the composite. In RxJava,
     * anything added to a disposed composite is disposed at once.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    /**
     * This is handed to the login call on a 401 response.
     */
    Loading loading;

    /**
     * Checks run in this order: both fields non-empty, then e-mail format, then connectivity. Each
     * failure shows its own dialog and sends nothing.
     */
    void sendComments(String email, String comments) {
        if (!StringUtils.isEmpty(email) && !StringUtils.isEmpty(comments)) {
            if (StringUtils.isValidEmail(email)) {
                if (NetworkUtils.isNetworkConnected(context)) {
                    getView().showCustomProgress(context.getString(R.string.dialogWait));

                    FeedbackRequest feedbackRequest = new FeedbackRequest();
                    // The ANI and the token are read from preferences saved elsewhere, with "" as
                    // the default for missing keys.
                    feedbackRequest.setAni(preferenceManager.loadString("aniNumber", ""));
                    feedbackRequest.setEmail(email);
                    feedbackRequest.setFrom("TF");
                    feedbackRequest.setProduct(10053);
                    feedbackRequest.setType("RATING");
                    feedbackRequest.setValue(comments);
                    String temporary_token = preferenceManager.loadString("temporary_token", "");
                    // The call runs on the io scheduler and results arrive on the main thread, so
                    // the getView calls below touch the UI safely.
                    repositoryDataManager.sendFeedback("Bearer " + temporary_token, feedbackRequest)
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                            .subscribe(new Observer<Response<FeedbackResponse>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    // Adding the subscription here lets detachView cancel it.
                                    disposable.add(d);
                                }

                                @Override
                                public void onNext(Response<FeedbackResponse> response) {
                                    // Progress is hidden for every response code. Codes other than
                                    // 200 and 401 show the generic server error.
                                    getView().hideCustomProgress();
                                    Log.e(TAG, "onNext: " + response.body());
                                    try {
                                        if (response.code() == 200) {
                                            // On 200, accepting the thank-you dialog leads to the
                                            // menu.
                                            getView().showDialog(context.getString(R.string.feedbackThanks), context.getString(R.string.feedbackMoreComments), context.getString(R.string.allAccept), (dialog, which) -> {
                                                LogManager logManager = new LogManager(CommentsPresenter.class);
                                                logManager.printDebug("Go to MoreOptionsFragment From Feedback Comments");
                                                getView().showMenuActivity();
                                            });
                                        } else if (response.code() == 401) {
                                            // Get a new login token, then send the feedback again
                                            // once it is saved. The resend goes through the view,
                                            // so the current field contents are read again.
                                            APIUtils.initInstance().doLogin(context, disposable, repositoryDataManager, loading, preferenceManager, false,
                                                    () -> getView().onClickSendBtn());
                                        } else {
                                            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                        }
                                    } catch (Exception e) {
                                        // Exceptions while handling the response are only logged.
                                        // Progress has already been hidden.
                                        Log.e(TAG, "Exception: " + e.toString());
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Any transport or parsing error shows the generic server
                                    // error dialog.
                                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                    getView().hideCustomProgress();
                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allNoInternet));
                }
            } else {
                getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.feedbackWrongEmail));
            }
        } else {
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.msgFields));
        }
    }

    /**
     * Skip only asks for confirmation. The menu opens only if the user accepts.
     */
    void skip() {
        getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.feedbackSkipComments), context.getString(R.string.allAccept), (dialog, which) -> {
            LogManager logManager = new LogManager(CommentsPresenter.class);
            logManager.printDebug("Go to MoreOptionsFragment From Feedback Comments");
            getView().showMenuActivity();
        });
    }
}
