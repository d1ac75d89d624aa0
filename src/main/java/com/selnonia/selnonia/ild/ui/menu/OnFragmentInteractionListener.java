package com.selnonia.selnonia.ild.ui.menu;

/**
 * Implemented by the host of the menu fragments, which hands its permission results to the
 * fragment registered here.
 */
public interface OnFragmentInteractionListener {
    void setRequestPermissionsListener(MenuActivity.OnRequestPermissionListener listener);
}
