/*
 * Callbacks FavoritesPresenter uses to show the favorites grid, hand over a number with its access
 * number for dialing, and show the phone picker. FavoritesFragment implements them.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.ui.adapter.FavoriteListAdapter;
import com.selnonia.selnonia.ild.ui.base.BaseView;

public interface FavoritesView extends BaseView {

    void loadFavorites(FavoriteListAdapter adapter);

    void makeCall(String contactNumber, String newAccessNumber);

    void showPhoneList(PhoneListDialogFragment phoneList);
}
