/*
 * Builds and holds the object graph for the application with Dagger. A root component wraps an
 * ApplicationModule and a ConnectionModule. For each ActivityModule it hands out a child component
 * that fills the injected fields of one screen. Callers get the root through builder(), call
 * addActivityComponent with an activity's module, then call one of the inject overloads on the
 * result. Each inject call builds a new presenter, sets its fields from both modules, and only
 * then stores it on the screen along with a font helper and, for some screens, a preference
 * manager. The only state shared across children is the memoized RetrofitService provider; every
 * other dependency comes from a fresh module call.
 */
package com.selnonia.selnonia.ild.di.component;

import android.app.Application;
import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager_Factory;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager_MembersInjector;
import com.selnonia.selnonia.ild.data.network.RetrofitService;
import com.selnonia.selnonia.ild.di.module.ActivityModule;
import com.selnonia.selnonia.ild.di.module.ActivityModule_ProvideActivityFactory;
import com.selnonia.selnonia.ild.di.module.ActivityModule_ProvideContextFactory;
import com.selnonia.selnonia.ild.di.module.ActivityModule_ProvideFontFactory;
import com.selnonia.selnonia.ild.di.module.ApplicationModule;
import com.selnonia.selnonia.ild.di.module.ApplicationModule_PreferenceManagerFactory;
import com.selnonia.selnonia.ild.di.module.ApplicationModule_ProvideApplicationFactory;
import com.selnonia.selnonia.ild.di.module.ApplicationModule_ProvideContextFactory;
import com.selnonia.selnonia.ild.di.module.ApplicationModule_ProvideGsonFactory;
import com.selnonia.selnonia.ild.di.module.ConnectionModule;
import com.selnonia.selnonia.ild.di.module.ConnectionModule_ProvideCallRetrofitServiceFactory;
import com.selnonia.selnonia.ild.di.module.ConnectionModule_ProvideRetrofitServiceFactory;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.contacts.ContactsFragment;
import com.selnonia.selnonia.ild.ui.contacts.ContactsFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.contacts.ContactsPresenter;
import com.selnonia.selnonia.ild.ui.contacts.ContactsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.contacts.ContactsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesFragment;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesPresenter;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesPresenter_Factory;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.CommentsActivity;
import com.selnonia.selnonia.ild.ui.feedback.CommentsActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.CommentsPresenter;
import com.selnonia.selnonia.ild.ui.feedback.CommentsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.feedback.CommentsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnaireActivity;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnaireActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnairePresenter;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnairePresenter_Factory;
import com.selnonia.selnonia.ild.ui.feedback.QuestionnairePresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.RankingActivity;
import com.selnonia.selnonia.ild.ui.feedback.RankingActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.feedback.RankingPresenter;
import com.selnonia.selnonia.ild.ui.feedback.RankingPresenter_Factory;
import com.selnonia.selnonia.ild.ui.feedback.RankingPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.keypad.KeypadFragment;
import com.selnonia.selnonia.ild.ui.keypad.KeypadFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.keypad.KeypadPresenter;
import com.selnonia.selnonia.ild.ui.keypad.KeypadPresenter_Factory;
import com.selnonia.selnonia.ild.ui.keypad.KeypadPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.MenuPresenter;
import com.selnonia.selnonia.ild.ui.menu.MenuPresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.MenuPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsFragment;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsPresenter;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQActivity;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQPresenter;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQPresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.faq.FAQPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponseActivity;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponseActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponsePresenter;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponsePresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.faq.ResponsePresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesPresenter;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesPresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Fragment;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Presenter;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Presenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Fragment;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Presenter;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Presenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsActivity;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsPresenter;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.menu.more.settings.SettingsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsActivity;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsPresenter;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsFragment;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsPresenter;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsPresenter_Factory;
import com.selnonia.selnonia.ild.ui.recent_calls.RecentCallsPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.register.RegisterActivity;
import com.selnonia.selnonia.ild.ui.register.RegisterActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.register.RegisterPresenter;
import com.selnonia.selnonia.ild.ui.register.RegisterPresenter_Factory;
import com.selnonia.selnonia.ild.ui.register.RegisterPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.SlideActivity;
import com.selnonia.selnonia.ild.ui.slide.SlideActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.SlidePresenter;
import com.selnonia.selnonia.ild.ui.slide.SlidePresenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.SlidePresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Presenter;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Presenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen1Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Presenter;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Presenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen2Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Presenter;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Presenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen3Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Fragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Fragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Presenter;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Presenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.GuideScreen4Presenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenFragment;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenFragment_MembersInjector;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenPresenter;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenPresenter_Factory;
import com.selnonia.selnonia.ild.ui.slide.slideGuideFragments.IntroductionScreenPresenter_MembersInjector;
import com.selnonia.selnonia.ild.ui.splash.SplashActivity;
import com.selnonia.selnonia.ild.ui.splash.SplashActivity_MembersInjector;
import com.selnonia.selnonia.ild.ui.splash.SplashPresenter;
import com.selnonia.selnonia.ild.ui.splash.SplashPresenter_Factory;
import com.selnonia.selnonia.ild.ui.splash.SplashPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Self-reference handed to each ActivityComponentImpl so the child can read this component's
   * private modules and provider. The nested class is static and has no implicit outer instance,
   * so it needs this explicit handle.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * Assigned once in initialize and never reassigned. Because it is wrapped in DoubleCheck, the
   * first get() calls the ConnectionModule factory, and every later get(), from any activity
   * component, returns that same RetrofitService. It is not final because it is set in initialize
   * rather than directly in the constructor.
   */
  private Provider<RetrofitService> provideRetrofitServiceProvider;

  /**
   * Read on every request rather than cached. context(), application(), and every preference
   * manager and Gson lookup below pass this module to a static factory method, so callers receive
   * whatever the module returns on each call.
   */
  private final ApplicationModule applicationModule;

  /**
   * Used each time a RepositoryDataManager is injected, to obtain its call service. The plain
   * RetrofitService comes through the memoized provider instead. It is never null, because
   * Builder.build supplies a default instance.
   */
  private final ConnectionModule connectionModule;

  /**
   * Private, so construction goes only through Builder.build, which has already required
   * applicationModule and filled in a default ConnectionModule. Both modules are stored and
   * initialize runs before the instance is returned. The provider is therefore in place before
   * anyone can call addActivityComponent and reach it through a child.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam, ConnectionModule connectionModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.connectionModule=connectionModuleParam;
    initialize(applicationModuleParam, connectionModuleParam);

  }

  /**
   * Entry point for creating the root component. Each call returns a new, empty Builder, so
   * modules set on one builder never reach another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the only memoized binding in this component. DoubleCheck.provider caches the first
   * result and locks so that concurrent first calls still yield one RetrofitService. Without it,
   * each RepositoryDataManager built below would trigger a separate
   * ConnectionModule_ProvideRetrofitServiceFactory call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationModule applicationModuleParam,final ConnectionModule connectionModuleParam) {
        this.provideRetrofitServiceProvider =
            DoubleCheck.provider(ConnectionModule_ProvideRetrofitServiceFactory.create(connectionModuleParam));
  }

  /**
   * Goes straight to the ApplicationModule on every call, with no caching in this class. Repeated
   * calls return the same Context only if the module itself returns the same one.
   */
  @Override
  public Context context() {
    return ApplicationModule_ProvideContextFactory.provideContext(applicationModule);
  }

  /**
   * Same pattern as context(): each call goes back to the module's provideApplication, with no
   * memoization here.
   */
  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.provideApplication(applicationModule);
  }

  /**
   * Returns a new ActivityComponentImpl on every call, even for the same ActivityModule, so two
   * child components never share per-activity objects. A null module fails at once with a
   * NullPointerException from Preconditions.checkNotNull, rather than later inside an inject call.
   */
  @Override
  public ActivityComponent addActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(applicationComponent,activityModule);
  }

  /**
   * Collects the modules for the root component. Both setters reject null immediately and return
   * the builder for chaining. Calling a setter twice keeps the last module given.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private ConnectionModule connectionModule;

    private Builder() {
    }


    /**
     * Required: build throws if this is never called. Preconditions.checkNotNull throws
     * NullPointerException on a null argument, so the field can never hold null once this has run.
     */
    public Builder applicationModule(ApplicationModule applicationModuleParam) {
      this.applicationModule = Preconditions.checkNotNull(applicationModuleParam);
      return this;
    }

    /**
     * Optional: if skipped, build creates a default ConnectionModule with its no-argument
     * constructor. A null argument throws NullPointerException here instead of silently falling
     * back to that default.
     */
    public Builder connectionModule(ConnectionModule connectionModuleParam) {
      this.connectionModule = Preconditions.checkNotNull(connectionModuleParam);
      return this;
    }

    /**
     * Validates first, then constructs. checkBuilderRequirement throws IllegalStateException when
     * applicationModule was never set. A missing connectionModule is instead replaced by a new
     * one, and that default is written back to the builder field. A second build on the same
     * builder therefore reuses that ConnectionModule object, but it still creates a new component
     * with its own RetrofitService provider.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (connectionModule == null) {
        this.connectionModule = new ConnectionModule();
      }
      return new DaggerApplicationComponent(applicationModule,connectionModule);
    }
  }

  /**
   * Child component bound to one ActivityModule and its parent. It caches nothing of its own:
   * every presenter and every RepositoryDataManager is built new inside each inject call. Activity
   * values (context, activity, font helper) come from activityModule, and app values come from the
   * parent's modules, each requested at the moment it is needed.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Parent handle used to reach applicationModule, connectionModule and the shared
     * RetrofitService provider. Private members of the enclosing class are reachable here because
     * both types sit in the same top-level class.
     */
    private final DaggerApplicationComponent applicationComponent;

    /**
     * Source of the Context, Activity and font helper for every screen injected through this
     * child. It is non-null, since addActivityComponent checks it before construction.
     */
    private final ActivityModule activityModule;

    /**
     * Called from addActivityComponent, which has already null-checked the module and passes its
     * own self-reference as the parent.
     */
    private ActivityComponentImpl(DaggerApplicationComponent applicationComponentParam, ActivityModule activityModuleParam) {
      this.applicationComponent = applicationComponentParam;
      this.activityModule=activityModuleParam;
    }

    /**
     * Builds a SplashPresenter with the no-argument factory, then sets its preference manager and
     * context. Each call yields a separate presenter.
     */
    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance());
    }

    /**
     * No constructor dependencies; injectPermissionsPresenter then sets only a context.
     */
    private PermissionsPresenter permissionsPresenter() {
      return injectPermissionsPresenter(PermissionsPresenter_Factory.newInstance());
    }

    /**
     * Passes the memoized RetrofitService to the constructor, so every RepositoryDataManager,
     * across all activity components, shares one service, while the manager itself is new on each
     * call. For example, injecting a KeypadFragment and then a ContactsFragment builds two
     * managers holding the same RetrofitService. Their call services and preference managers come
     * from separate module calls.
     */
    private RepositoryDataManager repositoryDataManager() {
      return injectRepositoryDataManager(RepositoryDataManager_Factory.newInstance(applicationComponent.provideRetrofitServiceProvider.get()));
    }

    /**
     * Pattern for presenters that need data access: repositoryDataManager() is fully built and
     * injected first, passed to the constructor, and only then does injectSlidePresenter set the
     * remaining fields.
     */
    private SlidePresenter slidePresenter() {
      return injectSlidePresenter(SlidePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * The register presenter gets its own RepositoryDataManager, distinct from any other
     * presenter's. Context, activity and preference manager are added afterwards.
     */
    private RegisterPresenter registerPresenter() {
      return injectRegisterPresenter(RegisterPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * No constructor dependency; context and preference manager are set afterwards by
     * injectMenuPresenter.
     */
    private MenuPresenter menuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance());
    }

    /**
     * Takes a RepositoryDataManager through its constructor, but its field injection sets only
     * activity and context, with no preference manager.
     */
    private FeaturesPresenter featuresPresenter() {
      return injectFeaturesPresenter(FeaturesPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Takes a new RepositoryDataManager by constructor and receives only a context as a field.
     */
    private FAQPresenter fAQPresenter() {
      return injectFAQPresenter(FAQPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * No data manager; field injection gives it a context and a preference manager.
     */
    private SettingsPresenter settingsPresenter() {
      return injectSettingsPresenter(SettingsPresenter_Factory.newInstance());
    }

    /**
     * Like the FAQ presenter: a new RepositoryDataManager through the constructor, then only a
     * context.
     */
    private ResponsePresenter responsePresenter() {
      return injectResponsePresenter(ResponsePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * A new RepositoryDataManager through the constructor, then context and preference manager as
     * fields.
     */
    private RankingPresenter rankingPresenter() {
      return injectRankingPresenter(RankingPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Same shape as the ranking presenter: a manager by constructor, then context and preference
     * manager.
     */
    private QuestionnairePresenter questionnairePresenter() {
      return injectQuestionnairePresenter(QuestionnairePresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Same shape again: a manager by constructor, then context and preference manager.
     */
    private CommentsPresenter commentsPresenter() {
      return injectCommentsPresenter(CommentsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * The introduction and guide-screen presenters take nothing in their constructors and receive
     * only a context as a field.
     */
    private IntroductionScreenPresenter introductionScreenPresenter() {
      return injectIntroductionScreenPresenter(IntroductionScreenPresenter_Factory.newInstance());
    }

    private GuideScreen1Presenter guideScreen1Presenter() {
      return injectGuideScreen1Presenter(GuideScreen1Presenter_Factory.newInstance());
    }

    private GuideScreen2Presenter guideScreen2Presenter() {
      return injectGuideScreen2Presenter(GuideScreen2Presenter_Factory.newInstance());
    }

    private GuideScreen3Presenter guideScreen3Presenter() {
      return injectGuideScreen3Presenter(GuideScreen3Presenter_Factory.newInstance());
    }

    private GuideScreen4Presenter guideScreen4Presenter() {
      return injectGuideScreen4Presenter(GuideScreen4Presenter_Factory.newInstance());
    }

    /**
     * A new RepositoryDataManager by constructor, then context and preference manager.
     */
    private MoreOptionsPresenter moreOptionsPresenter() {
      return injectMoreOptionsPresenter(MoreOptionsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * A new RepositoryDataManager by constructor, then activity, context and preference manager.
     */
    private KeypadPresenter keypadPresenter() {
      return injectKeypadPresenter(KeypadPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * The two feature-slide presenters take no constructor arguments and receive only a context.
     */
    private Feature1Presenter feature1Presenter() {
      return injectFeature1Presenter(Feature1Presenter_Factory.newInstance());
    }

    private Feature2Presenter feature2Presenter() {
      return injectFeature2Presenter(Feature2Presenter_Factory.newInstance());
    }

    /**
     * A new RepositoryDataManager by constructor. It is the only presenter here that is also given
     * a Gson instance, along with activity, preference manager and context.
     */
    private ContactsPresenter contactsPresenter() {
      return injectContactsPresenter(ContactsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * A new RepositoryDataManager by constructor, then activity, preference manager and context.
     */
    private FavoritesPresenter favoritesPresenter() {
      return injectFavoritesPresenter(FavoritesPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Same shape as the favorites presenter, with its own new RepositoryDataManager.
     */
    private RecentCallsPresenter recentCallsPresenter() {
      return injectRecentCallsPresenter(RecentCallsPresenter_Factory.newInstance(repositoryDataManager()));
    }

    /**
     * Each public inject overload forwards to a private helper and discards the instance it
     * returns, because the helper changes the passed object in place. Calling inject twice on the
     * same screen replaces its fields with a second, newly built presenter rather than reusing the
     * first.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(PermissionsActivity activity) {
      injectPermissionsActivity(activity);
    }

    @Override
    public void inject(SlideActivity activity) {
      injectSlideActivity(activity);
    }

    @Override
    public void inject(RegisterActivity activity) {
      injectRegisterActivity(activity);
    }

    @Override
    public void inject(MenuActivity activity) {
      injectMenuActivity(activity);
    }

    @Override
    public void inject(FeaturesActivity activity) {
      injectFeaturesActivity(activity);
    }

    @Override
    public void inject(FAQActivity activity) {
      injectFAQActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(ResponseActivity activity) {
      injectResponseActivity(activity);
    }

    @Override
    public void inject(RankingActivity activity) {
      injectRankingActivity(activity);
    }

    @Override
    public void inject(QuestionnaireActivity activity) {
      injectQuestionnaireActivity(activity);
    }

    @Override
    public void inject(CommentsActivity activity) {
      injectCommentsActivity(activity);
    }

    /**
     * Fragments follow the same forwarding pattern as activities. They share this child's
     * ActivityModule, so a fragment and its host activity receive their context and font helper
     * from the same module.
     */
    @Override
    public void inject(IntroductionScreenFragment fragment) {
      injectIntroductionScreenFragment(fragment);
    }

    @Override
    public void inject(GuideScreen1Fragment fragment) {
      injectGuideScreen1Fragment(fragment);
    }

    @Override
    public void inject(GuideScreen2Fragment fragment) {
      injectGuideScreen2Fragment(fragment);
    }

    @Override
    public void inject(GuideScreen3Fragment fragment) {
      injectGuideScreen3Fragment(fragment);
    }

    @Override
    public void inject(GuideScreen4Fragment fragment) {
      injectGuideScreen4Fragment(fragment);
    }

    @Override
    public void inject(MoreOptionsFragment fragment) {
      injectMoreOptionsFragment(fragment);
    }

    @Override
    public void inject(KeypadFragment fragment) {
      injectKeypadFragment(fragment);
    }

    @Override
    public void inject(Feature1Fragment fragment) {
      injectFeature1Fragment(fragment);
    }

    @Override
    public void inject(Feature2Fragment fragment) {
      injectFeature2Fragment(fragment);
    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Forwards like the others, but the helper builds no presenter for this dialog.
     */
    @Override
    public void inject(PhoneListDialogFragment fragment) {
      injectPhoneListDialogFragment(fragment);
    }

    @Override
    public void inject(RecentCallsFragment fragment) {
      injectRecentCallsFragment(fragment);
    }

    /**
     * Sets the preference manager from the parent's ApplicationModule, then the context from this
     * child's ActivityModule. Both are set before the presenter is returned, so the activity never
     * holds a partly injected presenter.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      SplashPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * splashPresenter() is evaluated as the argument, so the presenter is built and injected
     * before it is assigned to the activity's field.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSplashPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * Sets only a context; the presenter has no constructor dependencies.
     */
    private PermissionsPresenter injectPermissionsPresenter(PermissionsPresenter instance) {
      PermissionsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter first, then the font helper. Each provideFont call asks the
     * ActivityModule again.
     */
    private PermissionsActivity injectPermissionsActivity(PermissionsActivity instance) {
      PermissionsActivity_MembersInjector.injectPermissionsPresenter(instance, permissionsPresenter());
      PermissionsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Runs after the constructor has taken the shared RetrofitService. Unlike that service, the
     * call service is not memoized: each manager triggers its own provideCallRetrofitService call
     * on connectionModule. The preference manager likewise comes from its own call to the
     * ApplicationModule.
     */
    private RepositoryDataManager injectRepositoryDataManager(RepositoryDataManager instance) {
      RepositoryDataManager_MembersInjector.injectCallRetrofitService(instance, ConnectionModule_ProvideCallRetrofitServiceFactory.provideCallRetrofitService(applicationComponent.connectionModule));
      RepositoryDataManager_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets activity, context and preference manager, all after the constructor received a new
     * RepositoryDataManager.
     */
    private SlidePresenter injectSlidePresenter(SlidePresenter instance) {
      SlidePresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      SlidePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      SlidePresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Builds and injects the presenter before assigning it, then sets the font helper from this
     * child's ActivityModule.
     */
    private SlideActivity injectSlideActivity(SlideActivity instance) {
      SlideActivity_MembersInjector.injectSlidePresenter(instance, slidePresenter());
      SlideActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context, activity and preference manager, in that order, after the constructor received
     * its own RepositoryDataManager.
     */
    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
      RegisterPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RegisterPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      RegisterPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * The only activity here that also receives a context and a preference manager directly, on
     * top of its presenter and font helper. The presenter and the activity each get the preference
     * manager through a separate module call, so they hold one shared object only if the module
     * returns the same one.
     */
    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
      RegisterActivity_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RegisterActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
      RegisterActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      RegisterActivity_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets context, then preference manager; there is no data manager for this presenter.
     */
    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      MenuPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      MenuPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter field, then the font helper.
     */
    private MenuActivity injectMenuActivity(MenuActivity instance) {
      MenuActivity_MembersInjector.injectPresenter(instance, menuPresenter());
      MenuActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets activity, then context; no preference manager is set on this presenter.
     */
    private FeaturesPresenter injectFeaturesPresenter(FeaturesPresenter instance) {
      FeaturesPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      FeaturesPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Builds the presenter together with its own RepositoryDataManager, then sets the font helper.
     */
    private FeaturesActivity injectFeaturesActivity(FeaturesActivity instance) {
      FeaturesActivity_MembersInjector.injectFeaturesPresenter(instance, featuresPresenter());
      FeaturesActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only a context, after construction with a new RepositoryDataManager.
     */
    private FAQPresenter injectFAQPresenter(FAQPresenter instance) {
      FAQPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter field, then the font helper.
     */
    private FAQActivity injectFAQActivity(FAQActivity instance) {
      FAQActivity_MembersInjector.injectPresenter(instance, fAQPresenter());
      FAQActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context and preference manager; this presenter was built with no constructor arguments.
     */
    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      SettingsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      SettingsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only a context, after the constructor took a new RepositoryDataManager.
     */
    private ResponsePresenter injectResponsePresenter(ResponsePresenter instance) {
      ResponsePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private ResponseActivity injectResponseActivity(ResponseActivity instance) {
      ResponseActivity_MembersInjector.injectPresenter(instance, responsePresenter());
      ResponseActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context, then preference manager, after construction with its own
     * RepositoryDataManager.
     */
    private RankingPresenter injectRankingPresenter(RankingPresenter instance) {
      RankingPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      RankingPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private RankingActivity injectRankingActivity(RankingActivity instance) {
      RankingActivity_MembersInjector.injectPresenter(instance, rankingPresenter());
      RankingActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context, then preference manager, after construction with its own
     * RepositoryDataManager.
     */
    private QuestionnairePresenter injectQuestionnairePresenter(QuestionnairePresenter instance) {
      QuestionnairePresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      QuestionnairePresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private QuestionnaireActivity injectQuestionnaireActivity(QuestionnaireActivity instance) {
      QuestionnaireActivity_MembersInjector.injectPresenter(instance, questionnairePresenter());
      QuestionnaireActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context, then preference manager, after construction with its own
     * RepositoryDataManager.
     */
    private CommentsPresenter injectCommentsPresenter(CommentsPresenter instance) {
      CommentsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      CommentsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private CommentsActivity injectCommentsActivity(CommentsActivity instance) {
      CommentsActivity_MembersInjector.injectPresenter(instance, commentsPresenter());
      CommentsActivity_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only a context; the introduction presenter takes no constructor arguments.
     */
    private IntroductionScreenPresenter injectIntroductionScreenPresenter(IntroductionScreenPresenter instance) {
      IntroductionScreenPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper, both from this child's ActivityModule.
     */
    private IntroductionScreenFragment injectIntroductionScreenFragment(IntroductionScreenFragment instance) {
      IntroductionScreenFragment_MembersInjector.injectIntroductionScreenPresenter(instance, introductionScreenPresenter());
      IntroductionScreenFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only a context. The four guide-screen presenters below are injected the same way, each
     * with its own factory.
     */
    private GuideScreen1Presenter injectGuideScreen1Presenter(GuideScreen1Presenter instance) {
      GuideScreen1Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper; the same holds for guide screens two to four.
     */
    private GuideScreen1Fragment injectGuideScreen1Fragment(GuideScreen1Fragment instance) {
      GuideScreen1Fragment_MembersInjector.injectGuideScreen1Presenter(instance, guideScreen1Presenter());
      GuideScreen1Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    private GuideScreen2Presenter injectGuideScreen2Presenter(GuideScreen2Presenter instance) {
      GuideScreen2Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    private GuideScreen2Fragment injectGuideScreen2Fragment(GuideScreen2Fragment instance) {
      GuideScreen2Fragment_MembersInjector.injectGuideScreen2Presenter(instance, guideScreen2Presenter());
      GuideScreen2Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    private GuideScreen3Presenter injectGuideScreen3Presenter(GuideScreen3Presenter instance) {
      GuideScreen3Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    private GuideScreen3Fragment injectGuideScreen3Fragment(GuideScreen3Fragment instance) {
      GuideScreen3Fragment_MembersInjector.injectGuideScreen3Presenter(instance, guideScreen3Presenter());
      GuideScreen3Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    private GuideScreen4Presenter injectGuideScreen4Presenter(GuideScreen4Presenter instance) {
      GuideScreen4Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    private GuideScreen4Fragment injectGuideScreen4Fragment(GuideScreen4Fragment instance) {
      GuideScreen4Fragment_MembersInjector.injectGuideScreen4Presenter(instance, guideScreen4Presenter());
      GuideScreen4Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets context, then preference manager, after the constructor took a new
     * RepositoryDataManager.
     */
    private MoreOptionsPresenter injectMoreOptionsPresenter(MoreOptionsPresenter instance) {
      MoreOptionsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      MoreOptionsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * This fragment gets a preference manager directly as well as through its presenter. Each
     * comes from its own preferenceManager call on the ApplicationModule.
     */
    private MoreOptionsFragment injectMoreOptionsFragment(MoreOptionsFragment instance) {
      MoreOptionsFragment_MembersInjector.injectMoreOptionsPresenter(instance, moreOptionsPresenter());
      MoreOptionsFragment_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      MoreOptionsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets activity, context and preference manager, in that order, after the constructor received
     * its own RepositoryDataManager.
     */
    private KeypadPresenter injectKeypadPresenter(KeypadPresenter instance) {
      KeypadPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      KeypadPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      KeypadPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private KeypadFragment injectKeypadFragment(KeypadFragment instance) {
      KeypadFragment_MembersInjector.injectKeypadPresenter(instance, keypadPresenter());
      KeypadFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only a context; both feature presenters are built with no constructor arguments.
     */
    private Feature1Presenter injectFeature1Presenter(Feature1Presenter instance) {
      Feature1Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper; the second feature fragment below is handled the
     * same way.
     */
    private Feature1Fragment injectFeature1Fragment(Feature1Fragment instance) {
      Feature1Fragment_MembersInjector.injectFeature1Presenter(instance, feature1Presenter());
      Feature1Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    private Feature2Presenter injectFeature2Presenter(Feature2Presenter instance) {
      Feature2Presenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    private Feature2Fragment injectFeature2Fragment(Feature2Fragment instance) {
      Feature2Fragment_MembersInjector.injectFeature2Presenter(instance, feature2Presenter());
      Feature2Fragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * The only injection here that pulls Gson, through provideGson on the parent's
     * ApplicationModule. Like the other app-level values, it is requested afresh for each
     * ContactsPresenter.
     */
    private ContactsPresenter injectContactsPresenter(ContactsPresenter instance) {
      ContactsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      ContactsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      ContactsPresenter_MembersInjector.injectGson(instance, ApplicationModule_ProvideGsonFactory.provideGson(applicationComponent.applicationModule));
      ContactsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, built with its own RepositoryDataManager, then the font helper.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      ContactsFragment_MembersInjector.injectPresenter(instance, contactsPresenter());
      ContactsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets activity, preference manager and context after construction with a new
     * RepositoryDataManager.
     */
    private FavoritesPresenter injectFavoritesPresenter(FavoritesPresenter instance) {
      FavoritesPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      FavoritesPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      FavoritesPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectPresenter(instance, favoritesPresenter());
      FavoritesFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets only the font helper. No presenter is built, so no RepositoryDataManager is created and
     * the shared RetrofitService is not requested.
     */
    private PhoneListDialogFragment injectPhoneListDialogFragment(PhoneListDialogFragment instance) {
      PhoneListDialogFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }

    /**
     * Sets activity, preference manager and context after construction with a new
     * RepositoryDataManager.
     */
    private RecentCallsPresenter injectRecentCallsPresenter(RecentCallsPresenter instance) {
      RecentCallsPresenter_MembersInjector.injectActivity(instance, ActivityModule_ProvideActivityFactory.provideActivity(activityModule));
      RecentCallsPresenter_MembersInjector.injectPreferenceManager(instance, ApplicationModule_PreferenceManagerFactory.preferenceManager(applicationComponent.applicationModule));
      RecentCallsPresenter_MembersInjector.injectContext(instance, ActivityModule_ProvideContextFactory.provideContext(activityModule));
      return instance;
    }

    /**
     * Sets the presenter, then the font helper from this child's ActivityModule.
     */
    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      RecentCallsFragment_MembersInjector.injectPresenter(instance, recentCallsPresenter());
      RecentCallsFragment_MembersInjector.injectFontHelper(instance, ActivityModule_ProvideFontFactory.provideFont(activityModule));
      return instance;
    }
  }
}
