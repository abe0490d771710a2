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

import w2.m;
import w2.r.b.p;
import w2.r.c.k;
import w2.r.c.n;
import w2.r.c.u;

public final class PassportInfoFragment extends PassportInfoFragmentBase {
    @Override
    public void O4(View view, Bundle savedInstanceState) {
        // Receives the date picked in the date dialog, stores it and shows it formatted
        final class DateSelectedListener extends k implements p {
            @Override
            public Object f(Object key, Object result) {
                Bundle bundle = (Bundle) result;
                final long millis = bundle.getLong("arg_selected_date");
                final Date date = new Date(millis);
                final String formatted = DateUtils2.formatDate(date);
                // The account keeps the Date; the field gets only the formatted text.
                getViewModel().account.setPassportPublishedWhen(date);
                PassportInfoBinding binding = PassportInfoFragment.this.getBinding1();
                binding.etPassportPublishedWhen.setText(formatted);
                return m.a;
            }

            DateSelectedListener() {
                super(2);
            }
        }
        DateSelectedListener listener = new DateSelectedListener();
        i0.h.b.g.T(this, "arg_selected_date", listener);
        final PassportInfoBinding binding = getBinding1();
        // The same six layouts are passed with false here and with true after the fields are
        // filled. Keep both lists in step when adding a field.
        w0.i.a.a.w(false, new TextInputLayout[]{
                binding.tilPassportSeries,
                binding.tilPassportNumber,
                binding.tilPassportPublishedWhere,
                binding.tilPassportPublishedWhen,
                binding.tilPassportRegistration,
                binding.tilCode
        });
        // Input is upper-cased and cut to 2 characters. For example, pasting "abc" gives "AB".
        binding.etPassportSeries.setFilters(new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(2)
        });
        // Stops the keyboard from suggesting or autocorrecting the series.
        binding.etPassportSeries.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS |
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.etPassportSeries.setText(getViewModel().account.getPassportSeries());
        binding.etPassportNumber.setText(getViewModel().account.getPassportNumber());
        binding.etPassportPublishedWhere.setText(getViewModel().account.getPassportPublishedWhere());
        // With no stored date, the field keeps whatever text it already has.
        Date when = getViewModel().account.getPassportPublishedWhen();
        if (when != null) {
            binding.etPassportPublishedWhen.setText(DateUtils2.formatDate(when));
        }
        binding.etPassportRegistration.setText(getViewModel().account.getPassportRegistration());
        binding.etCode.setText(getViewModel().account.getCode());
        w0.i.a.a.w(true, new TextInputLayout[]{
                binding.tilPassportSeries,
                binding.tilPassportNumber,
                binding.tilPassportPublishedWhere,
                binding.tilPassportPublishedWhen,
                binding.tilPassportRegistration,
                binding.tilCode
        });

        // Watchers are attached only after the fields are filled, so restoring the saved values
        // above does not trigger them.
        PassportInfoBinding binding1 = getBinding1();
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

        // The date field has no text watcher. It changes only through the picker result, which
        // writes the account at the top of this method.
        binding1.etPassportPublishedWhen.setOnClickListener(new PassportDateClickListener(this));
        binding1.btnNext.setOnClickListener(new PassportNextClickListener(this));
    }

    public
    final q0.a.a.d bindingDelegate = i0.q.u.b.v(this, new PassportInfoBindingFactory());

    public final PassportInfoBinding getBinding1() {
        // Reads through propertyDelegates[0], the "binding" property built in the static block.
        return (PassportInfoBinding) bindingDelegate.a(this, propertyDelegates[0]);
    }

    public final w2.e viewModelDelegate;

    public final PersonalApplicationRegistrationViewModel getViewModel() {
        return (PersonalApplicationRegistrationViewModel) viewModelDelegate.getValue();
    }

    public PassportInfoFragment() {
        super(R.layout.fragment_registration_passport_info);
        // The shared view model belongs to the parent of the parent fragment
        final class ParentFragmentProvider extends k implements w2.r.b.a {
            @Override
            public Object invoke() {
                i0.l.b.m parent = PassportInfoFragment.this.a5().a5();
                return parent;
            }

            ParentFragmentProvider() {
                super(0);
            }
        }
        final w2.r.b.a parentProvider = new ParentFragmentProvider();
        Class<PersonalApplicationRegistrationViewModel> clazz =
                PersonalApplicationRegistrationViewModel.class;
        // The view model comes from the store of the fragment that ParentFragmentProvider returns,
        // not from this fragment.
        this.viewModelDelegate =
                i0.h.b.g.r(this, u.a(clazz), new PassportInfoViewModelStoreProvider(parentProvider),
                        null);
    }

    public static final w2.u.f<Object>[] propertyDelegates;

    static {
        // This entry must stay at index 0, because getBinding1 reads it by that index.
        n property1 = new n(PassportInfoFragment.class, "binding",
                "getBinding()Lcom/ralrimex/etg/databinding/FragmentRegistrationPassportInfoBinding;", 0);
        Objects.requireNonNull(u.a);
        propertyDelegates = new w2.u.f[]{property1};
    }
}
