/*
 * Forwards each server request to one of two injected Retrofit services, reads the device's phone
 * contacts through the contacts provider, and keeps favorites as a JSON list in preferences.
 * Contacts and favorites are linked by contact id. The default service comes through the
 * constructor, while the call service and the preference manager are injected into fields
 * afterwards, so methods that use those fields need injection to have finished.
 */
package com.selnonia.selnonia.ild.data.dataManager;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnonia.selnonia.ild.data.models.Contact;
import com.selnonia.selnonia.ild.data.models.PhoneDetail;
import com.selnonia.selnonia.ild.data.models.call.CallRequest;
import com.selnonia.selnonia.ild.data.models.call.CallResponse;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackRequest;
import com.selnonia.selnonia.ild.data.models.feedback.FeedbackResponse;
import com.selnonia.selnonia.ild.data.models.login.LoginRequest;
import com.selnonia.selnonia.ild.data.models.login.LoginResponse;
import com.selnonia.selnonia.ild.data.models.register.RegisterRequest;
import com.selnonia.selnonia.ild.data.models.verify.VerifyRequest;
import com.selnonia.selnonia.ild.data.models.verify.VerifyResponse;
import com.selnonia.selnonia.ild.data.network.RetrofitService;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Response;

/**
 * The one door to the server, the device contacts and the stored favorites. Calls and feedback go
 * through the service with the shorter timeouts.
 */
public class RepositoryDataManager {

    /**
     * Preference key that holds the favorites JSON array; changing it leaves favorites saved
     * earlier unread.
     */
    private static final String FAVORITES_KEY = "favoriteContacts";

    private final RetrofitService retrofitService;

    @Inject
    @Named("call")
    RetrofitService callRetrofitService;

    @Inject
    PreferenceManager preferenceManager;

    private final Gson gson = new Gson();

    @Inject
    public RepositoryDataManager(RetrofitService retrofitService) {
        this.retrofitService = retrofitService;
    }

    /**
     * Registration, verification and login use the default service; each returned Observable sends
     * its request only when subscribed.
     */
    public Observable<Response<String>> doRegister(RegisterRequest registerRequest) {
        return retrofitService.callRegisterAPI(registerRequest);
    }

    public Observable<Response<VerifyResponse>> doVerify(VerifyRequest verifyRequest) {
        return retrofitService.callVerifyAPI(verifyRequest);
    }

    public Observable<Response<LoginResponse>> doLogin(LoginRequest loginRequest) {
        return retrofitService.callLoginAPI(loginRequest);
    }

    /**
     * Call and feedback requests go through the service injected under the name call, with the
     * auth token passed as given.
     */
    public Observable<Response<CallResponse>> callCALLAPI(String authToken, CallRequest callRequest) {
        return callRetrofitService.callCALLAPI(authToken, callRequest);
    }

    public Observable<Response<FeedbackResponse>> sendFeedback(String authToken, FeedbackRequest feedbackRequest) {
        return callRetrofitService.callSendFeedbackAPI(authToken, feedbackRequest);
    }

    /**
     * The device contacts sorted by name, each with all its numbers, stored favorites marked.
     */
    public List<Contact> getContactList(Activity activity) {
        List<Long> favoriteIds = new ArrayList<>();
        for (Contact favorite : loadFavorites()) {
            favoriteIds.add(favorite.getId());
        }
        // The provider returns one row per phone number, so rows are merged by contact id;
        // insertion order keeps the row order until the sort below.
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        // Column order here fixes the indexes read below: 0 is the contact id, 1 the display name,
        // 2 the number.
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // The query can return a null cursor; try-with-resources skips closing a null resource and
        // the loop ends at once, giving an empty list.
        try (Cursor cursor = activity.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Contact contact = contacts.get(id);
                // Only the first row of a contact creates it and sets its name and favorite flag;
                // later rows only add numbers. For example, contact 7 with a mobile and a home
                // number arrives as two rows and ends as one Contact holding two PhoneDetails.
                if (contact == null) {
                    contact = new Contact(id, cursor.getString(1));
                    contact.setFavorite(favoriteIds.contains(id));
                    contacts.put(id, contact);
                }
                contact.getPhoneDetailList().add(new PhoneDetail(cursor.getString(2)));
            }
        }
        List<Contact> contactList = new ArrayList<>(contacts.values());
        // Missing names sort as empty strings, so they come first; case is ignored, so alice sorts
        // before Bob, and the stable sort keeps equal names in row order.
        contactList.sort(Comparator.comparing(contact -> contact.getName() == null ? "" : contact.getName(),
                String.CASE_INSENSITIVE_ORDER));
        return contactList;
    }

    public List<Contact> getFavoriteContactList(Activity activity) {
        return loadFavorites();
    }

    /**
     * Drops any stored entry with the same id before appending, so a contact is kept at most once
     * and re-adding it moves it to the end with its current data.
     */
    public void addFavoriteContact(Contact contact) {
        List<Contact> favorites = loadFavorites();
        favorites.removeIf(favorite -> favorite.getId() == contact.getId());
        favorites.add(contact);
        preferenceManager.saveString(FAVORITES_KEY, gson.toJson(favorites));
    }

    public void removeFavoriteContact(Contact contact) {
        List<Contact> favorites = loadFavorites();
        favorites.removeIf(favorite -> favorite.getId() == contact.getId());
        preferenceManager.saveString(FAVORITES_KEY, gson.toJson(favorites));
    }

    /**
     * Favorites are kept as JSON in the app's preferences, so they last across restarts.
     */
    private List<Contact> loadFavorites() {
        // An absent key yields the default empty array, so the first call returns an empty list;
        // callers change the returned list and write all of it back.
        return gson.fromJson(preferenceManager.loadString(FAVORITES_KEY, "[]"), new TypeToken<List<Contact>>() { }.getType());
    }
}
