package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.ui.base.BaseView;

/**
 * Where the ranking screen can lead. onClickNextBtn resends the rating after a 401 reply.
 */
public interface RankingView extends BaseView {
    void showMenuActivity();

    void showQuestionnaireActivity();

    void onClickNextBtn();
}
