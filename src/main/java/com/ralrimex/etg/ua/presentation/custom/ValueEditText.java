/*
 * A number field that shows a value with an optional unit word after it, such as "1 234.50 kg".
 * While the field is attached to a window, its text watcher turns each edit into a one-place
 * decimal shift of the value. Focus and selection changes keep the cursor just before the unit,
 * and getInputValue reads the number back without the unit.
 */
package com.ralrimex.etg.ua.presentation.custom;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class ValueEditText extends TextInputEditText {

    public DecimalFormat decimalFormat;

    public ValueEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The separators are fixed so the format is the same in every locale, and the grouping
        // space matches the spaces that the parsing code strips out.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        symbols.setGroupingSeparator(' ');
        decimalFormat = new DecimalFormat("###,##0.00", symbols);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        getSelectionStr();
    }

    // Returns the non-numeric last word of the text (the unit), or "" when there is none
    private String getSelectionStr() {
        String[] split;
        // Grouping spaces split the number as well, so the last token is checked against the
        // numeric pattern. "1 234.50 kg" gives "kg", and "1 234.50" gives "".
        return getText() == null ? "" : (split = getText().toString().split(" ")).length > 1 && !split[split.length - 1].matches("-?\\d+(\\.\\d+)?") ? split[split.length -1] : "";
    }

    public static String getUnit(ValueEditText vet){
        return vet.getSelectionStr();
    }

    public final void moveCursorBeforeUnit() {
        int pos;
        if (getText() == null) {
            return;
        }
        if (getSelectionStr() == null || getSelectionStr().isEmpty()) {
            pos = getText().length();
        } else {
            // Steps back over the space before the unit; "12.50 kg" gives index 6 and cursor
            // position 5, right after the digits.
            pos = getText().toString().indexOf(getSelectionStr());
            if (pos <= 0) {
                return;
            }
            pos--;
        }
        setSelection(pos);
    }

    public void setValueWithUnit(double value, String unit) {
        setText(String.format("%s %s", decimalFormat.format(value), unit));
    }

    public BigDecimal getInputValue(){
        // "1 234.50 kg" becomes "1234.50"; empty text gives zero, and any leftover that is not a
        // number makes the BigDecimal constructor throw.
        String valueStr = getText().toString().replace(getSelectionStr(), "").replace(",", ".").replaceAll(" ", "").trim();
        return valueStr.isEmpty() ? BigDecimal.ZERO : new BigDecimal(valueStr);
    }

    public int getMaxLentght(){
        InputFilter[] filters = getFilters();
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter){
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return Integer.MAX_VALUE;
    }

    public TextWatcher textWatcher = new TextWatcher() {
        private boolean deleting = false;
        private boolean updating = false;
        private double parsedValue;
        private boolean atStart = false;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // count greater than after means characters were removed, which afterTextChanged turns
            // into a right shift.
            deleting = count > after;
            atStart = start == 0;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String toParse = s.toString().replace(getUnit(ValueEditText.this), "").replaceAll(" ", "").trim();
            parsedValue = toParse.isEmpty() ? 0 : Double.parseDouble(toParse);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // updating stops the setText below from running this method again, and edits starting
            // at index 0 are left as typed. Typing 3 after "1.25" parses 1.253 and shows "12.53";
            // deleting that 3 parses 12.5 and shows "1.25".
            if (!updating && !atStart) {
                updating = true;
                // Typing shifts the digits left, deleting shifts them right
                double manipulated = deleting ? parsedValue / 10 : parsedValue * 10;
                String formatted = getUnit(ValueEditText.this).isEmpty() ? decimalFormat.format(manipulated) : String.format("%s %s", decimalFormat.format(manipulated), getUnit(ValueEditText.this));
                // Near the length limit, the text is set through setValueWithUnit instead, and the
                // cursor is not moved explicitly.
                if (formatted.length() < getMaxLentght() - 4) {
                    setText(formatted);
                    setSelection(decimalFormat.format(manipulated).length());
                } else {
                    setValueWithUnit(manipulated, getUnit(ValueEditText.this));
                }
                updating = false;
            }
        }
    };

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        moveCursorBeforeUnit();
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Any tap or selection is sent to just before the unit, or to the end when there is no
        // unit.
        moveCursorBeforeUnit();
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The watcher is registered only while attached and removed on detach, so reattaching does
        // not add it twice.
        addTextChangedListener(textWatcher);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeTextChangedListener(textWatcher);
    }
}
