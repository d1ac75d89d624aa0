/*
 * Robolectric tests that drive the feedback screens reached from the menu's "more" section against
 * the local ApiServer, and check both what each screen shows and which feedback posts the server
 * recorded. Before every test the server is started, the phone-state permission granted, NUMBER
 * registered and the "more" section opened; after every test the server is stopped. The ranking
 * helper opens the rating screen with a rating already set. Posts build up in arrival order during
 * a test, so assertSent's index counts every post made so far, not only those of the current
 * screen.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import static com.selnonia.selnonia.ild.TestSupport.click;
import static com.selnonia.selnonia.ild.TestSupport.dialogMessage;
import static com.selnonia.selnonia.ild.TestSupport.grant;
import static com.selnonia.selnonia.ild.TestSupport.text;
import static com.selnonia.selnonia.ild.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.TestSupport;
import com.selnonia.selnonia.ild.data.models.Feature1;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Fragment;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * assertSent expects this number as the "ani" of every recorded post, because setUp registers
     * it.
     */
    private static final String NUMBER = "447700900123";

    private ApiServer server;
    private Activity menu;

    @Before
    public void setUp() throws Exception {
        // Started before anything else in the test; tearDown stops it, so each test gets a server
        // with no recorded feedback.
        server = TestSupport.startServer();
        // Granted before register, because RegisterTest shows that without this permission the
        // register screen opens PermissionsActivity instead of sending the number.
        grant(Manifest.permission.READ_PHONE_STATE);
        menu = TestSupport.register(NUMBER);
        // Every test starts from the "more" section, where btnFeatures and btnFeedback are found.
        click(menu, R.id.btnMore);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The rating is set on the bar directly rather than by touch; the caller then presses btnNext
     * to send it.
     */
    private RankingActivity ranking(float stars) {
        click(menu, R.id.btnFeedback);
        RankingActivity ranking = (RankingActivity) TestSupport.follow(menu);
        ((RatingBar) ranking.findViewById(R.id.ratingBar)).setRating(stars);
        return ranking;
    }

    /**
     * Waits for the screen to finish, since it closes only after the send completes; the next
     * started intent must be the menu with FLAG_ACTIVITY_CLEAR_TASK, so the old menu and the
     * feedback screens below it are dropped.
     */
    private static void assertMenuOpened(Activity from) {
        waitFor(from::isFinishing);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // Only the CLEAR_TASK bit is tested; other flags may be set alongside it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * The index is the post's place in arrival order: in the questionnaire test, the rating is 0,
     * ASK1 is 1, ASK2 is 2 and STATE is 3.
     */
    private void assertSent(int index, String type, String value) {
        JsonObject sent = server.feedbacks().get(index);
        assertEquals(type, sent.get("type").getAsString());
        assertEquals(value, sent.get("value").getAsString());
        assertEquals(NUMBER, sent.get("ani").getAsString());
    }

    /**
     * Fails with a NullPointerException if the id is not in the activity's layout, or with a
     * ClassCastException if the view is not a TextView.
     */
    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void featureSlidesShowTheirTexts() {
        click(menu, R.id.btnFeatures);
        Activity features = TestSupport.follow(menu);
        assertEquals(FeaturesActivity.class, features.getClass());
        // The first page shown carries the feature2 texts.
        assertEquals(text(R.string.feature2Title), shown(features, R.id.txtTitle));
        assertEquals(text(R.string.feature2Description), shown(features, R.id.txtDescription));
        ViewPager pager = features.findViewById(R.id.viewPager);
        // Two pages. Item 1 is then selected, and the wait lasts until that page's view has its
        // title.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        waitFor(() -> text(R.string.feature3Title).equals(
                ((TextView) pager.getChildAt(1).findViewById(R.id.txtTitle)).getText().toString()));

        // A padded title and a blank description are passed in. The test expects the title trimmed
        // and the blank description replaced by feature2Description.
        Feature1Fragment slide = Feature1Fragment.newInstance(new Feature1("  Cheap calls ", " "));
        ((FragmentActivity) features).getSupportFragmentManager().beginTransaction()
                .add(R.id.globalConstraint, slide).commitNow();
        assertEquals("Cheap calls", ((TextView) slide.requireView().findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(text(R.string.feature2Description),
                ((TextView) slide.requireView().findViewById(R.id.txtDescription)).getText().toString());

        // Turned: the system makes the slides again from the saved state.
        Activity turned = Robolectric.buildActivity(FeaturesActivity.class).setup().recreate().get();
        // After recreation, the first page still shows the feature2 title.
        assertEquals(text(R.string.feature2Title), shown(turned, R.id.txtTitle));
    }

    @Test
    public void aHighRatingIsSentAndLeadsBackToTheMenu() {
        RankingActivity ranking = ranking(5);
        // In a RatingBar's progress LayerDrawable, layer 2 is the filled-star layer. At 5 stars it
        // must carry a green SRC_ATOP filter, and the equality check compares colour and mode.
        LayerDrawable stars = (LayerDrawable) ((RatingBar) ranking.findViewById(R.id.ratingBar)).getProgressDrawable();
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(ranking, R.color.green), PorterDuff.Mode.SRC_ATOP),
                stars.getDrawable(2).getColorFilter());
        click(ranking, R.id.btnNext);
        assertMenuOpened(ranking);
        // The rating goes out as its whole number, so 5f becomes "5".
        assertSent(0, "RATING", "5");
    }

    @Test
    public void aLowRatingLeadsToTheQuestionnaireWhichSendsItsThreeAnswers() {
        // With 3 stars, Next leads to the questionnaire instead of the menu, but the rating is
        // still posted first, at index 0.
        RankingActivity ranking = ranking(3);
        click(ranking, R.id.btnNext);
        waitFor(ranking::isFinishing);
        Activity questionnaire = TestSupport.follow(ranking);
        assertEquals(QuestionnaireActivity.class, questionnaire.getClass());
        assertSent(0, "RATING", "3");

        Spinner states = questionnaire.findViewById(R.id.spnState);
        // 52 entries, with item 8 being "District of Columbia"; choosing it posts the short code
        // "DC".
        assertEquals(52, states.getAdapter().getCount());
        assertEquals("District of Columbia", states.getAdapter().getItem(8));
        states.setSelection(8);
        // Only the second question is answered. ASK1 is still posted as "Good", the answer it has
        // when left untouched.
        click(questionnaire, R.id.rdbNo);
        click(questionnaire, R.id.btnNext);
        waitFor(questionnaire::isFinishing);
        assertEquals(CommentsActivity.class, TestSupport.follow(questionnaire).getClass());
        assertSent(1, "ASK1", "Good");
        assertSent(2, "ASK2", "No");
        assertSent(3, "STATE", "DC");
    }

    @Test
    public void commentsAreCheckedThenSentAndThanked() {
        // Opened directly, without going through the rating screen.
        Activity comments = TestSupport.start(new Intent(menu, CommentsActivity.class));
        click(comments, R.id.btnSend);
        // With both fields empty, msgFields is shown and nothing is posted; the comment later
        // found at index 0 is the first post of this test.
        assertEquals(text(R.string.msgFields), dialogMessage());
        ((EditText) comments.findViewById(R.id.edtEmail)).setText("ann@example");
        ((EditText) comments.findViewById(R.id.edtComment)).setText("Clear calls");
        click(comments, R.id.btnSend);
        // This address is refused locally with feedbackWrongEmail, before any post.
        assertEquals(text(R.string.feedbackWrongEmail), dialogMessage());

        ((EditText) comments.findViewById(R.id.edtEmail)).setText(" ann@example.com ");
        // The padded address is accepted and posted trimmed.
        click(comments, R.id.btnSend);
        // The thank-you dialog appears only after the server has answered, hence the wait.
        waitFor(() -> text(R.string.feedbackMoreComments).equals(dialogMessage()));
        assertEquals("ann@example.com", server.feedbacks().get(0).get("email").getAsString());
        assertEquals("Clear calls", server.feedbacks().get(0).get("value").getAsString());
        // The thank-you dialog's positive button leads back to the menu.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertMenuOpened(comments);
    }

    @Test
    public void skippingTheCommentsAsksFirst() {
        Activity comments = TestSupport.start(new Intent(menu, CommentsActivity.class));
        // Skip asks for confirmation first. Accepting returns to the menu and posts nothing.
        click(comments, R.id.btnSkip);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(text(R.string.feedbackSkipComments), dialogMessage());
        assertEquals(text(R.string.allAccept), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertMenuOpened(comments);
        assertTrue(server.feedbacks().isEmpty());
    }

    @Test
    public void aStaleTokenLogsInAgainAndTheFeedbackIsResentOnceWithTheNewOne() {
        // Before each send, "stale" is written over the token so that the server refuses the first
        // attempt. Login then replaces the token, which is why it is overwritten again before the
        // next step.
        PreferenceManager preferences = new PreferenceManager(menu);
        preferences.saveString("temporary_token", "stale");
        RankingActivity ranking = ranking(3);
        click(ranking, R.id.btnNext);
        waitFor(ranking::isFinishing);
        assertSent(0, "RATING", "3");
        // One refusal per step, so the count goes 1, 2, 3. The rating staying at index 0, with no
        // second copy, shows each refused post is resent exactly once.
        assertEquals(1, server.refusals());

        preferences.saveString("temporary_token", "stale");
        Activity questionnaire = TestSupport.follow(ranking);
        click(questionnaire, R.id.btnNext);
        waitFor(questionnaire::isFinishing);
        // Next is pressed with no state chosen, so STATE goes out as "AL", at index 3 after ASK1
        // and ASK2.
        assertSent(3, "STATE", "AL");
        assertEquals(2, server.refusals());

        preferences.saveString("temporary_token", "stale");
        Activity comments = TestSupport.follow(questionnaire);
        ((EditText) comments.findViewById(R.id.edtEmail)).setText("ann@example.com");
        ((EditText) comments.findViewById(R.id.edtComment)).setText("Clear calls");
        click(comments, R.id.btnSend);
        waitFor(() -> text(R.string.feedbackMoreComments).equals(dialogMessage()));
        // Five posts in all: rating, ASK1, ASK2, STATE and comment. Three refusals means each of
        // the three sends was refused once.
        assertEquals(5, server.feedbacks().size());
        assertEquals(3, server.refusals());
    }

    @Test
    public void sendingFailsVisiblyOfflineOrWithoutTheServer() {
        RankingActivity ranking = ranking(4);
        ConnectivityManager connectivity = ranking.getSystemService(ConnectivityManager.class);
        // The network is saved so that it can be restored after the offline check.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(ranking, R.id.btnNext);
        // No wait is needed here: the offline check runs before any request is made.
        assertEquals(text(R.string.allNoInternet), dialogMessage());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // With the network back but the server down, the generic server error appears and nothing
        // is recorded.
        server.stop();
        click(ranking, R.id.btnNext);
        waitFor(() -> text(R.string.allServerGenericError).equals(dialogMessage()));
        List<JsonObject> none = server.feedbacks();
        assertTrue(none.isEmpty());

        // Back on the rating screen also returns to the menu with the task cleared.
        ranking.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertMenuOpened(ranking);
    }
}
