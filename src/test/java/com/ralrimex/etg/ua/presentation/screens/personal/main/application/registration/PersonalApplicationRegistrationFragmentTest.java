/*
 * Drives a connection application from an account's view through every registration step to the
 * server. It fills each step's fields, checks the address step's errors and the storage permission
 * request, submits, and then follows the document-signing page to the finish screen and back to
 * the account. The steps run in a nav host nested inside the registration fragment: steps, step,
 * view, type and click reach that inner host through the outer container host. After each "next",
 * the test waits for both the destination id and the step's view, because fields can only be typed
 * into once the view exists.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration;

import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.app;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.await;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.current;
import static com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.common.info.InfoFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainActivity;
import com.ralrimex.etg.ua.presentation.screens.personal.main.PersonalMainTestSupport;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewTest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.document_subscription.DocumentSubscriptionFragment;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The application for a connection from the account, step by step against the server stand-in, to its
 * submission, the signing of its documents and the way back to the account.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalApplicationRegistrationFragmentTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Starts a new server for this class, so the application count starts from the seeded
        // data.
        PersonalMainTestSupport.startServer();
    }

    /**
     * The registration fragment's own nav host holds the current step's fragment, so this returns
     * null until that fragment has its child hosts.
     */
    private static NavHostFragment steps(NavHostFragment host) {
        return (NavHostFragment) current(host).getChildFragmentManager().findFragmentById(R.id.registration_nav_host);
    }

    /**
     * The inner graph's current destination id is how the test tells which step is on screen.
     */
    private static int step(NavHostFragment host) {
        return steps(host).getNavController().getCurrentDestination().getId();
    }

    /**
     * requireView throws if the step's view is gone, so callers wait for the view first.
     */
    private static View view(NavHostFragment host) {
        return current(steps(host)).requireView();
    }

    private static void type(NavHostFragment host, int id, String text) {
        ((TextView) view(host).findViewById(id)).setText(text);
    }

    private static void click(NavHostFragment host, int id) {
        // Runs the main looper after the click, so any popup or navigation the click posted takes
        // place before the next lookup.
        view(host).findViewById(id).performClick();
        idle();
    }

    /** Opens a popup field and picks the item with this text once the list is there. */
    private static void pick(NavHostFragment host, int field, String label) {
        // Opens the popup, waits until an entry with this exact text is laid out, and then clicks
        // that entry.
        click(host, field);
        await(() -> item(view(host), label) != null);
        item(view(host), label).performClick();
        idle();
    }

    /**
     * Finds the popup's row whose tv_text equals the label. It returns null while the list is
     * missing or detached, which is what keeps pick waiting.
     */
    private static View item(View root, String label) {
        RecyclerView list = root.findViewById(R.id.item_list);
        if (list == null || list.getParent() == null) {
            return null;
        }
        // Measures and lays out the list by hand at a 1000-pixel width with no height limit and
        // then a 1000×2000 box, so that its child rows exist before getChildCount is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView text = child.findViewById(R.id.tv_text);
            // The match is exact and whole, so a label that is only a prefix of an entry's text
            // does not count.
            if (text != null && label.equals(text.getText().toString())) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void applicationGoesThroughTheStepsAndReachesTheServer() throws Exception {
        // Opens the first account, 0101234567, and starts the application from its view.
        PersonalMainActivity activity = PersonalAccountViewTest.openAccount();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        activity.findViewById(R.id.btn_create_new_application).performClick();
        // The registration fragment, its inner host, the first step's fragment and that fragment's
        // view must all exist before typing into it.
        await(() -> current(host) instanceof PersonalApplicationRegistrationFragment && current(host).getView() != null
                && steps(host) != null && current(steps(host)) != null && current(steps(host)).getView() != null);

        type(host, R.id.et_last_name, "Шевченко");
        type(host, R.id.et_first_name, "Олена");
        type(host, R.id.et_middle_name, "Петрівна");
        type(host, R.id.et_email, "olena@example.test");
        type(host, R.id.et_phone_number, "501112233");
        ((CheckBox) view(host).findViewById(R.id.cb_consent)).setChecked(true);
        // The first step's fields and the consent box are all set before "next", and the wait
        // below confirms that the step was accepted.
        click(host, R.id.btn_next);
        await(() -> step(host) == R.id.registrationPassportInfo && current(steps(host)).getView() != null);

        type(host, R.id.et_passport_series, "КВ");
        type(host, R.id.et_passport_number, "123456");
        click(host, R.id.btn_next);
        await(() -> step(host) == R.id.registrationDocumentPhoto && current(steps(host)).getView() != null);
        // the gallery needs reading storage, which the app declares
        click(host, R.id.btn_passport_photo);
        // The photo button asks for READ_EXTERNAL_STORAGE as the first permission of its latest
        // request.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The app's manifest lists the same permission, so the request can be granted.
        assertTrue(Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // Moves on without an image; the photo step does not block "next" here.
        click(host, R.id.btn_next);
        await(() -> step(host) == R.id.registrationObjectInfo && current(steps(host)).getView() != null);

        type(host, R.id.et_eic_code, "56XS000012345678");
        // The operator name is filled in after the EIC code is typed, so the wait covers the
        // server's answer.
        await(() -> ((TextView) view(host).findViewById(R.id.et_operator_name)).getText().length() > 0);
        type(host, R.id.et_object_area, "80");
        click(host, R.id.btn_next);
        await(() -> step(host) == R.id.registrationObjectAddress && current(steps(host)).getView() != null);

        // going on with the address empty marks every level of it, not only the last
        click(host, R.id.btn_next);
        // Each of the five address levels, from region down to postal index, must show the error
        // mark " ", a single space, after an empty "next".
        for (int level : new int[]{R.id.til_region, R.id.til_district, R.id.til_city, R.id.til_street, R.id.til_index}) {
            assertEquals(" ", String.valueOf(((TextInputLayout) view(host).findViewById(level)).getError()));
        }
        type(host, R.id.et_people_count, "3");
        // The address popups are picked from region down to postal index, the same order as the
        // levels checked above.
        pick(host, R.id.et_region, "Київська");
        pick(host, R.id.et_district, "Броварський");
        pick(host, R.id.et_city, "Бровари");
        pick(host, R.id.et_street, "Вишнева");
        pick(host, R.id.et_index, "07400");
        type(host, R.id.et_house, "5");
        click(host, R.id.btn_next);
        await(() -> step(host) == R.id.registrationUsageInfo && current(steps(host)).getView() != null);

        pick(host, R.id.et_tariff, "Річний");
        type(host, R.id.et_heating_period, "1200");
        // Counts the server's applications before the last "next", which sends this one.
        int before = app().personalAccountApi().getLeads(null).blockingGet().size();
        click(host, R.id.btn_next);

        // the sent application's documents are signed on the server's page; its success address
        // leads to the finish screen, whose "Готово" goes back to the account
        await(() -> current(host) instanceof DocumentSubscriptionFragment && current(host).getView() != null);
        // The signing page loads in this WebView, and the shadow records the last URL it loaded.
        WebView page = current(host).requireView().findViewById(R.id.web_view);
        List<LeadsDetails> leads = app().personalAccountApi().getLeads(null).blockingGet();
        // Exactly one application was added, and the newest one is the one this test sent.
        assertEquals(before + 1, leads.size());
        // The page's URL ends in the new application's id followed by /sign.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/" + leads.get(leads.size() - 1).getId() + "/sign"));
        // Gives the page's WebViewClient the success address, as a finished signing would do, and
        // the client moves on to the finish screen.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new SuccessRequest());
        await(() -> current(host) instanceof InfoFragment && current(host).getView() != null);
        // The finish screen's action button returns to the account view.
        current(host).requireView().findViewById(R.id.btn_action).performClick();
        await(() -> current(host) instanceof PersonalAccountViewFragment);
        // Back from the account view must not reopen the registration flow.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(String.valueOf(current(host)), !(current(host) instanceof PersonalApplicationRegistrationFragment));
        // The count still shows a single added application, so nothing on the way back sent it
        // again.
        assertEquals(before + 1, app().personalAccountApi().getLeads(null).blockingGet().size());
    }

    /** The page's move to its success address. */
    private static final class SuccessRequest implements WebResourceRequest {
        public Uri getUrl() {
            // The success address that the signing page's client is handed in this test.
            return Uri.parse("https://success.registration.account.example/");
        }

        /**
         * A top-level navigation: main frame, not a redirect, with a user gesture.
         */
        public boolean isForMainFrame() {
            return true;
        }

        public boolean isRedirect() {
            return false;
        }

        public boolean hasGesture() {
            return true;
        }

        /**
         * A plain GET with no request headers.
         */
        public String getMethod() {
            return "GET";
        }

        public Map<String, String> getRequestHeaders() {
            return Map.of();
        }
    }
}
