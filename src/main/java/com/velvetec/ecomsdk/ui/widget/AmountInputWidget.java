/*
 * Numeric amount field built on InputWidget that installs formatListener as its validator once
 * attached. While bypassFormatting is false, each edit can rewrite the text to at most
 * maxIntegerDigits integer digits and two decimals, then clamp it to maxAmount or zero. It also
 * reports whether the result lies in minAmount..maxAmount. Losing focus tidies the text, and value
 * changes are forwarded to an optional external listener.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PaymentFormats;

public class AmountInputWidget extends InputWidget {
    public int maxIntegerDigits;

    public InputWidget.ValidateListener externalValidateListener;

    public int minAmount;
    public int maxAmount;
    public int fractionDigits;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The formatter is installed on attach. Any preset text is then pushed back into the edit
        // field and revalidated so it passes through the formatter once.
        setOnValidateListener(formatListener);
        String amount = getText();
        if (!android.text.TextUtils.isEmpty(amount)) {
            editText.setText(amount);
            revalidate();
        }
    }

    /**
     * Starts true, which makes formatListener return the current valid flag without touching the
     * text.
     */
    public boolean bypassFormatting = true;

    public AmountInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(int defStyle, AttributeSet attrs) {
        super.initView(defStyle, attrs);
    }

    /**
     * Returns 0 when the text is empty or not a parseable float.
     */
    public float getAmount() {
        try {
            return Float.parseFloat(getText());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        String text = getText();
        if (!android.text.TextUtils.isEmpty(text)) {
            int lastIdx = text.length() - 1;
            // Drop a trailing decimal point once the field loses focus
            if (!hasFocus && text.charAt(lastIdx) == '.') {
                text = text.substring(0, lastIdx);
                setText(text);
            }
        } else {
            setText("0");
        }
        super.onFocusChange(v, hasFocus);
    }


    public final ValidateListener formatListener = new ValidateListener() {
        // Set while the listener writes the text itself, so the re-entrant call this causes
        // returns early instead of formatting again.
        public boolean updatingText;

        @Override
        public boolean isValid(final InputWidget c, final String s) {
            if (updatingText) {
                return valid;
            }

            if (bypassFormatting) {
                return valid;
            }

            String amount = s;

            int currentCaret = getEditText().getSelectionStart();
            boolean integerPartOvercome = false;
            if (!android.text.TextUtils.isEmpty(amount)) {
                // Accepts "0." followed by up to two decimals, or an integer with a non-zero first
                // digit and at most maxIntegerDigits digits, with an optional dot and up to two
                // decimals. Anything else, such as "007" or "12.345", is rewritten below.
                integerPartOvercome = !(maxIntegerDigits >= 0 && amount.matches("0\\.\\d{0,2}|[1-9]\\d{0," + (maxIntegerDigits - 1) + "}(\\.\\d{0,2})?"));
            } else {
                amount = "0";
                currentCaret = 1;
            }
            if (integerPartOvercome) {
                amount = amount.replaceAll("[\\D&&[^.]]", "");
                if (!android.text.TextUtils.isEmpty(amount)) {
                    StringBuilder amountBuilder = new StringBuilder(amount);
                    char headChar = amount.charAt(0);
                    // When the caret is before index 2 and a lone leading "0" or "." is followed
                    // only by digits, the first character becomes "0.", so "05" turns into "0.5".
                    // When the caret is at 2 after "00", a dot is inserted after the first zero.
                    if (currentCaret < 2 && (headChar == '0' || headChar == '.') && amount.substring(1).matches("\\d+")) {
                        if (getEditText().getText().length() <= amount.length()) {
                            amountBuilder.replace(0, 1, "0.");
                        }
                        amount = amountBuilder.toString();
                    } else if (currentCaret == 2 && headChar == '0' && amount.charAt(1) == '0') {
                        amountBuilder.insert(1, ".");
                        amount = amountBuilder.toString();
                    }

                    // Strip leading zeros and normalise a leading decimal point to "0."
                    String formatted = amount.replaceAll("(?<=\\A-?)(0+)(?=[^.])", "");
                    formatted = formatted.replaceAll("(?<=\\A-?)(0*)\\.", "0.");

                    // If formatting shortened the text, the caret keeps its distance from the end:
                    // "007" with the caret at 3 becomes "7" with the caret at 1. Otherwise the
                    // caret moves to the end.
                    if (formatted.length() < amount.length()) {
                        currentCaret -= amount.length();
                        currentCaret = Math.max(formatted.length() + currentCaret, 0);
                    } else {
                        currentCaret = formatted.length();
                    }
                    amount = formatted;

                    // Example with maxIntegerDigits 5: "1234.567" keeps its dot at index 4 and is
                    // cut to "1234.56", while "1234567" has no dot and is cut to "12345".
                    int dotIdx = amount.indexOf(".");
                    if (dotIdx == -1) {
                        amount = amount.length() > maxIntegerDigits ? amount.substring(0, maxIntegerDigits) : amount;
                    } else {
                        amount = amount.replaceAll("\\.", "");
                        StringBuilder builder = new StringBuilder(amount.replaceAll("\\.", ""));
                        if (dotIdx > maxIntegerDigits) {
                            builder.insert(maxIntegerDigits, ".");
                            dotIdx = maxIntegerDigits;
                        } else {
                            builder.insert(dotIdx, ".");
                        }
                        amount = builder.toString();
                        if ((amount.length() - 1 - dotIdx) > 2) {
                            amount = amount.substring(0, dotIdx + 1 + 2);
                        }
                    }
                } else {
                    amount = "0";
                    currentCaret = 1;
                }
            }

            boolean amountValid = false;
            try {
                final double parseAmount = Double.parseDouble(amount);
                // Values above maxAmount are replaced by its integer text and negatives by "0". A
                // parse failure leaves the text as it is and the amount invalid.
                if (parseAmount > maxAmount) {
                    amount = String.valueOf(maxAmount);

                } else if (parseAmount < 0) {
                    amount = String.valueOf(0);
                }
                final double shownAmount = Double.parseDouble(amount);
                amountValid = shownAmount >= minAmount && shownAmount <= maxAmount;
            } catch (Exception e) {
                e.printStackTrace();
            }

            updatingText = true;
            getEditText().setText(amount);
            final int max = Math.max(0, Math.min(currentCaret, getEditText().getText().length()));
            try {
                getEditText().setSelection(max);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updatingText = false;

            if (valid != amountValid) {
                valid = amountValid;
            }

            return valid;
        }

        @Override
        public void onValueChanged(final InputWidget c) {
            if (externalValidateListener != null) {
                externalValidateListener.onValueChanged(c);
            }
        }

    };

    @Override
    public void setAmountText(final double amount) {
        setText(PaymentFormats.AMOUNT_FORMAT.format(amount));
    }

    public void setInputOnValidateListener(final InputWidget.ValidateListener listener) {
        externalValidateListener = listener;
    }

    public void setInputVerticalOffset(final int offset) {
        offsetSmall = offset;
        requestLayout();
    }


}
