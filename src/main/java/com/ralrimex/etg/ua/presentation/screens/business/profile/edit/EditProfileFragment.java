/*
 * Runs the profile screen for a business account. It shows the company name and code, phone, email
 * and an interface language picker, and it opens the users list, payment cards, account deletion,
 * logout and sharing of a referral link. Taps and view callbacks go to the presenter, which calls
 * back through the ProfileScreenView methods here to fill fields, open dialogs, navigate or close
 * the activity. Phone editing uses two dialogs in a fixed order: onPhoneClicked creates
 * setPhoneDialog, then showPhoneUpdated creates phoneConfirmDialog and dismisses the first, and
 * later callbacks act on whichever of them is stored. initViews reads the bound view fields and
 * then asks the presenter to load data, so it must run after binding.
 */
package com.ralrimex.etg.ua.presentation.screens.business.profile.edit;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.Company;
import com.ralrimex.etg.ua.data.model.auth.User;
import com.ralrimex.etg.ua.presentation.EtgApp;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDeleteAccountDialog;
import com.ralrimex.etg.ua.presentation.core.dialog.ConfirmationDialog;
import com.ralrimex.etg.ua.presentation.screens.business.auth.AuthActivity;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_phone_confirm.RegistrationPhoneConfirmDialog;
import com.ralrimex.etg.ua.presentation.screens.business.auth.registration_set_phone.RegistrationSetPhoneDialog;
import com.ralrimex.etg.ua.presentation.screens.business.profile.cards.CardsFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.select_company.SelectCompanyFragment;
import com.ralrimex.etg.ua.presentation.screens.business.profile.users.UsersFragment;
import com.ralrimex.etg.ua.presentation.service.ShareReceiver;

import java.util.Arrays;

import app.util.BundleBuilder;
import app.ui.content.BaseContentFragment;
import app.ui.fragment.FragmentNavigator;
import app.ui.placeholder.ProgressPlaceholderView;
import app.ui.placeholder.PlaceholderSwitcher;
import profile.account.DismissAlertListener;
import profile.account.DismissDialogListener;
import profile.account.EditProfileView;
import profile.account.LogoutConfirmListener;
import profile.account.LogoutDialogListener;
import profile.account.PhoneConfirmListener;
import profile.account.ProfilePhoneSetListener;
import profile.account.ProfileRefreshClickListener;
import profile.account.ProfileScreenView;
import profile.account.ShareMenuItemListener;
import app.session.Region;
import app.ui.textmask.MaskTextWatcher;

public class EditProfileFragment extends BaseContentFragment<EditProfileView> implements ProfileScreenView {

    public static final int NO_REQUEST_CODE = 0;
    /**
     * Links the SelectCompanyFragment opened in showLanguage to onActivityResult, which handles
     * only results that carry this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_COMPANY = 103;
    @BindView(R.id.toolbar_fpe)
    public Toolbar toolbar_fpe;

    @BindView(R.id.ll_container_fpe)
    public LinearLayout ll_container_fpe;

    @BindView(R.id.tv_company_fpe)
    public TextView tv_company_fpe;

    @BindView(R.id.tiet_phone_fpe)
    public TextInputEditText tiet_phone_fpe;

    @BindView(R.id.tiet_email_fpe)
    public TextInputEditText tiet_email_fpe;

    @BindView(R.id.tiet_company_name_fpe)
    public TextInputEditText tiet_company_name_fpe;

    @BindView(R.id.tiet_eic_ap)
    public TextInputEditText tiet_eic_ap;

    @BindView(R.id.langSpinnerPE)
    public Spinner langSpinner;

    @BindView(R.id.tv_remove_user_data)
    public TextView tvRemoveUserData;

    /**
     * Stored so that showPhoneUpdated and hideKeyboard can dismiss it. It stays null until
     * onPhoneClicked first runs, and each later click replaces it with a new dialog.
     */
    public RegistrationSetPhoneDialog setPhoneDialog;
    /**
     * Created in showPhoneUpdated; showInfoMessage, showProfileUpdated and showProfileLoaded all
     * act on this instance, so they rely on showPhoneUpdated having run first.
     */
    public RegistrationPhoneConfirmDialog phoneConfirmDialog;
    /**
     * Holds the spinner position last acted on. It is -1 until initViews sets it from the session
     * region, and after that it guards the selection listener.
     */
    public int selectedLanguageIndex = -1;

