/*
 * Fills the passport step of registration from the shared account in the view model and wires up
 * its inputs. The constructor sets up a lazily created view model taken from the grandparent
 * fragment's store. onViewCreated registers a result listener for the date dialog and restores
 * each field's saved text. Only after that does it attach the text watchers and click handlers.
 * Binding access goes through a view-binding delegate built from PassportInfoBindingFactory.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.passport_info;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import java.util.Date;
import java.util.Objects;

import app.binding.PassportInfoBinding;
import app.registration.passportinfo.listener.PassportCodeWatcher;
import app.registration.passportinfo.listener.PassportDateClickListener;
import app.registration.passportinfo.listener.PassportInfoFragmentBase;
import app.registration.passportinfo.listener.PassportNextClickListener;
import app.registration.passportinfo.listener.PassportNumberWatcher;
import app.registration.passportinfo.listener.PassportPublishedWhereWatcher;
import app.registration.passportinfo.listener.PassportRegistrationWatcher;
import app.registration.passportinfo.listener.PassportSeriesWatcher;
import app.locale.DateUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class PassportInfoFragment extends PassportInfoFragmentBase {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Receives the date picked in the date dialog, stores it and shows it formatted
        final class DateSelectedListener extends Lambda implements Function2 {
            @Override
            public Object invoke(Object key, Object result) {
                // The request key and the bundle key are the same string. Bundle.getLong returns 0
                // when the key is absent, which gives a Date at the Unix epoch rather than an
                // error.
                Bundle bundle = (Bundle) result;
                final long millis = bundle.getLong("arg_selected_date");
                final Date date = new Date(millis);
                final String formatted = DateUtils2.formatDate(date);
                // The account is updated before the field, so the stored date and the shown text
                // come from the same millis value.
                getViewModel().account.setPassportPublishedWhen(date);
                PassportInfoBinding binding = PassportInfoFragment.this.getBinding();
                binding.etPassportPublishedWhen.setText(formatted);
                return Unit.INSTANCE;
            }

            DateSelectedListener() {
                super(2);
            }
        }
        DateSelectedListener listener = new DateSelectedListener();
        // The key must match the request key the date dialog sets its result under; otherwise
        // neither the account nor the field gets the date.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "arg_selected_date", listener);
        final PassportInfoBinding binding = getBinding();
        // Called with false before the saved text is set and with true after it, on the same six
        // input layouts.
        app.ui.util.AppUtils.setHintAnimationEnabled(false, new TextInputLayout[]{
                binding.tilPassportSeries,
                binding.tilPassportNumber,
                binding.tilPassportPublishedWhere,
                binding.tilPassportPublishedWhen,
                binding.tilPassportRegistration,
                binding.tilCode
        });
        // AllCaps runs before LengthFilter, so typing "abc" leaves "AB". The filters are set
        // before the saved series is written back, so setText also passes through them and a
        // longer stored value is cut to two characters.
        binding.etPassportSeries.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(2)
        });
        binding.etPassportSeries.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.etPassportSeries.setText(getViewModel().account.getPassportSeries());
        binding.etPassportNumber.setText(getViewModel().account.getPassportNumber());
        binding.etPassportPublishedWhere.setText(getViewModel().account.getPassportPublishedWhere());
        // With no stored date this field keeps whatever text it had, while the other fields are
        // set unconditionally.
        Date when = getViewModel().account.getPassportPublishedWhen();
        if (when != null) {
            binding.etPassportPublishedWhen.setText(DateUtils2.formatDate(when));
        }
        binding.etPassportRegistration.setText(getViewModel().account.getPassportRegistration());
        binding.etCode.setText(getViewModel().account.getCode());
        app.ui.util.AppUtils.setHintAnimationEnabled(true, new TextInputLayout[]{
                binding.tilPassportSeries,
                binding.tilPassportNumber,
                binding.tilPassportPublishedWhere,
                binding.tilPassportPublishedWhen,
                binding.tilPassportRegistration,
                binding.tilCode
        });

        // Watchers are attached only after every field is filled, so the setText calls above don't
        // trigger them. Each watcher gets this fragment and the binding.
        PassportInfoBinding binding1 = getBinding();
        TextView etPassportSeries = binding1.etPassportSeries;
        etPassportSeries.addTextChangedListener(new PassportSeriesWatcher(this, binding1));
        TextView etPassportNumber = binding1.etPassportNumber;
        etPassportNumber.addTextChangedListener(new PassportNumberWatcher(this, binding1));
        TextView etPassportPublishedWhere = binding1.etPassportPublishedWhere;
        etPassportPublishedWhere.addTextChangedListener(
                new PassportPublishedWhereWatcher(this, binding1));
        TextView etPassportRegistration = binding1.etPassportRegistration;
        etPassportRegistration.addTextChangedListener(
                new PassportRegistrationWatcher(this, binding1));
        TextView etCode = binding1.etCode;
        etCode.addTextChangedListener(new PassportCodeWatcher(this, binding1));

        // Clicks on the date field go to PassportDateClickListener. Its text is otherwise written
        // only by the restore step and the result listener above.
        binding1.etPassportPublishedWhen.setOnClickListener(new PassportDateClickListener(this));
        binding1.btnNext.setOnClickListener(new PassportNextClickListener(this));
    }

    /**
     * Built with a new PassportInfoBindingFactory, so a view missing from the layout can show up
     * as that factory's NullPointerException when the binding is read.
     */
    public
    final by.kirich1409.viewbindingdelegate.ViewBindingProperty bindingDelegate = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new PassportInfoBindingFactory());

    public final PassportInfoBinding getBinding() {
        return (PassportInfoBinding) bindingDelegate.getValue(this, propertyDelegates[0]);
    }

    /**
     * Being lazy, it resolves the grandparent fragment only on the first getViewModel call, not
     * during construction, when no parent is attached yet.
     */
    public final kotlin.Lazy viewModelDelegate;

    public final PersonalApplicationRegistrationViewModel getViewModel() {
        return (PersonalApplicationRegistrationViewModel) viewModelDelegate.getValue();
    }

    public PassportInfoFragment() {
        super(R.layout.fragment_registration_passport_info);
        // The shared view model belongs to the parent of the parent fragment
        final class ParentFragmentProvider extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                // Each requireParentFragment throws IllegalStateException when there is no parent,
                // so this fragment must sit two levels deep when the view model is first read.
                androidx.fragment.app.Fragment parent = PassportInfoFragment.this.requireParentFragment().requireParentFragment();
                return parent;
            }

            ParentFragmentProvider() {
                super(0);
            }
        }
        final kotlin.jvm.functions.Function0 parentProvider = new ParentFragmentProvider();
        Class<PersonalApplicationRegistrationViewModel> clazz =
                PersonalApplicationRegistrationViewModel.class;
        // The store comes from the grandparent and the factory producer is null, so this
        // fragment's default factory is used. Fragments reading the same grandparent store and
        // class get the same instance.
        this.viewModelDelegate =
                androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(clazz), new PassportInfoViewModelStoreProvider(parentProvider),
                        null);
    }

    /**
     * Filled once in the static block; its only entry is the binding property.
     */
    public static final kotlin.reflect.KProperty<Object>[] propertyDelegates;

    static {
        // This entry must stay at index 0, because getBinding reads it by that index.
        PropertyReference1Impl property1 = new PropertyReference1Impl(PassportInfoFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentRegistrationPassportInfoBinding;", 0);
        Reflection.property1(property1);
        propertyDelegates = new kotlin.reflect.KProperty[]{property1};
    }
}
