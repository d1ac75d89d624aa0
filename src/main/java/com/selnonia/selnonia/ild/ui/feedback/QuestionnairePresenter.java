/*
 * Drives a three-answer feedback questionnaire: each call to sendQuestionnaire posts the answer
 * that the step field selects to the feedback endpoint through RepositoryDataManager. Each 200
 * reply advances step and posts the next answer, until all three are sent and the view opens the
 * comments screen. The presenter also fills the view's state list from a string array resource and
 * saves a chosen position as a two-letter code in preferences. attachView must run before any
 * send, because each subscription goes into the CompositeDisposable it creates, and detachView
 * disposes that container to cancel requests still in flight. Context and PreferenceManager are
 * set by field injection after the constructor runs.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackRequest;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackResponse;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.APIUtils;
import com.selnonia.selnonia.ild.utilities.Loading;
import com.selnonia.selnonia.ild.utilities.NetworkUtils;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class QuestionnairePresenter extends BasePresenter<QuestionnaireView> {

    //region ATTRIBUTES
    private static final String TAG = "QuestionnairePresenter";

    /**
     * Selects the answer the next send posts: 1 is the first radio group, 2 the second, 3 the
     * state. It only grows, by one per 200 reply, and is kept between calls, so a send after an
     * error posts the same answer again; at 4 the switch below matches no case and type and value
     * stay empty.
     */
    private int step = 1;
    /**
     * Null until attachView runs, and disposed by detachView, so every send must happen while a
     * view is attached.
     */
    private CompositeDisposable disposable;
    /**
     * Must be an Activity, because getValueFromRadioButton casts it to look up the checked button.
     */
    @Inject @ActivityContext Context context;
    /**
     * Supplies the stored ANI and bearer token for each request, and receives the chosen state
     * under the key value.
     */
    @Inject PreferenceManager preferenceManager;
    private RepositoryDataManager repositoryDataManager;
    Loading loading;
    //endregion ATTRIBUTES

    //region CONSTRUCTOR
    @Inject
    public QuestionnairePresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
    //endregion CONSTRUCTOR

    //region METHODS
    //region CLASS METHODS

    @Override
    public void attachView(QuestionnaireView mvpView) {
        super.attachView(mvpView);
        // The container is created on the first attach, and again after detachView disposed it.
        if (disposable == null || disposable.isDisposed())
            disposable = new CompositeDisposable();
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear cancels the subscriptions already added, and dispose makes the container refuse
        // new ones. attachView replaces a disposed container, so attaching again after this works.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.clear();
            disposable.dispose();
        }
    }

    //endregion CLASS METHODS

    //region ACTIVITY METHODS

    void prepareStateList() {
        // Hands the view a list built from the statesList array resource.
        getView().loadStates(getStatesList());
    }

    /**
     * Stores a two-letter code under the single preference key value, replacing any earlier
     * choice. The 52 cases cover positions 0 to 51; for example, position 4 stores CA. Any other
     * position matches nothing, so the previously saved value stays.
     */
    void saveState(int position) {
        switch (position) {
            case 0:
                saveString("AL");
                break;
            case 1:
                saveString("AK");
                break;
            case 2:
                saveString("AZ");
                break;
            case 3:
                saveString("AR");
                break;
            case 4:
                saveString("CA");
                break;
            case 5:
                saveString("CO");
                break;
            case 6:
                saveString("CT");
                break;
            case 7:
                saveString("DE");
                break;
            case 8:
                saveString("DC");
                break;
            case 9:
                saveString("FL");
                break;
            case 10:
                saveString("GA");
                break;
            case 11:
                saveString("HI");
                break;
            case 12:
                saveString("ID");
                break;
            case 13:
                saveString("IL");
                break;
            case 14:
                saveString("IN");
                break;
            case 15:
                saveString("IA");
                break;
            case 16:
                saveString("KS");
                break;
            case 17:
                saveString("KY");
                break;
            case 18:
                saveString("LA");
                break;
            case 19:
                saveString("ME");
                break;
            case 20:
                saveString("MD");
                break;
            case 21:
                saveString("MA");
                break;
            case 22:
                saveString("MI");
                break;
            case 23:
                saveString("MN");
                break;
            case 24:
                saveString("MS");
                break;
            case 25:
                saveString("MO");
                break;
            case 26:
                saveString("MT");
                break;
            case 27:
                saveString("NE");
                break;
            case 28:
                saveString("NV");
                break;
            case 29:
                saveString("NH");
                break;
            case 30:
                saveString("NJ");
                break;
            case 31:
                saveString("NM");
                break;
            case 32:
                saveString("NY");
                break;
            case 33:
                saveString("NC");
                break;
            case 34:
                saveString("ND");
                break;
            case 35:
                saveString("OH");
                break;
            case 36:
                saveString("OK");
                break;
            case 37:
                saveString("OR");
                break;
            case 38:
                saveString("PA");
                break;
            case 39:
                saveString("PR");
                break;
            case 40:
                saveString("RI");
                break;
            case 41:
                saveString("SC");
                break;
            case 42:
                saveString("SD");
                break;
            case 43:
                saveString("TN");
                break;
            case 44:
                saveString("TX");
                break;
            case 45:
                saveString("UT");
                break;
            case 46:
                saveString("VT");
                break;
            case 47:
                saveString("VA");
                break;
            case 48:
                saveString("WA");
                break;
            case 49:
                saveString("WV");
                break;
            case 50:
                saveString("WI");
                break;
            case 51:
                saveString("WY");
                break;

        }
    }

    /**
     * Posts the answer for the current step. On a 200 reply it calls itself with the same
     * arguments, so one tap can post ASK1, ASK2 and STATE in that order. Offline, it hides the
     * progress dialog, shows a no-internet dialog and leaves step unchanged.
     */
    void sendQuestionnaire (RadioGroup question1, RadioGroup question2, String state) {

        if (NetworkUtils.isNetworkConnected(context)) {

            String type = "";
            String value = "";

            switch (step) {
                case 1:
                    // The wait dialog is opened only for the first answer; onNext hides it on
                    // every reply, so the follow-up posts for steps 2 and 3 run without it.
                    getView().showCustomProgress(context.getString(R.string.dialogWait));
                    type = "ASK1";
                    // The value sent is the visible text of the checked button, not its id.
                    value = getValueFromRadioButton(question1.getCheckedRadioButtonId());
                    break;
                case 2:
                    type = "ASK2";
                    value = getValueFromRadioButton(question2.getCheckedRadioButtonId());
                    break;
                case 3:
                    type = "STATE";
                    value = state;
                    break;
            }

            // All three answers share this request shape; only type and value change between
            // steps. ANI falls back to an empty string when none is stored.
            FeedbackRequest body = new FeedbackRequest();
            body.setAni(preferenceManager.loadString("aniNumber", ""));
            body.setEmail("");
            body.setFrom("TF");
            body.setProduct(10053);
            body.setType(type);
            body.setValue(value);

            // Read again on each send, so a send made after a new token is stored uses that token.
            String token = preferenceManager.loadString("temporary_token", "");

            // The request runs on the io scheduler and the observer runs on the main thread, so
            // the view calls inside it happen on the UI thread.
            repositoryDataManager.sendFeedback("Bearer " + token, body)
                              .observeOn(AndroidSchedulers.mainThread())
                              .subscribeOn(Schedulers.io())
                              .subscribe(new Observer<Response<FeedbackResponse>>() {
                                  @Override
                                  public void onSubscribe(Disposable d) {
                                      // Throws if attachView has not yet created the container.
                                      disposable.add(d);
                                  }

                                  @Override
                                  public void onNext(Response<FeedbackResponse> feedbackOutputResponse) {
                                      getView().hideCustomProgress();
                                      Log.e(TAG, "onNext: " + feedbackOutputResponse.body());
                                      // Only 200 advances step. Any other code except 401
                                      // shows the generic server error and keeps step, so the
                                      // next send repeats the same answer.
                                      if (feedbackOutputResponse.code() == 200) {
                                          step++;
                                          // Worked example: a 200 for ASK1 makes step 2 and posts
                                          // ASK2. A 200 for STATE makes step 4, which fails this
                                          // test and ends the chain.
                                          if (step < 4) {
                                              sendQuestionnaire(question1, question2, state);
                                          } else {
                                              getView().hideCustomProgress();
                                              getView().showCommentsActivity();
                                          }
                                      } else if (feedbackOutputResponse.code() == 401) {
                                          // On 401 a login is started, and once its token is
                                          // saved the Next action is replayed through the view.
                                          // Because step is unchanged, the same answer is posted
                                          // again.
                                          APIUtils.initInstance().doLogin(context,
                                                  disposable,
                                                  repositoryDataManager,
                                                  loading,
                                                  preferenceManager,
                                                  false,
                                                  () -> getView().onClickNextBtn());
                                      } else {
                                          getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                      }
                                  }

                                  @Override
                                  public void onError(Throwable e) {
                                      // With a Response-typed stream, HTTP error codes arrive in
                                      // onNext, so only transport failures land here. Step is
                                      // unchanged, so the next tap posts the same answer again.
                                      getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allServerGenericError));
                                      getView().hideCustomProgress();
                                  }

                                  @Override
                                  public void onComplete() {
                                  }
                              });
        } else {
            getView().hideCustomProgress();
            getView().showDialog(context.getString(R.string.app_name), context.getString(R.string.allNoInternet));
        }

    }

    /**
     * The checked id is looked up in the Activity's whole view tree. A button must be checked:
     * with none, the group reports -1, no view is found and reading its text throws.
     */
    private String getValueFromRadioButton(int id) {
        RadioButton radioButton = ((Activity) context).findViewById(id);
        return radioButton.getText().toString();
    }

    /**
     * Wraps the fixed-size Arrays.asList view in an ArrayList, giving the view a list it can
     * resize.
     */
    private List<String> getStatesList() {
        String[] states = context.getResources().getStringArray(R.array.statesList);
        return new ArrayList<>(Arrays.asList(states));
    }

    private void saveString(String location) {
        preferenceManager.saveString("value", location);
    }

    //endregion ACTIVITY METHODS
    //endregion METHODS

}