    @Override
    public void setupStateViews(PlaceholderSwitcher container) {
        // The base placeholders are set up first, then a progress view laid over ll_container_fpe
        // is registered under key 0.
        super.setupStateViews(container);
        ProgressPlaceholderView progressPlaceholderView = new ProgressPlaceholderView(ll_container_fpe);
        container.placeholders.put(0, progressPlaceholderView);
    }

    @OnClick
    void onCompanyClicked() {
        // Tapping the company text only forwards to the presenter (the click is wired in
        // EditProfileFragment_ViewBinding); the screen changes only when the presenter calls back.
        presenter.showLogout();
    }

    @Override
    public void showLanguage(String id) {
        // The id travels as arg_id. setTargetFragment with REQUEST_CODE_COMPANY lets the opened
        // fragment report its choice back to onActivityResult, and add keeps this screen
        // underneath.
        Bundle bundle = new Bundle();
        bundle.putString("arg_id", id);
        SelectCompanyFragment fragment = new SelectCompanyFragment();
        fragment.setArguments(bundle);
        fragment.setTargetFragment(this, REQUEST_CODE_COMPANY);
        activity.navigator.add(fragment);
    }

    @OnClick
    public void onPhoneClicked() {
        // The dialog receives the field's current text as phoneNumber and IS_EDIT set to true; its
        // listener holds this fragment so that the result can come back here.
        String phone_number = tiet_phone_fpe.getText().toString();
        Bundle bundle = new Bundle();
        setPhoneDialog = new RegistrationSetPhoneDialog();
        bundle.putString("phoneNumber", phone_number);
        bundle.putBoolean("IS_EDIT", true);
        setPhoneDialog.setArguments(bundle);
        setPhoneDialog.phoneSetListener = new ProfilePhoneSetListener(this);
        setPhoneDialog.show(getFragmentManager(), null);
    }

    @Override
    public void recreate() {
        // Replaces this screen with a new instance that has empty arguments, so initViews and
        // presenter.retry run again.
        // The chosen language (EtgApp.sharedInstance) goes into the resources first, so the new
        // screen shows it.
        app.ui.util.AppUtils.applyAppLanguage(requireActivity());
        FragmentNavigator navigator = activity.navigator;
        Bundle bundle = new Bundle();
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(bundle);
        navigator.replace(fragment);
    }

    @Override
    public void showCompanyInfo(Company company) {
        // The company name fills both the tappable header and the name field; the code goes into
        // tiet_eic_ap.
        tv_company_fpe.setText(company.name);
        tiet_company_name_fpe.setText(company.name);
        tiet_eic_ap.setText(company.code);
    }

    @Override
    public void showUser(User user) {
        // A null user leaves the phone and email fields as they were.
        if (user != null) {
            tiet_phone_fpe.setText(user.getUserPhoneNumber());
            tiet_email_fpe.setText(user.email);
        }
    }

