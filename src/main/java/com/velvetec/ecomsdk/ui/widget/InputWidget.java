/*
 * A labelled single-line text field whose hint text grows over the empty input and shrinks to a
 * small label above it when the field has focus or holds text. It also has an error line that
 * fades in and out and an optional end icon. Focus and text-change callbacks from the inner
 * EditText drive a shared ValueAnimator for the hint and a ValidateListener that decides validity.
 * The typed text is saved through SavedState rather than by the EditText itself. Validation and
 * change notices are skipped while the view is detached from a window.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrimex.etg.ua.R;

import java.lang.reflect.Field;

import app.sdk.core.ui.style.Style;
import app.sdk.core.view.listener.ClickWrapper;
import unnamed.PaymentFormats;

public class InputWidget extends FrameLayout
    implements ValueAnimator.AnimatorUpdateListener, View.OnFocusChangeListener,
               View.OnClickListener, TextWatcher {

  public static final int DEFAULT_STATE = 0;

  public EditText editText;
  public TextView hintText;
  public TextView errorText;
  public View block;
  public View divider;
  public ImageView endButton;

  public float hintTextSize;

  public ValidateListener validateListener;
  public EndIconListener endIconListener;
  public ValueAnimator animator;

  public int offsetSmall;
  public float largerOffset;
  public float tinyOffset;

  public boolean detached = false;
  public boolean valid;
  public boolean hintActive;
  public boolean animationEnabled;
  public boolean allowEmpty = true;

  public int textColor;
  public int accentColor;
  public int hintColor;

  public InputWidget(Context context, AttributeSet attrs) {
    super(context, attrs);

    initView(R.layout.widget_input, attrs);
  }

  /**
   * Reads the styled attributes by their positions in R.styleable.InputWidget: 0 text size, 1 text
   * color, 2 hint, 3 IME options, 4 accent (error) color and 5 hint color, each with a resource
   * default.
   */
  public void initView(int layoutResId, AttributeSet attrs) {
    Context context = getContext();
    Resources resources = getResources();

    inflate(context, layoutResId, this);

    editText = (EditText) findViewById(R.id.etxt_input_widget);
    block = findViewById(R.id.block_input_widget);
    divider = findViewById(R.id.divider_input_widget);
    errorText = (TextView) findViewById(R.id.txt_input_widget_error);
    hintText = (TextView) findViewById(R.id.txt_input_widget_hint);
    endButton = (ImageView) findViewById(R.id.btn_input_widget_end);

    offsetSmall = (int) resources.getDimension(R.dimen.offset_small);
    resources.getDimension(R.dimen.etxt_widget_offset_horizontal);
    tinyOffset = resources.getDimension(R.dimen.offset_tiny);
    largerOffset = resources.getDimension(R.dimen.offset_larger);

    // The one animator is reused by every animateHint call; each frame comes back through
    // onAnimationUpdate on this widget.
    animator = new ValueAnimator();
    animator.removeAllUpdateListeners();
    animator.removeAllListeners();
    animator.addUpdateListener(this);

    TypedArray styleable = getContext().obtainStyledAttributes(attrs, R.styleable.InputWidget);

    try {
      setHint(styleable.getString(2));

      hintColor = styleable.getColor(5, ContextCompat.getColor(getContext(), R.color.grey_medium));
      editText.setImeOptions(styleable.getInt(3, EditorInfo.IME_NULL));
      hintText.setTextColor(hintColor);

      textColor = styleable.getColor(1, ContextCompat.getColor(getContext(), R.color.grey_black));
      editText.setTextColor(textColor);

      accentColor = styleable.getColor(4, ContextCompat.getColor(getContext(), R.color.primary));
      errorText.setTextColor(accentColor);

      editText.setTextSize(TypedValue.COMPLEX_UNIT_PX
          , styleable.getDimensionPixelSize(0
              , getResources().getDimensionPixelSize(R.dimen.text_large)));

      if (! isInEditMode()) {
        Typeface sans = Typeface.create("sans-serif", Typeface.NORMAL);
        editText.setTypeface(sans);

        errorText.setTypeface(sans);
        errorText.setIncludeFontPadding(false);

        hintText.setTypeface(sans);
        hintText.setIncludeFontPadding(false);
      }
    } finally {
      styleable.recycle();
    }

    editText.setIncludeFontPadding(false);
    editText.setLinkTextColor(Color.TRANSPARENT);

    editText.setSingleLine();
    editText.setEllipsize(TextUtils.TruncateAt.END);
    editText.setHorizontalFadingEdgeEnabled(true);
    editText.setFadingEdgeLength((int) resources.getDimension(R.dimen.offset_regular));

    // Animation must be enabled before animateHint, which returns at once otherwise; hintActive
    // starts false, so asking for the expanded hint always starts the animator here.
    setHintColorAnimationEnabled(true);
    animateHint(true, false);
    animateError(false, false);

    editText.setOnFocusChangeListener(this);
    editText.addTextChangedListener(this);

    // The cursor drawable has no public setter, so it is set through reflection.
    try {
      // A failed lookup or write is caught and printed, so the platform's default cursor stays in
      // place.
      Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
      field.setAccessible(true);
      field.set(editText, R.drawable.cursor_etxt_widget);
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }

    // The EditText keeps no state of its own; the text survives only through this widget's
    // SavedState.
    editText.setSaveEnabled(false);

    // The hint's inflated size is kept as the collapsed label size, and the hint is then enlarged
    // to the field's text size to match the expanded state asked for above.
    hintTextSize = hintText.getTextSize();
    hintText.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        editText.getTextSize());
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    detached = false;

    // Setting the text again runs afterTextChanged, and revalidate then runs a full check,
    // catching up on validation and notices that were skipped while detached.
    String text = getText();

    if (!TextUtils.isEmpty(text)) {
      editText.setText(text);
      revalidate();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();

    // While this flag is set, validate, setError and notifyChanged do nothing until the widget is
    // attached again.
    detached = true;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int paddingRight = editText.getPaddingRight();
    int paddingLeft = editText.getPaddingLeft();

    // Vertical padding is forced on every measure while the horizontal padding is kept; with
    // offsetSmall of 16px the top is 8px and the bottom 16px.
    editText.setPadding(paddingLeft, (int) (offsetSmall * 0.5f), paddingRight, offsetSmall);
  }

  @Override
  public void clearFocus() {
    super.clearFocus();

    editText.clearFocus();
  }

  @Override
  public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
    // Focus always goes to the inner EditText; direction and previouslyFocusedRect are ignored.
    return editText.requestFocus();
  }

  @Override
  public boolean isFocused() {
    return editText.isFocused();
  }

  public void applyStyle(Style style, boolean animated) {
    if (style != null) {
      throw null;
    }
  }

  public void setStyle(Style style) {
    applyStyle(style, true);
  }

  public void setInputType(int type) {
    editText.setInputType(type);
  }

  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable parcelable = super.onSaveInstanceState();
    SavedState savedState = new SavedState(parcelable);

    savedState.text = getText();

    return savedState;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Runs before the saved text is restored; the setText below fires the text watcher, which
    // validates again without showing an error.
    revalidate();

    if (state instanceof SavedState) {
      SavedState savedState = (SavedState) state;
      super.onRestoreInstanceState(savedState.getSuperState());

      setText(savedState.text);
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  /**
   * A null length leaves the current filters; any other value replaces all filters with one length
   * filter.
   */
  public void setMaxLength(Integer maxLength) {
    if (maxLength != null)
      editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
  }

  @Override public boolean hasOverlappingRendering() {
    return false;
  }

  /**
   * Gaining focus shrinks the hint and hides the error. Losing focus expands the hint only when
   * the field is empty, then validates with errors shown and notifies the listener.
   */
  @Override public void onFocusChange(View view, boolean hasFocus) {
    if (hasFocus) {
      animateHint(false, true);
      animateError(false, true);
      divider.setBackgroundColor(textColor);
    } else {
      animateHint(TextUtils.isEmpty(getText()), true);
      divider.setBackgroundColor(hintColor);
      validate(false);
      notifyChanged();
    }
  }

  @Override public void onClick(View view) {
    if (view.getId() == R.id.btn_input_widget_end) {
      // endIconListener is not null here, because setEndIcon registers this widget as the click
      // handler only when a listener is given.
      endIconListener.onEndIconClick(this);
    }
  }

  @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

  @Override public void afterTextChanged(Editable editable) {
    // Passes clean as true, so typing updates validity and notifies the listener but never shows
    // an error.
    validate(true);
    notifyChanged();
  }

  @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
    if (hintText == null) {
      return;
    }

    float progress = (float) valueAnimator.getAnimatedValue();
    // Interpolates between the collapsed size and the field's text size; with hintTextSize 12px,
    // text size 16px and progress 0.5, the hint is 14px and its top padding is half of
    // largerOffset.
    hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSize + (editText.getTextSize() - hintTextSize) * progress);

    hintText.setPadding(
        hintText.getPaddingLeft(),
        (int) (progress * largerOffset),
        hintText.getPaddingRight(),
        hintText.getPaddingBottom());
  }

  /**
   * apply true expands the hint over the field (progress 0 to 1) and false shrinks it to the label
   * (1 to 0). Asking for the current state does nothing. Expanding cancels any running animation
   * and waits 50ms first, and a non-animated call uses a zero duration.
   */
  public final void animateHint(boolean apply, boolean animated) {
    if (!animationEnabled) {
      return;
    }

    if (hintActive == apply) {
      return;
    }

    hintActive = apply;

    if (apply) {
      animator.cancel();
    }

    animator.setStartDelay(apply ? 50 : 0);
    animator.setDuration(animated ? 100 : 0);

    if (apply) {
      animator.setFloatValues(0f, 1f);
    } else {
      animator.setFloatValues(1f, 0f);
    }

    animator.start();
  }

  public void setError(CharSequence error) {
    if (errorText == null) {
      return;
    }

    if (detached) {
      return;
    }

    // The listener is told of the invalid state before the new error text is set and shown.
    valid = false;

    if (validateListener != null) {
      validateListener.onValueChanged(this);
    }

    errorText.setText(error);
    animateError(true, true);
  }

  /**
   * Sets validity directly without calling the listener or changing the error display.
   */
  public void setIsValid(boolean isValid) {
    this.valid = isValid;
  }

  public final void notifyChanged() {
    if (detached) {
      return;
    }

    if (validateListener != null) {
      validateListener.onValueChanged(this);
    }
  }

  /**
   * Has no effect while the error text is empty. Hiding fades the error out and moves it up by
   * tinyOffset, and showing moves it back to its place. withLayer uses a hardware layer for the
   * length of the animation.
   */
  public void animateError(boolean apply, boolean animated) {
    if (errorText == null || TextUtils.isEmpty(errorText.getText())) {
      return;
    }

    ViewPropertyAnimator animate = errorText.animate();

    animate.setDuration(animated? 150 : 0)
           .alpha(apply ? 1 : 0)
           .translationY(apply ? 0 : -tinyOffset)
           .withLayer();
  }

  public void setOnValidateListener(ValidateListener validateListener) {
    this.validateListener = validateListener;
  }

  public void setErrorText(String text) { errorText.setText(text); }

  /**
   * The button is shown even when listener is null, but it then gets no click handler.
   */
  public void setEndIcon(int resId, EndIconListener listener) {
    endButton.setImageResource(resId);
    endButton.setVisibility(View.VISIBLE);
    endIconListener = listener;
    endButton.setOnClickListener(listener != null ? this : null);
  }

  public EditText getEditText() {
    return editText;
  }

  public String getHint() {
    return hintText.getText().toString();
  }

  public void setHint(String hintText) {
    this.hintText.setText(hintText);
  }

  public void setAmountText(double amount) {
    String value = PaymentFormats.AMOUNT_FORMAT.format(amount);
    setText(value);
  }

  public String getText() {
    return String.valueOf(editText.getText());
  }

  public String getRawCardNumber() {
    // Removes every non-digit, so "4111 1111-2" gives "411111112".
    return getText().replaceAll("\\D", "");
  }

  public void setText(String text) {
    editText.setText(text);
    // An empty text expands the hint over the field, and any other text shrinks it to the label.
    animateHint(TextUtils.isEmpty(text), true);
  }

  public void setGravity(int gravity) {
    hintText.setGravity(gravity);
    editText.setGravity(gravity);
  }

  public void setHintColorAnimationEnabled(boolean value) {
    this.animationEnabled = value;
  }

  /**
   * clean true updates validity without showing an error. The divider turns to the accent color
   * and the error is shown only for non-empty text the listener rejects when clean is false.
   */
  public void validate(boolean clean) {
    if (validateListener == null) {
      return;
    }

    if (detached) {
      return;
    }

    String text = getText();

    boolean isValid = validateListener.isValid(this, text);

    if (!isValid && !TextUtils.isEmpty(getText()) && !clean) {
      divider.setBackgroundColor(accentColor);

      animateError(true, true);
    }

    // While allowEmpty is true, which is the default, empty text is invalid even if the listener
    // accepts it: "" gives false, while "abc" accepted by the listener gives true.
    valid = !(allowEmpty && text.length() == 0) && isValid;
  }

  public void revalidate() {
    validate(false);
    notifyChanged();
  }

  /**
   * Bottom margins are cleared and the divider is made invisible, so it still takes space while
   * the block view covers the field; the error line is removed from layout.
   */
  public void showBlockState() {
    ((ViewGroup.MarginLayoutParams) editText.getLayoutParams()).bottomMargin = 0;
    ((ViewGroup.MarginLayoutParams) endButton.getLayoutParams()).bottomMargin = 0;

    block.setVisibility(VISIBLE);
    divider.setVisibility(INVISIBLE);
    errorText.setVisibility(GONE);

    setEnabled(false);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Returns early when the state is unchanged, so the views below are only changed on a real
    // switch.
    if (isEnabled() == enabled) {
      return;
    }

    super.setEnabled(enabled);

    editText.setEnabled(enabled);
    editText.setFocusable(enabled);
    editText.setFocusableInTouchMode(enabled);

    setFocusable(enabled);

    // The block view is shown exactly while the widget is disabled.
    block.setVisibility(enabled ? GONE : VISIBLE);
  }

  /**
   * With a listener, the widget and its EditText are clickable but not long-clickable, and clicks
   * on the EditText go through a ClickWrapper. A null listener turns clicking off and long clicks
   * back on.
   */
  @Override
  public void setOnClickListener(OnClickListener l) {
    super.setOnClickListener(l);
    boolean value = l != null;

    setAddStatesFromChildren(value);
    setClickable(value);
    setLongClickable(!value);
    getEditText().setClickable(value);
    getEditText().setLongClickable(!value);

    ClickWrapper onClickListener = new ClickWrapper(this, value, l);

    getEditText().setOnClickListener(value ? onClickListener : null);
  }

  /**
   * isValid decides validity from the current raw text. onValueChanged is called by notifyChanged
   * and by setError.
   */
  public interface ValidateListener {
    void onValueChanged(InputWidget view);

    boolean isValid(InputWidget view, String rawValue);
  }

  public interface EndIconListener {
    void onEndIconClick(InputWidget widget);
  }

  /**
   * Holds only the text. writeToParcel writes it after the parent state, and the Parcel
   * constructor reads it back in the same order.
   */
  public static class SavedState extends BaseSavedState {
    public String text;

    public SavedState(Parcel source) {
      super(source);

      text = source.readString();
    }

    public SavedState(Parcelable superState) {
      super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);

      dest.writeString(text);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }
}
