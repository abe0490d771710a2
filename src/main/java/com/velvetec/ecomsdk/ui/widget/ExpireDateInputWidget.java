/*
 * Formats a card expiry date as MM/YY while the user types. initView limits the field to five
 * characters of digits and "/", and onAttachedToWindow attaches one ExpireDateTextWatcher. On each
 * edit the watcher strips slashes, pads a lone first digit above 1 with a leading zero and splits
 * the text into month and year. It clamps the month to 0..12 and the year to 0..50, puts the slash
 * back, then writes the text and cursor under its updating flag.
 */
package com.velvetec.ecomsdk.ui.widget;

import androidx.core.math.MathUtils;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;


public class ExpireDateInputWidget extends InputWidget {

    public final ExpireDateTextWatcher textWatcher;

    public ExpireDateInputWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textWatcher = new ExpireDateTextWatcher();
    }

    public void initView(int style, AttributeSet attributeSet) {
        super.initView(style, attributeSet);

        // Five characters fit exactly "MM/YY".
        this.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});

        this.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        this.getEditText().setKeyListener( DigitsKeyListener.getInstance("0123456789/"));

    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.getEditText().removeTextChangedListener( this.textWatcher);
        this.getEditText().addTextChangedListener( this.textWatcher);
    }

    public class ExpireDateTextWatcher implements TextWatcher {
        public int lastStart;
        public int lastCount;
        public boolean updating;
        /**
         * Month then year from the latest edit; it is replaced on every change.
         */
        public String[] parts = new String[2];

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!this.updating) {
                this.lastStart = start;
                this.lastCount = after;
            }

        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!this.updating) {
                String rawText = s.toString().replaceAll("/", "");
                // Typing "5" into an empty field gives "05". lastCount becomes 2, so the shift
                // below fires and the cursor lands at 3, after "05/".
                if(rawText.length() == 1 && lastStart == 0 && lastCount == 1 ){
                    char ch = rawText.charAt(0);
                    if(! (ch == '0' || ch == '1')){
                        rawText = "0" + rawText;
                        lastCount++;

                    }
                }else if(rawText.length() ==2 && lastStart == 2 && lastCount == 0){
                    rawText = rawText.substring(0,1);

                }
                String[] nParts = new String[]{};
                if(rawText.length() >= 2) {
                    nParts = new String[]{
                            rawText.substring(0, 2),
                            rawText.substring(2)
                    };
                }else{
                    nParts = new String[]{
                            rawText,
                            ""
                    };
                }
                parts = nParts;

                boolean f = false;

                    try {
                        // f marks a month from 1 to 12. "00" parses to 0 and fails, and a cleared
                        // field throws and is caught, so it fails as well.
                        if (parts[0] != null && Integer.parseInt(parts[0]) > 0 && Integer.parseInt(parts[0])<= 12) {
                            f=true;
                        }
                    }catch (NumberFormatException e){
                        // not a number: the month is treated as invalid
                    }
                if(!f) {
                    try {
                        // An out-of-range month is clamped: "13" becomes "12" and "00" becomes
                        // "0". An empty month still throws here and stays "".
                        parts[0] =  String.valueOf(MathUtils.clamp(Integer.parseInt(parts[0]), 0, 12));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                StringBuilder strBuilder = new StringBuilder().append(parts[0]);

                // The && terms bind before ||. The slash follows a valid two-digit month only when
                // reached by an insertion, or whenever year digits exist. So "13" shows as "12"
                // with no slash.
                if(parts[0].length() == 2 && (lastCount > 0) && f || rawText.length() > 2 ){
                    strBuilder.append("/");
                }



                f = false;
                if((!android.text.TextUtils.isEmpty(parts[1]))) {
                    try {
                        // Years above 50 are clamped, so "99" becomes "50". An empty year throws
                        // in the clamp and stays "".
                        if (Integer.parseInt(parts[1]) <= 50) {
                            f = true;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if(!f) {
                    try {
                        parts[1] = String.valueOf(MathUtils.clamp(Integer.parseInt(parts[1]), 0, 50));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                strBuilder.append(parts[1]);


                final String newFormatted = strBuilder.toString();

                int length = newFormatted.length();

                // move the cursor past the inserted "/" and step back when deleting right behind it
                int shift = 0;
                // Any edit that reaches index 2, where the slash sits, moves the cursor one place
                // further to step over the slash.
                if((lastStart <= 2) &&  lastStart + lastCount >= 2)
                    shift++;

                int digitIndex = lastStart + lastCount + shift;

                // Deleting the first year digit of "12/3" leaves "12/" with lastStart 3 and
                // lastCount 0. The rebuilt text is "12", so the cursor steps back from 3 to 2.
                boolean stillLoop = lastCount == 0 && lastStart == 3;
                if (stillLoop  ) {

                    digitIndex--;

                }


                int result = Math.min(digitIndex, length);

                // Also floors the cursor at 0 before setSelection.
                result = Math.max(0, Math.min(result, newFormatted.length()));


                // Prevents this watcher from processing the callbacks fired by its own setText.
                updating = true;
                ExpireDateInputWidget.this.setText(newFormatted);

                try {
                    ExpireDateInputWidget.this.getEditText().setSelection(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                updating = false;

            }

        }
        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
