/*
 * Drives the object-info registration step. onViewCreated fills the form from the shared
 * application account, sets input rules and listeners, and then observes three event streams from
 * the step's view model. The account sits in PersonalApplicationRegistrationViewModel, which is
 * scoped to the grandparent fragment, so entries outlive this step. ObjectInfoViewModel is scoped
 * to this fragment alone. grmResultAlt only fills the operator field and shows an inline spinner,
 * while grmResult also drives the shared loading state and moves on to the address step.
 * getBinding works only while the fragment has a view, because ViewBinder calls requireView.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ui.util.AppUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.databinding.FragmentRegistrationObjectInfoBinding;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.GrmResponse;
import app.ui.dialog.base.ErrorDialogFragment;
import app.ui.dialog.base.EventObserver;
import app.ui.dialog.base.Result;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_info.ObjectInfoViewModel.ObjectInfoViewEvent;
import ui.selection.popup.SelectionPopup;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import app.objectinfo.listeners.*;

public final class ObjectInfoFragment extends ObjectInfoBaseFragment {

    /**
     * The delegate builds the binding with ViewBinder from the fragment's current view. getBinding
     * reads it through properties[0].
     */
    public final ViewBindingProperty viewBinding = FragmentViewBindings.viewBindingFragment(this, new ViewBinder());

    /**
     * Assigned in onViewCreated and anchored on the root layout, so it is null before the view
     * exists.
     */
    public SelectionPopup popupSelection;

    public ObjectInfoFragment() {
        // The base class receives this layout, and ViewBinder expects every view it looks up to be
        // in it.
        super(R.layout.fragment_registration_object_info);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout = getBinding().getRoot();
        popupSelection = new SelectionPopup(constraintLayout);
        FragmentRegistrationObjectInfoBinding binding = getBinding();
        // TYPE_NULL stops the soft keyboard from opening for these three fields. Type and usage
        // are picked through the popup click listeners set below, and the operator name is filled
        // from the lookup results.
        binding.etObjectType.setInputType(InputType.TYPE_NULL);
        binding.etUsageType.setInputType(InputType.TYPE_NULL);
        binding.etOperatorName.setInputType(InputType.TYPE_NULL);

        AppUtils.setHintAnimationEnabled(false, new TextInputLayout[]{binding.tilEicCode, binding.tilObjectType,
                binding.tilUsageType, binding.tilOperatorName, binding.tilObjectArea});
        binding.etEicCode.setText(getPersonalViewModel().account.getEicCode());
        binding.etObjectType.setText(getPersonalViewModel().account.getObjectTypeText());
        // isCounterPresent is a nullable Boolean. With null, both boxes stay unchecked. With true,
        // only the with-counter box is checked, and with false, only the without-counter box.
        binding.cbWithCounter.setChecked(getPersonalViewModel().account.isCounterPresent() != null
                ? getPersonalViewModel().account.isCounterPresent() : false);
        binding.cbWithoutCounter.setChecked(getPersonalViewModel().account.isCounterPresent() != null
                ? !getPersonalViewModel().account.isCounterPresent() : false);
        binding.etUsageType.setText(getPersonalViewModel().account.getObjectUsageText());
        binding.etOperatorName.setText(getPersonalViewModel().account.getObjectOperatorText());

        // An area of 0 counts as not entered, so a fresh account shows an empty field instead of
        // "0". Any other value is shown as its plain string, for example 54 shows as "54".
        if (getPersonalViewModel().account.getObjectSquare() != 0) {
            binding.etObjectArea.setText(String.valueOf(getPersonalViewModel().account.getObjectSquare()));
        }
        binding.etObjectArea.setOnFocusChangeListener(new PhoneCounterFocusListener(this));
        AppUtils.setHintAnimationEnabled(true, new TextInputLayout[]{binding.tilEicCode, binding.tilObjectType,
                binding.tilUsageType, binding.tilOperatorName, binding.tilObjectArea});
        // The filters run in order. AllCaps uppercases the input, LengthFilter cuts it to 16
        // characters, and then EicCodeInputFilter applies its own check. The visible-password
        // variation with no suggestions keeps the keyboard from autocorrecting or suggesting words
        // for the code.
        binding.etEicCode.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(16), EicCodeInputFilter.INSTANCE});
        binding.etEicCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        // This is the same binding read again through the delegate. The listeners below keep a
        // reference to it.
        FragmentRegistrationObjectInfoBinding binding1 = getBinding();
        binding1.cbWithCounter.setOnClickListener(new CounterYesClickListener(this, binding1));
        binding1.cbWithoutCounter.setOnClickListener(new CounterNoClickListener(this, binding1));
        binding1.etEicCode.setOnFocusChangeListener(new EmptyFieldFocusListener(binding1));
        EditText editText = binding1.etEicCode;
        editText.addTextChangedListener(new EicCodeTextWatcher(this, binding1));
        EditText editText2 = binding1.etObjectArea;
        editText2.addTextChangedListener(new ObjectAreaWatcher(this));
        binding1.etObjectType.setOnClickListener(new ObjectTypePopupClickListener(this, binding1));
        binding1.etUsageType.setOnClickListener(new UsageTypePopupClickListener(this, binding1));
        binding1.btnNext.setOnClickListener(new EicSearchClickListener(this, binding1));

        // EicNotFound and ShowEicError both mark the EIC layout as errored, and ShowAreaError
        // marks the area layout. NavigateToAddress goes to the address step without the operator
        // lookup path, and Nothing is ignored.
        getObjectInfoViewModel().validationState.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<ObjectInfoViewEvent, Unit>() {
            @Override
            public Unit invoke(ObjectInfoViewEvent objectInfoViewEvent) {
                if (objectInfoViewEvent instanceof ObjectInfoViewEvent.EicNotFound
                        || objectInfoViewEvent instanceof ObjectInfoViewEvent.ShowEicError) {
                    AppUtils.setErrorState(getBinding().tilEicCode, true);
                } else if (objectInfoViewEvent instanceof ObjectInfoViewEvent.ShowAreaError) {
                    AppUtils.setErrorState(getBinding().tilObjectArea, true);
                } else if (objectInfoViewEvent instanceof ObjectInfoViewEvent.NavigateToAddress) {
                    FragmentKt.findNavController(ObjectInfoFragment.this).navigate(R.id.action_registrationObjectInfo_to_registrationObjectAddress, null);
                } else if (objectInfoViewEvent instanceof ObjectInfoViewEvent.Nothing) {
                    // nothing
                } else if (objectInfoViewEvent instanceof ObjectInfoViewEvent.ShowMessage) {
                    ObjectInfoViewEvent.ShowMessage event = (ObjectInfoViewEvent.ShowMessage) objectInfoViewEvent;
                    // The message items are joined with newlines, and each item is first mapped
                    // through ErrorStringMapper. A limit of -1 means no truncation, so "..." never
                    // appears. For example, two items become "first\nsecond" in one dialog.
                    ErrorDialogFragment.showMessage(ObjectInfoFragment.this,
                            kotlin.collections.CollectionsKt.joinToString(event.message, "\n", "", "", -1, "...", new ErrorStringMapper(ObjectInfoFragment.this)), false, null, 6, null);
                }
                return Unit.INSTANCE;
            }
        }));

        // This is the quiet operator lookup. Only the inline progressEic spinner shows, and on
        // success the operator name and id are written to the field and the account without
        // navigating. An error sets a single-space error, which marks the EIC field red without
        // showing any text.
        getObjectInfoViewModel().grmResultAlt.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Result<GrmResponse>, Unit>() {
            @Override
            public Unit invoke(Result<GrmResponse> silentState) {
                if (silentState instanceof Result.LoadStateLoading) {
                    ProgressBar progressBar = getBinding().progressEic;
                    progressBar.setVisibility(View.VISIBLE);
                } else if (silentState instanceof Result.LoadStateSuccess) {
                    ProgressBar progressBar = getBinding().progressEic;
                    progressBar.setVisibility(View.GONE);
                    getBinding().etOperatorName.setText((((Result.LoadStateSuccess<GrmResponse>) silentState).data).getNameGrm());
                    getPersonalViewModel().account.setObjectOperatorId(((Result.LoadStateSuccess<GrmResponse>) silentState).data.getOperatorGrmId());
                    getPersonalViewModel().account.setObjectOperatorText(((Result.LoadStateSuccess<GrmResponse>) silentState).data.getNameGrm());
                } else if (silentState instanceof Result.ErrorState) {
                    ProgressBar progressBar = getBinding().progressEic;
                    progressBar.setVisibility(View.GONE);
                    getBinding().tilEicCode.setError(" ");
                }
                return Unit.INSTANCE;
            }
        }));
        // This is the lookup started for moving on. Its loading state goes through the shared
        // application view model instead of the inline spinner, and on success the operator is
        // stored before navigating to the address step.
        getObjectInfoViewModel().grmResult.observe(getViewLifecycleOwner(), new EventObserver<>(new Function1<Result<GrmResponse>, Unit>() {
            @Override
            public Unit invoke(Result<GrmResponse> state) {
                if (state instanceof Result.LoadStateLoading) {
                    getPersonalViewModel().postLoading();
                } else if (state instanceof Result.LoadStateSuccess) {
                    getPersonalViewModel().postSuccess();
                    getBinding().etOperatorName.setText((((Result.LoadStateSuccess<GrmResponse>) state).data).getNameGrm());
                    getPersonalViewModel().account.setObjectOperatorId(((Result.LoadStateSuccess<GrmResponse>) state).data.getOperatorGrmId());
                    getPersonalViewModel().account.setObjectOperatorText(((Result.LoadStateSuccess<GrmResponse>) state).data.getNameGrm());
                    FragmentKt.findNavController(ObjectInfoFragment.this).navigate(R.id.action_registrationObjectInfo_to_registrationObjectAddress, null);
                } else if (state instanceof Result.ErrorState) {
                    // postSuccess is called on error too, so the shared loading state is cleared
                    // before the dialog opens.
                    getPersonalViewModel().postSuccess();
                    getBinding().tilEicCode.setError(" ");
                    Result.ErrorState errorState = (Result.ErrorState) state;

                    // error kinds by ordinal: 0 server message, 1 no connection, 2 anything else
                    switch (errorState.type.ordinal()) {
                        // The server's own message text is shown as it arrives. Ordinals outside 0
                        // to 2 leave only the field error mark.
                        case 0:
                            ErrorDialogFragment.showMessage(ObjectInfoFragment.this, errorState.message, false, null, 6, null);
                            break;
                        case 1:
                            ErrorDialogFragment.showMessageResource(ObjectInfoFragment.this, R.string.global_title_no_connection, false, null, 6, null);
                            break;
                        case 2:
                            ErrorDialogFragment.showMessageResource(ObjectInfoFragment.this, R.string.global_title_something_went_wrong, false, null, 6, null);
                            break;
                    }

                }
                return Unit.INSTANCE;
            }
        }));
    }


    /**
     * This holds the one property reference for "binding", and getBinding passes it to the
     * delegate's getValue.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new PropertyReference1Impl(ObjectInfoFragment.class, "binding", "getBinding()Lcom/ralrimex/etg/databinding/FragmentRegistrationObjectInfoBinding;", 0)};

    public final FragmentRegistrationObjectInfoBinding getBinding() {
        return (FragmentRegistrationObjectInfoBinding) viewBinding.getValue(this, properties[0]);
    }

    /**
     * The producer walks up two fragment levels, so every step under the same grandparent shares
     * one instance and its account. If either parent is missing, requireParentFragment throws
     * IllegalStateException when the view model is first read.
     */
    public final Lazy personalViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PersonalApplicationRegistrationViewModel.class), new ParentViewModelStore(new Function0<Fragment>() {
        @Override
        public Fragment invoke() {
            return requireParentFragment().requireParentFragment();
        }
    }), null);

    public final PersonalApplicationRegistrationViewModel getPersonalViewModel() {
        return (PersonalApplicationRegistrationViewModel) personalViewModel.getValue();
    }

    /**
     * This view model is scoped to this fragment's own store through FragmentProvider, so it lasts
     * only as long as this fragment.
     */
    public final Lazy objectInfoViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ObjectInfoViewModel.class), new OwnerViewModelStore(new FragmentProvider(this)), null);

    /**
     * The step's and the application's view models under the names the listeners use.
     */
    public final ObjectInfoViewModel getViewModel() {
        return getObjectInfoViewModel();
    }

    /**
     * Returns the grandparent-scoped application view model, not one held by the activity.
     */
    public final PersonalApplicationRegistrationViewModel getActivityViewModel() {
        return getPersonalViewModel();
    }

    public final ObjectInfoViewModel getObjectInfoViewModel() {
        return (ObjectInfoViewModel) objectInfoViewModel.getValue();
    }

}
