/*
 * Checks that after a personal sign-in PersonalMainActivity shows the user's accounts loaded from
 * the server started once for the class. The test waits until one account number appears in the
 * screen text, then expects the second account number and an address to be there too. Finally it
 * checks that the rv_list adapter holds exactly two items.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.select_acocunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * After a personal sign-in the main screen lists the user's accounts from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAccountTest {
    @BeforeClass
    public static void server() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Test
    public void listsTheSignedInUsersAccounts() throws Exception {
        PersonalMainTestSupport.signIn();
        PersonalMainActivity activity = PersonalMainTestSupport.open();
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("0107654321"));
        String screen = PersonalMainTestSupport.screen(activity);
        assertTrue(screen, screen.contains("0101234567"));
        assertTrue(screen, screen.contains("м. Київ, вул. Квіткова, 5, кв. 12"));
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The count of two ties the list to the accounts this user has on the server, one row
        // each.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
