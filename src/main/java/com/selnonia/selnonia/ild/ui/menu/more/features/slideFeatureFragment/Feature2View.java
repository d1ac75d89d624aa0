/*
 * Contract through which the presenter hands finished title and description text to the screen.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import com.selnonia.selnonia.ild.ui.base.BaseView;

public interface Feature2View extends BaseView {
    void setTitle(String title);

    void setDescription(String description);
}
