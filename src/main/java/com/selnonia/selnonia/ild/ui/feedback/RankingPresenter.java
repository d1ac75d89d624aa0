/*
 * Sends the user's star rating as a RATING feedback entry and picks the next screen from it: after
 * a 200 reply, a rating above 3 opens the menu and any other opens the questionnaire. The request
 * goes through RepositoryDataManager with the stored bearer token and ANI, runs on the io
 * scheduler and reports on the main thread. Its subscription is held in a CompositeDisposable that
 * attachView creates and detachView disposes. A 401 starts a login whose callback asks the view to
 * press Next again, while other codes and transport errors show a generic error dialog.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.widget.RatingBar;

import androidx.core.content.ContextCompat;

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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class RankingPresenter extends BasePresenter<RankingView> {
    //region ATTRIBUTES
    private static final String TAG = "RankingPresenter";

    /**
     * Null until attachView runs; onSubscribe adds to it, so sendRating must follow attachView.
     */
    private CompositeDisposable disposable;
    /**
     * Used for the network check, strings and colours; it is set by field injection after
     * construction.
     */
    @Inject @ActivityContext Context context;
    private RepositoryDataManager repositoryDataManager;
    Loading loading;
    @Inject PreferenceManager preferenceManager;

    //endregion ATTRIBUTES

    //region CONSTRUCTOR
    @Inject
    public RankingPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
    //endregion CONSTRUCTOR

    //region METHODS
    //region CLASS METHODS
    @Override
    public void attachView(RankingView mvpView) {
        super.attachView(mvpView);
        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }
    //endregion CLASS METHODS

    //region ACTIVITY METHODS
    void setStarsColor(RatingBar ratingBar) {
        // The cast requires the progress drawable to be a LayerDrawable with at least three
        // layers. Layer 2 is tinted green with SRC_ATOP, which keeps the layer's shape and alpha
        // and replaces its colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(context, R.color.green), PorterDuff.Mode.SRC_ATOP);
    }

    void sendRating(float rating) {
        if (NetworkUtils.isNetworkConnected(context)) {

            // Unlike the offline branch, this path shows the wait dialog, and onNext or onError
            // hides it again.
            getView().showCustomProgress(context.getString(R.string.dialogWait));
            // Formats with no decimals, rounding half up: a rating of 3.5 is sent as 4 and 2.5 as
            // 3.
            String value = String.format("%.0f", rating);

            // Same request shape as the questionnaire answers, with type RATING; product and from
            // are fixed values.
            FeedbackRequest body = new FeedbackRequest();
            body.setAni(preferenceManager.loadString("aniNumber", ""));
            body.setEmail("");
            body.setFrom("TF");
            body.setProduct(10053);
            body.setType("RATING");
            body.setValue(value);


            String token = preferenceManager.loadString("temporary_token", "");

            repositoryDataManager.sendFeedback("Bearer " + token, body)
                                 .observeOn(AndroidSchedulers.mainThread())
                                 .subscribeOn(Schedulers.io())
                                 .subscribe(new Observer<Response<FeedbackResponse>>() {
                                     @Override
                                     public void onSubscribe(Disposable d) {
                                         disposable.add(d);
                                     }

                                     @Override
                                     public void onNext(Response<FeedbackResponse> feedbackOutputResponse) {
                                         getView().hideCustomProgress();
                                         Log.e(TAG, "onNext: " + feedbackOutputResponse.body());
                                         if (feedbackOutputResponse.code() == 200) {
                                             // Compares the raw float, not the rounded text: 3.5,
                                             // sent as 4, opens the menu, while 3.0, sent as 3,
                                             // opens the questionnaire.
                                             if (rating > 3.0) {
                                                 new LogManager(RankingPresenter.class).printDebug("Go to MoreOptionsFragment From Ranking");
                                                 getView().showMenuActivity();
                                             } else {
                                                 new LogManager(RankingPresenter.class).printDebug("Go to Questionnaire From Ranking");
                                                 getView().showQuestionnaireActivity();
                                             }
                                         } else if (feedbackOutputResponse.code() == 401) {
                                             // On 401 a login is started, and once its token is
                                             // saved onClickNextBtn triggers sendRating again with
                                             // the bar's current value.
                                             APIUtils.initInstance().doLogin(context,
                                                     disposable,
                                                     repositoryDataManager,
                                                     loading,
                                                     preferenceManager,
                                                     false,
                                                     () -> getView().onClickNextBtn());
                                         } else {
                                             // Any other code is a failure, shown as onError shows
                                             // it.
                                             getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                         }
                                     }

                                     @Override
                                     public void onError(Throwable e) {
                                         // Reached on transport failures. Nothing is retried here;
                                         // the user can tap Next again.
                                         getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                         getView().hideCustomProgress();
                                     }

                                     @Override
                                     public void onComplete() {

                                     }
                                 });
        } else {
            // The wait dialog is never opened on this path, so only the no-internet message
            // appears.
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allNoInternet));
        }
    }
    //endregion ACTIVITY METHODS
    //endregion METHODS

}
