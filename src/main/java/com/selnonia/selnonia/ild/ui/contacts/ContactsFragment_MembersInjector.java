/*
 * Fills the fragment's presenter and fontHelper fields from providers, calling Provider.get on
 * each provider every time injectMembers runs. The static inject methods write the package-visible
 * fields directly, so those fields in ContactsFragment cannot be private.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment>
{
    private final Provider<ContactsPresenter> presenterProvider;
    private final Provider<FontHelper> fontHelperProvider;

    public ContactsFragment_MembersInjector(Provider<ContactsPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
        this.presenterProvider = presenterProvider;
        this.fontHelperProvider = fontHelperProvider;
    }

    public static MembersInjector<ContactsFragment> create(Provider<ContactsPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
        return new ContactsFragment_MembersInjector(presenterProvider, fontHelperProvider);
    }

    /**
     * The two fields are set independently, with the presenter first, and neither value depends on
     * the other.
     */
    public void injectMembers(ContactsFragment instance) {
        injectPresenter(instance, (ContactsPresenter)this.presenterProvider.get());
        injectFontHelper(instance, (FontHelper)this.fontHelperProvider.get());
    }

    public static void injectPresenter(ContactsFragment instance, ContactsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectFontHelper(ContactsFragment instance, FontHelper fontHelper) {
        instance.fontHelper = fontHelper;
    }
}
