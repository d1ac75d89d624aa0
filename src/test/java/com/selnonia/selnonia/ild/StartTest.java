/*
 * Checks where the launcher leads. For a new user it reaches the registration screen, with both
 * phone fields and the submit button visible. Once the isRegistered flag is saved, the next launch
 * goes straight to the menu. TestSupport.launch follows past the splash both times.
 */
package com.selnonia.selnonia.ild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.register.RegisterActivity;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToRegistrationThenToTheMenuOnceRegistered() {
        Activity first = TestSupport.launch();
        assertEquals(RegisterActivity.class, first.getClass());
        assertTrue(first.findViewById(R.id.edtPhone).isShown());
        assertTrue(first.findViewById(R.id.edtConfirmPhone).isShown());
        assertEquals(View.VISIBLE, first.findViewById(R.id.btnSubmit).getVisibility());

        // Writes the flag through the app's own preferences class so the next launch reads it from
        // the same file.
        new PreferenceManager(TestSupport.context()).saveBool("isRegistered", true);
        assertEquals(MenuActivity.class, TestSupport.launch().getClass());
    }
}
