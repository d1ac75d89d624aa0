package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.ui.base.BaseView;

/**
 * Defines an MVP view for the comments screen, with the methods that lead
 * to the next App screens.
 * <br>Extends {@link BaseView}.</br>
 *
 * @see CommentsPresenter
 */
public interface CommentsView extends BaseView {

    void showMenuActivity();

    /**
     * Re-sends with the current field values. The presenter calls it after a 401.
     */
    void onClickSendBtn();
}
