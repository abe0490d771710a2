/*
 * Parses a URL loaded in D3SView and reports its result at most once, using the view's atomic
 * resultHandled flag as the guard. The view's newFormat flag picks between two layouts. In the new
 * one, a result field and an optional field are matched, but only the flag is set. In the old one,
 * two fields are extracted and passed to onThreeDsResult on the presenter of the fragment behind
 * the view's callback. Each field is first located in the URL with its own D3SView pattern, and
 * its value is then taken out with VALUE_PATTERN.
 */
package d3s.web;

import app.bill.pay.threeds.ThreeDsResultView;
import app.ui.base.BaseMvpFragment;

import com.ralrimex.etg.ua.presentation.screens.business.bill.iPay3dSecure.Ipay3dSecureFragment$D3SListener;
import com.ralrimex.etg.ua.presentation.utils.d3a.D3SView;

import java.util.regex.Matcher;

/**
 * Internal class to parse the D3S result and report it once
 */
public class D3SResultTask implements Runnable {
    public final D3SView view;
    public final String url;

    public D3SResultTask(final D3SView view, final String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void run() {
        // A fast early exit; the compareAndSet further down is what stops a second report when two
        // tasks race.
        if (this.view.resultHandled.get()) {
            return;
        }

        final D3SView view = this.view;
        if (view.newFormat) {
            final Matcher resultMatcher = D3SView.RESULT_FIELD_PATTERN.matcher(this.url);
            // Nothing is marked handled unless both the result field and its value match, so a
            // later URL can still be processed.
            if (resultMatcher.find()) {
                final String resultField = resultMatcher.group(1);
                final Matcher resultValueMatcher = D3SView.VALUE_PATTERN.matcher(resultField);
                if (resultValueMatcher.find()) {
                    resultValueMatcher.group(1);
                    final Matcher optionalMatcher = D3SView.OPTIONAL_FIELD_PATTERN.matcher(this.url);
                    if (optionalMatcher.find()) {
                        final String optionalField = optionalMatcher.group(1);
                        if (optionalField != null) {
                            final Matcher optionalValueMatcher = D3SView.VALUE_PATTERN.matcher(optionalField);
                            if (optionalValueMatcher.find()) {
                                optionalValueMatcher.group(1);
                            }
                        }
                    }
                    // in this format the result is only marked as handled
                    view.resultHandled.compareAndSet(false, true);
                }
            }
        } else {
            // Both fields must be present and each must yield a value; if any match fails, the
            // flag stays unset and a later URL can still report.
            final Matcher firstMatcher = D3SView.FIRST_FIELD_PATTERN.matcher(this.url);
            if (firstMatcher.find()) {
                final String firstField = firstMatcher.group(1);
                final Matcher secondMatcher = D3SView.SECOND_FIELD_PATTERN.matcher(this.url);
                if (secondMatcher.find()) {
                    final String secondField = secondMatcher.group(1);
                    final Matcher firstValueMatcher = D3SView.VALUE_PATTERN.matcher(firstField);
                    if (firstValueMatcher.find()) {
                        final String firstValue = firstValueMatcher.group(1);
                        final Matcher secondValueMatcher = D3SView.VALUE_PATTERN.matcher(secondField);
                        if (secondValueMatcher.find()) {
                            final String secondValue = secondValueMatcher.group(1);
                            // Only the task that flips the flag from false to true reports, so a
                            // task that loses the race returns silently even when its URL matched.
                            if (view.resultHandled.compareAndSet(false, true)) {
                                final D3SCallback callback = view.callback;
                                // With no callback set, the result is still marked handled, so it
                                // is dropped rather than delivered later.
                                if (callback != null) {
                                    final BaseMvpFragment fragment = ((Ipay3dSecureFragment$D3SListener) callback).this$0;
                                    ((ThreeDsResultView) fragment.presenter).onThreeDsResult(firstValue, secondValue);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
