/*
 * Hosts one fragment at a time in a container, swapping the contacts, favorites and more-options
 * fragments from three buttons, and forwards permission results to whichever fragment registered
 * itself as listener. The dependency graph is injected right after the layout is set and before
 * the font helper is used. A flag in the launch intent can show a one-time toast.
 */
package com.selnonia.selnonia.ild.ui.menu;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.contacts.ContactsFragment;
import com.selnonia.selnonia.ild.ui.favorites.FavoritesFragment;
import com.selnonia.selnonia.ild.ui.menu.more.MoreOptionsFragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * The main screen: contacts, favorites and more options, switched by the three buttons below.
 */
public class MenuActivity extends BaseActivity implements OnFragmentInteractionListener {

    @Inject
    MenuPresenter presenter;
    @Inject
    FontHelper fontHelper;

    private OnRequestPermissionListener requestPermissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        // This must run before the font call below, which would otherwise use a null fontHelper.
        getActivityComponent().inject(this);
        findViewById(R.id.btnContacts).setOnClickListener(v -> showFragment(ContactsFragment.newInstance()));
        findViewById(R.id.btnFavorites).setOnClickListener(v -> showFragment(FavoritesFragment.newInstance()));
        findViewById(R.id.btnMore).setOnClickListener(v -> showFragment(new MoreOptionsFragment()));
        fontHelper.applyFont((ViewGroup) findViewById(R.id.globalConstraint));
        // Only a fresh start adds the first fragment; after recreation the fragment manager
        // restores the shown fragment, and replacing it here would discard that fragment.
        if (savedInstanceState == null) {
            showFragment(ContactsFragment.newInstance());
        }
        if (getIntent().getBooleanExtra("showSnackBar", false)) {
            showToast(getString(R.string.numberRegistered));
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, so each tap discards the previous
        // page and shows a new instance; commit applies the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    @Override
    public void setRequestPermissionsListener(OnRequestPermissionListener listener) {
        // Only the latest listener is kept; registering again replaces the earlier one.
        requestPermissionListener = listener;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestPermissionListener != null) {
            requestPermissionListener.onRequestPermissionsResult(requestCode, grantResults);
        }
    }

    public interface OnRequestPermissionListener {
        void onRequestPermissionsResult(int requestCode, int[] results);
    }
}
