/*
 * Declares the per-screen Dagger subgraph, created from the application graph through
 * addActivityComponent with an ActivityModule that wraps one activity. Each inject method fills
 * the injected fields of one screen class, so the activity, the activity context and the font
 * helper from that module, together with everything the application graph provides, become
 * available to it. A screen or dialog must call its matching inject before reading any injected
 * field; the number-list dialog in this document does so at the start of onCreateDialog.
 */
package com.selnonia.selnonia.ild.di.component;

import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.contacts.ContactsFragment;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesFragment;
import com.selnonia.selnonia.ild.ui.feedback.CommentsActivity;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnaireActivity;
import com.selnonia.selnonia.ild.ui.feedback.RankingActivity;
import com.selnonia.selnonia.ild.ui.keypad.KeypadFragment;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsFragment;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQActivity;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponseActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Fragment;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Fragment;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsActivity;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsActivity;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsFragment;
import com.selnonia.selnonia.ild.ui.register.RegisterActivity;
import com.selnonia.selnonia.ild.ui.slide.SlideActivity;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenFragment;
import com.selnonia.selnonia.ild.ui.splash.SplashActivity;
import com.selnonia.selnonia.ild.di.module.ActivityModule;

import dagger.Subcomponent;

/**
 * Carries no scope annotation, so bindings in this subgraph are not cached and are provided anew
 * on each request.
 */
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Overloads are chosen by the argument's static type, so each screen must pass itself as its
     * own class; a new screen with injected fields needs its own method here.
     */
    void inject(SplashActivity activity);

    void inject(PermissionsActivity activity);

    void inject(SlideActivity activity);

    void inject(RegisterActivity activity);

    void inject(MenuActivity activity);

    void inject(FeaturesActivity activity);

    void inject(FAQActivity activity);

    void inject(SettingsActivity activity);

    void inject(ResponseActivity activity);

    void inject(RankingActivity activity);

    void inject(QuestionnaireActivity activity);

    void inject(CommentsActivity activity);

    void inject(IntroductionScreenFragment fragment);

    void inject(GuideScreen1Fragment fragment);

    void inject(GuideScreen2Fragment fragment);

    void inject(GuideScreen3Fragment fragment);

    void inject(GuideScreen4Fragment fragment);

    void inject(MoreOptionsFragment fragment);

    void inject(KeypadFragment fragment);

    void inject(Feature1Fragment fragment);

    void inject(Feature2Fragment fragment);

    void inject(ContactsFragment fragment);

    void inject(FavoritesFragment fragment);

    /**
     * Called by the dialog that lists a contact's numbers, from onCreateDialog, using the
     * component of its hosting activity.
     */
    void inject(PhoneListDialogFragment fragment);

    void inject(RecentCallsFragment fragment);
}
