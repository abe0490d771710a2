/*
 * Fills the account details card whenever a new Account value is observed. Each text view is set
 * straight from the Account. The created and updated timestamps go through
 * DateUtils2.formatDateString, and the last locked month is reformatted here from a day-precision
 * date to a month name and year.
 */
package accountview.listeners;

import android.widget.TextView;

import com.ralrimex.etg.ua.data.model.personal.Account;
import com.ralrimex.etg.ua.presentation.screens.personal.main.account_view.PersonalAccountViewFragment;

import app.binding.FragmentPersonalAccountViewBinding;
import app.locale.DateUtils2;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class AccountDetailsObserver implements Observer {

    public final PersonalAccountViewFragment fragment;

    public AccountDetailsObserver(final PersonalAccountViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KProperty<Object>[] properties = PersonalAccountViewFragment.properties;
        PersonalAccountViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The observed value must be an Account, or this cast throws ClassCastException.
        Account it = (Account) obj;
        FragmentPersonalAccountViewBinding binding = fragment.getBinding();
        binding.tvAccountNumber.setText(it.getAccountNumber());
        binding.tvAddress.setText(it.getAddress());
        binding.tvCreatedAt.setText(DateUtils2.formatDateString(it.getCreatedAt()));
        binding.tvUpdatedAt.setText(DateUtils2.formatDateString(it.getUpdatedAt()));
        TextView textView = binding.tvLastLockedMonth;
        String lastLockedMonth = it.getLastLockedMonth();
        // Both formats use DateUtils2.locale for month names. For example, in an English locale an
        // input of 2023-04-01 is parsed with the first pattern and printed as April 2023 by the
        // second.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", DateUtils2.locale);
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMMM yyyy", DateUtils2.locale);
        // Stays null when the month is missing, cannot be parsed or parses to no date. The text
        // view is then cleared rather than left showing the value from an earlier update.
        String formatted = null;
        if (lastLockedMonth != null) {
            try {
                Date date = inputFormat.parse(lastLockedMonth);
                if (date != null) {
                    formatted = outputFormat.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        textView.setText(formatted);
        binding.tvTariffName.setText(it.getTariffName());
        binding.tvBalance.setText(it.getBalance());
    }
}
