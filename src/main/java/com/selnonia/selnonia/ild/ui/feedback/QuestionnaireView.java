/*
 * Callbacks the questionnaire presenter uses to replay Next, open comments and show the state
 * list.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.ui.base.BaseView;

import java.util.List;

public interface QuestionnaireView extends BaseView {
    void onClickNextBtn();

    void showCommentsActivity();

    void loadStates(List<String> states);
}
