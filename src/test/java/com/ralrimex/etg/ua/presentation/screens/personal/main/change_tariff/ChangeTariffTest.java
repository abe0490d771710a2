/*
 * Drives the tariff-change screen of PersonalMainActivity in Robolectric against the server that
 * PersonalMainTestSupport starts once for the class. The test signs in and opens the main
 * activity. It waits for the account list, then navigates the activity's NavHostFragment to the
 * tariff screen, passing the account as the "arg_account" parcelable. It checks the order of the
 * sections on screen, picks the row at adapter position 3 and submits it, then reads the account
 * back from the server to confirm its new tariff name.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Change tariff: the account's tariffs (current one first), choosing another and sending it; the
 * server then holds the new tariff and the success screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeTariffTest {
    @BeforeClass
    public static void server() throws Exception {
        PersonalMainTestSupport.startServer();
    }

    @Test
    public void choosingAnotherTariffChangesItOnTheServer() throws Exception {
        PersonalMainTestSupport.signIn();
        // The account is read from the server before the change, so it still holds its old tariff
        // when it is passed to the screen.
        Account account = PersonalMainTestSupport.account("0107654321");
        PersonalMainActivity activity = PersonalMainTestSupport.open();
        // Seeing this account number means the main screen has loaded the account list before
        // navigation replaces it.
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("0107654321"));
        Bundle args = new Bundle();
        args.putParcelable("arg_account", account);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        host.getNavController().navigate(R.id.changeTariffFragment, args);
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("Річний"));
        String screen = PersonalMainTestSupport.screen(activity);
        // Comparing indexOf positions checks order: each header must come before the tariff it
        // introduces. The whole screen text is the assertion message, so a failure shows what was
        // rendered.
        assertTrue(screen, screen.indexOf("Поточний тариф") < screen.indexOf("Місячний"));
        assertTrue(screen, screen.indexOf("Змінити на тариф") < screen.indexOf("Річний"));

        RecyclerView list = activity.findViewById(R.id.rv_tariffs);
        View choose = activity.findViewById(R.id.btn_choose_and_pay);
        // header, current (Місячний), header, Річний, Опалювальний
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_click).performClick();
        // The click on the row's ll_click must leave the choose button enabled before it is
        // pressed.
        assertTrue(choose.isEnabled());
        choose.performClick();
        PersonalMainTestSupport.await(() -> PersonalMainTestSupport.screen(activity).contains("Заявку на зміну тарифу прийнято"));
        // Rereading the account proves the server holds the new tariff, not only that the success
        // text appeared.
        assertEquals("Річний", PersonalMainTestSupport.account("0107654321").getTariffName());
    }
}