    @Override
    public void showInfoMessage(String message) {
        Bundle bundle = new Bundle();
        bundle.putString("MESSAGE", message);
        phoneConfirmDialog.setArguments(bundle);
        phoneConfirmDialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void finish() {
        // Closes the host activity with RESULT_CANCELED; showLoading closes it the same way but
        // with RESULT_OK, so the caller can tell the two outcomes apart.
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }

    @Override
    public void navigateToAuth() {
        Intent intent = AuthActivity.createIntent(requireActivity(), null);
        // NEW_TASK combined with CLEAR_TASK drops the current task's activities, so pressing back
        // on the auth screen cannot return to this profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
    }

    @Override
    public void showProfileUpdated() {
        phoneConfirmDialog.dismiss();
    }

    @Override
    public void showPhoneUpdated() {
        Bundle bundle = new Bundle();
        // A fresh confirmation dialog is built on each call. Its check-number action reopens phone
        // entry via onPhoneClicked, and the entry dialog is dismissed only after the new one is
        // shown.
        phoneConfirmDialog = new RegistrationPhoneConfirmDialog();
        phoneConfirmDialog.setArguments(bundle);
        phoneConfirmDialog.checkNumberListener = this::onPhoneClicked;
        phoneConfirmDialog.sendCodeListener = new PhoneConfirmListener(this);
        phoneConfirmDialog.show(getParentFragmentManager(), null);
        setPhoneDialog.dismiss();
    }

    @Override
    public void showProfileLoaded() {
        phoneConfirmDialog.dismiss();
    }

    @Override
    public void showProfileDetails(Uri uri, String userEmail, String clientId) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_share_link) + "\n" + uri);
        shareIntent.setType("text/plain");
        Intent chooser;
        // createChooser with an IntentSender exists only from API 22, and FLAG_IMMUTABLE only from
        // API 23, which is why there are two version checks.
        if (Build.VERSION.SDK_INT >= 22) {
            // The receiver is notified with the user's data once a share target is picked
            Intent intent = new Intent(getContext(), ShareReceiver.class);
            intent.putExtra("arg_email", userEmail);
            intent.putExtra("arg_id", clientId);
            int flags = Build.VERSION.SDK_INT >= 23
                    ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                    : PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_UPDATE_CURRENT makes a repeated share reuse the same PendingIntent, updated
            // with the latest email and id extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getContext(), 116, intent, flags);
            chooser = Intent.createChooser(shareIntent, null, pendingIntent.getIntentSender());
        } else {
            // Below API 22 there is no callback for the chosen target, so the event is logged at
            // once, whether or not the user finishes the share.
            BundleBuilder.logEvent("Email", userEmail, "ClientId", clientId, "ReferralSentUrl");
            chooser = Intent.createChooser(shareIntent, null);
        }
        startActivity(chooser);
    }

    @Override
    public boolean handleBackPressed() {
        // Returning true stops the default back handling, so the screen changes only if the
        // presenter's refresh leads to a navigation call such as finish.
        presenter.refreshProfile();
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_edit;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or result is ignored. data is read directly, so an OK result for
        // this code must carry an arg_company parcelable.
        if (requestCode == REQUEST_CODE_COMPANY && resultCode == Activity.RESULT_OK) {
            presenter.showCompany((Company) data.getParcelableExtra("arg_company"));
        }
    }

    @Override
    public void initViews() {
        // Toolbar navigation and menu clicks go to listener objects that hold this fragment.
        toolbar_fpe.setNavigationOnClickListener(new ProfileRefreshClickListener(this));
        toolbar_fpe.setOnMenuItemClickListener(new ShareMenuItemListener(this));
        tiet_phone_fpe.addTextChangedListener(new MaskTextWatcher("## ### ### ## ##"));
        // Because the phone field cannot take focus, a tap reaches onPhoneClicked instead of
        // raising a keyboard. The email field is neither focusable nor clickable, so it is
        // read-only here.
        tiet_phone_fpe.setFocusable(false);
        tiet_phone_fpe.setClickable(true);
        tiet_email_fpe.setFocusable(false);
        tiet_email_fpe.setClickable(false);
        // ORs the underline flag into the existing paint flags, so the flags already set are kept.
        tvRemoveUserData.setPaintFlags(tvRemoveUserData.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Item order matters: position 0 is Ukrainian and position 1 is Russian, which matches the
        // position-to-Region mapping in the listener below.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_spinner,
                Arrays.asList(getString(R.string.language_uk), getString(R.string.language_ru)));
        adapter.setDropDownViewResource(R.layout.item_spinner);
        langSpinner.setAdapter(adapter);

        Region session = EtgApp.sharedInstance;
        // The session region's ordinal serves directly as the spinner position, so the order of
        // the Region constants must match the adapter order; with no session the first item is
        // shown.
        selectedLanguageIndex = session != null ? session.ordinal() : 0;
        langSpinner.setSelection(selectedLanguageIndex);
        // Spinner also calls onItemSelected for the initial selection, and comparing against
        // selectedLanguageIndex filters that call out. Example: with 0 stored, picking position 1
        // sets the index to 1 and sends Region.RU to showUpdate.
        langSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedLanguageIndex != langSpinner.getSelectedItemPosition()) {
                    selectedLanguageIndex = langSpinner.getSelectedItemPosition();
                    // Position 1 is Russian, anything else Ukrainian
                    presenter.showUpdate(langSpinner.getSelectedItemPosition() == 1 ? Region.RU : Region.UA);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Loading starts only after every listener is attached, so the presenter's callbacks find
        // a fully set up view.
        presenter.retry();
    }

    @OnClick
    void onDeleteAccountClicked() {
        // The dialog receives the presenter as deleteAccountViewModel, with profileEditViewModel
        // set to null; both buttons share the single DismissDialogListener instance.
        EditProfileView deleteAccountPresenter = presenter;
        DismissDialogListener negativeListener = DismissDialogListener.INSTANCE;
        DismissDialogListener positiveListener = DismissDialogListener.INSTANCE;
        ConfirmationDeleteAccountDialog dialog = new ConfirmationDeleteAccountDialog();
        dialog.positiveListener = positiveListener;
        dialog.negativeListener = negativeListener;
        dialog.deleteAccountViewModel = deleteAccountPresenter;
        dialog.profileEditViewModel = null;
        dialog.show(getParentFragmentManager(), null);
    }

    @OnClick
    void onBankTransactionsClicked() {
        // Shows only a fixed text message; no screen is opened.
        showMessage("Bank transaction clicked");
    }

    @OnClick
    void onUsersClicked() {
        // Opened with add and an empty bundle, so this screen stays beneath the users list.
        FragmentNavigator navigator = activity.navigator;
        Bundle bundle = new Bundle();
        UsersFragment fragment = new UsersFragment();
        fragment.setArguments(bundle);
        navigator.add(fragment);
    }

    @OnClick
    void onPaymentCardVelveTecClicked() {
        FragmentNavigator navigator = activity.navigator;
        Bundle bundle = new Bundle();
        // The arg_card_type value is the only difference from the iPay entry; both open
        // CardsFragment.
        bundle.putString("arg_card_type", "cards_type_velvetec");
        CardsFragment fragment = new CardsFragment();
        fragment.setArguments(bundle);
        navigator.add(fragment);
    }

    @OnClick
    void onPaymentCardIpayClicked() {
        FragmentNavigator navigator = activity.navigator;
        Bundle bundle = new Bundle();
        bundle.putString("arg_card_type", "cards_type_ipay");
        CardsFragment fragment = new CardsFragment();
        fragment.setArguments(bundle);
        navigator.add(fragment);
    }

    @OnClick
    void onLogoutClicked() {
        String message = getString(R.string.company_profile_logout_message);
        String positiveText = getString(R.string.company_profile_logout_yes);
        String negativeText = getString(R.string.btn_cancel);
        // Confirming goes through LogoutDialogListener, which holds this fragment, while cancel
        // uses the shared DismissAlertListener; the three texts travel in the arguments under arg_
        // keys.
        LogoutDialogListener positiveListener = new LogoutDialogListener(this);
        DismissAlertListener negativeListener = DismissAlertListener.INSTANCE;
        Bundle bundle = new Bundle();
        bundle.putString("arg_message", message);
        bundle.putString("arg_positive_button_text", positiveText);
        bundle.putString("arg_negative_button_text", negativeText);
        ConfirmationDialog logoutConfirmationDialog = new ConfirmationDialog();
        logoutConfirmationDialog.setArguments(bundle);
        logoutConfirmationDialog.positiveListener = positiveListener;
        logoutConfirmationDialog.negativeListener = negativeListener;
        logoutConfirmationDialog.show(getParentFragmentManager(), null);
    }

    @Override
    public void hideKeyboard() {
        // Dismisses the phone entry dialog, so setPhoneDialog must already have been created by
        // onPhoneClicked.
        setPhoneDialog.dismiss();
    }
}
