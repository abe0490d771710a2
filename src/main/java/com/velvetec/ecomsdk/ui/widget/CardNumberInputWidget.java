/*
 * Wraps an InputWidget in a frame that shows a card-brand icon beside it and reformats the card
 * number while the user types. The constructor inflates the layout, limits the field to 19 digit
 * keys and turns off autofill on API 26 and later. onAttachedToWindow hooks the inner
 * CardNumberTextWatcher to the EditText. On each edit the watcher looks up the brand through
 * CardUtils, fades the icon in or out, then rewrites the text for that brand and puts the cursor
 * back, with its updating flag suppressing the callbacks caused by its own setText.
 * getRawCardNumber gives callers the number without separators.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvetec.ecomsdk.ui.style.InputStyle;
import com.ralrimex.etg.ua.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.CardUtils;

public class CardNumberInputWidget extends FrameLayout {

    /**
     * A single watcher instance is created up front, so removing and then re-adding it in
     * onAttachedToWindow keeps at most one registration.
     */
    public final CardNumberInputWidget.CardNumberTextWatcher textWatcher;
    public InputWidget cardNumberInput;
    public ImageView brandIcon;
    /**
     * Image size plus the regular offset, in pixels, read once from dimension resources; the icon
     * animation multiplies it by the animated value to set the icon's Y.
     */
    public float brandIconOffset;
    /**
     * Brand currently shown by the icon; it starts null, so the first non-null brand lookup always
     * counts as a change.
     */
    public String cardBrand;
    public static final int ZERO = 0;

    public CardNumberInputWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textWatcher = new CardNumberInputWidget.CardNumberTextWatcher();
        inflate(context, R.layout.widget_input_card_number, this);
        this.cardNumberInput = (InputWidget) findViewById(R.id.iw_card_number);
        this.brandIcon = (ImageView) this.findViewById(R.id.img_card_brand);
        float imgSize = this.getResources().getDimension(R.dimen.img_size);
        float regularOffset = this.getResources().getDimension(R.dimen.offset_regular);
        this.brandIconOffset = imgSize + regularOffset;

        // The limit counts every character, separators included: "1234 5678 9012 3456" is 16
        // digits plus 3 separators, exactly 19.
        this.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        this.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        // Only the keys 0-9 are accepted from typing; separators reach the field only through the
        // watcher's own setText.
        this.getEditText().setKeyListener( DigitsKeyListener.getInstance("0123456789"));

        if (Build.VERSION.SDK_INT >= 26) {
            this.getEditText().setImportantForAutofill(IMPORTANT_FOR_AUTOFILL_NO);
        }

    }

    public EditText getEditText() {
        return this.cardNumberInput.getEditText();
    }

    public void clearFocus() {
        super.clearFocus();
        this.cardNumberInput.clearFocus();
    }

    /**
     * Direction and rect are ignored; focus goes straight to the inner widget instead of this
     * frame.
     */
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return this.cardNumberInput.requestFocus();
    }

    public void setErrorText(String errorText) {
        this.cardNumberInput.setErrorText(errorText);
    }

    public void setText(String text) {
        this.cardNumberInput.setText(text);
    }

    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onAttachedToWindow can run again after a detach, and without the remove, a second
        // registration would format every edit twice.
        this.getEditText().removeTextChangedListener((TextWatcher) this.textWatcher);
        this.getEditText().addTextChangedListener((TextWatcher) this.textWatcher);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.cardNumberInput.setEnabled(enabled);
    }

    public void setOnValidateListener(InputWidget.ValidateListener listener) {
        this.cardNumberInput.setOnValidateListener(listener);
    }

    public String getRawCardNumber() {
        // \D strips every non-digit, so "4111 1111" becomes "41111111".
        return this.cardNumberInput.getText().replaceAll("\\D", "");
    }

    public void setStyle(InputStyle style) {
        this.cardNumberInput.setStyle(style);
    }

    public class CardNumberTextWatcher implements TextWatcher {
        /**
         * Positions in the formatted text where a separator is expected for the default 4-4-4-4
         * grouping, used only to place the cursor.
         */
        public final Integer[] groupSeparators = new Integer[]{4, 9, 14};
        public final Set<Integer> groupSeparatorSet;
        public final Integer[] amexSeparators;
        public final Set<Integer> amexSeparatorSet;
        public String brandName;
        public int lastStart;
        public int lastCount;
        public boolean updating;

        public CardNumberTextWatcher() {
            this.groupSeparatorSet = new HashSet<>(Arrays.asList(this.groupSeparators));
            // Separator positions for a 4-6-5 grouping, chosen when the brand is "American
            // Express".
            this.amexSeparators = new Integer[]{4, 11};
            this.amexSeparatorSet = new HashSet<>(Arrays.asList(this.amexSeparators));
            // Used as the formatting key until onTextChanged resolves a brand.
            this.brandName = "Unknown";
            this.updating = false;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Records where the edit starts and how many characters it inserts; skipped while
            // updating so the watcher's own rewrite cannot overwrite the user's edit data.
            if (!this.updating) {
                this.lastStart = start;
                this.lastCount = after;
            }

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!this.updating) {
                // The brand depends only on the leading digits, so it is looked up again only when
                // the edit starts within the first five characters.
                if (start <= 4) {
                    final String brand = CardUtils.getCardBrand(s.toString());
                    if (!java.util.Objects.equals(brand, CardNumberInputWidget.this.cardBrand)) {
                        final boolean iconVisible;
                        if (brand.equals("Visa")) {
                            CardNumberInputWidget.this.brandIcon.setImageResource(R.drawable.ic_visa);
                            iconVisible = true;
                        } else if (brand.equals("MasterCard")) {
                            CardNumberInputWidget.this.brandIcon.setImageResource(R.drawable.ic_mastercard);
                            iconVisible = true;
                        } else {
                            iconVisible = false;
                            // An unknown brand hides the icon at once; the fade to 0 then runs on
                            // an invisible view.
                            CardNumberInputWidget.this.brandIcon.setVisibility(INVISIBLE);
                        }

                        float iconAlpha = iconVisible ? 1.0F : 0.0F;
                        if (iconVisible) { CardNumberInputWidget.this.brandIcon.setVisibility(VISIBLE); }
                        // Alpha fades over 100 ms while the update listener moves the icon
                        // vertically, scaling the animated value by brandIconOffset.
                        CardNumberInputWidget.this.brandIcon.animate().alpha(iconAlpha).setDuration( 100).setUpdateListener( (ValueAnimator animation) -> {
                                float val1 = (Float)animation.getAnimatedValue();
                                CardNumberInputWidget.this.brandIcon.setY(val1 * CardNumberInputWidget.this.brandIconOffset);
                        }).setListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                if (iconVisible) {
                                    CardNumberInputWidget.this.brandIcon.setVisibility(VISIBLE);
                                } else {
                                    CardNumberInputWidget.this.brandIcon.setVisibility(INVISIBLE);
                                }

                            }
                        });
                        // Both fields are updated so the next comparison and the formatting below
                        // use the new brand.
                        CardNumberInputWidget.this.cardBrand = brand;
                        this.brandName = brand;
                    }
                }

                if (start <= 16) {
                    String rawText = s.toString().replaceAll("\\D", "");
                    if (rawText == null) {
                        return;
                    }

                    // Cursor example for typing a fifth digit: before "1234", lastStart 4,
                    // lastCount 1. Separator 4 lies inside 4..5, so shift is 1 and the cursor goes
                    // to 4+1+1 = 6, the end of "1234 5".
                    String newFormatted = CardUtils.formatCardNumber(rawText, this.brandName);
                    int length = newFormatted.length();
                    int shift = 0;
                    boolean stillLoop = false;

                    // count separators inserted inside the edited range and detect an edit right behind a separator
                    for (Integer separator : "American Express".equals(this.brandName) ? this.amexSeparatorSet : this.groupSeparatorSet) {
                        if (this.lastStart <= separator && this.lastStart + this.lastCount > separator) {
                            ++shift;
                        }
                        // Example for deleting the digit behind a separator: "1234 5" loses "5",
                        // so lastStart is 5 (4+1) and lastCount is 0. digitIndex 5 drops to 4, the
                        // end of the reformatted text.
                        if (this.lastCount == 0 && this.lastStart == separator + 1) {
                            stillLoop = true;
                        }
                    }

                    int digitIndex = this.lastStart + this.lastCount + shift;
                    if (stillLoop && digitIndex > 0) {
                        digitIndex--;
                    }

                    int result = Math.min(digitIndex, length);
                    // Set before setText because setText fires this watcher again; the flag makes
                    // those nested callbacks no-ops until it is cleared below.
                    this.updating = true;
                    CardNumberInputWidget.this.cardNumberInput.setText(newFormatted);

                    try {
                        // The cursor is clamped to the field's actual length, which the
                        // 19-character filter can make shorter than newFormatted.
                        CardNumberInputWidget.this.getEditText().setSelection(Math.min(result, CardNumberInputWidget.this.cardNumberInput.getText().length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    this.updating = false;
                }

            }
        }

        public void afterTextChanged(Editable s) {
        }
    }
}
