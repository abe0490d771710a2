/*
 * Custom button that draws its own rounded background and animates a press highlight. A single
 * fraction in 0..1 drives the background colour, eased from normalColor to pressedColor, and the
 * text colour, from textColor to disabledTextColor. Touches post one of two self-reposting
 * runnables on the view's Handler: pressRunnable raises the fraction while the press stays inside
 * the bounds, and releaseRunnable lowers it to zero. postAction clears the queue first, so only
 * one loop runs at a time. Enabling fades alpha between 0.5 and 1, and loading flips the
 * ViewSwitcher to its second child.
 */
package com.velvetec.ecomsdk.ui.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.ralrimex.etg.ua.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GestureDetectorCompat;

import com.velvetec.ecomsdk.ui.style.ButtonStyle;

public class BtnWidget extends ViewSwitcher implements ValueAnimator.AnimatorUpdateListener {
    public String text;
    public final TextView textView;
    public float cornerRadius;
    public boolean squareTopLeft;
    public boolean squareTopRight;
    public boolean squareBottomLeft;
    public boolean squareBottomRight;
    public int normalColor;
    public int pressedColor;
    public int textColor;
    public int disabledTextColor;
    public float fraction;

    public final RectF bounds = new RectF();
    public final Path path = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG |
            Paint.FILTER_BITMAP_FLAG);
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final ArgbEvaluator colorEvaluator = new ArgbEvaluator();
    public final GestureDetectorCompat gestureDetector;
    public final Handler handler = new Handler();
    public boolean loading;

    public ValueAnimator animator = null;
    public boolean attached;
    public boolean detached;

    public BtnWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.widget_button, this);
        setWillNotDraw(false);
        setClickable(true);

        final Resources res = getResources();
        gestureDetector = new GestureDetectorCompat(context, new TapListener());
        // Child 0 of the inflated layout is the TextView; child 1 is what setLoading shows.
        TextView textView = this.textView = (TextView) getChildAt(0);

        Drawable icon = null;

        // Attributes are read by position in the BtnWidget styleable array, so these indices must
        // follow its declaration order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BtnWidget);
        try {
            // This runs before the animator exists, so setEnabled applies the initial enabled
            // state as a direct alpha.
            setEnabled(array.getBoolean(0, true));
            text = array.getString(1);
            cornerRadius = array.getDimension(4, res.getDimension(R.dimen.radius_corners_regular));
            squareTopLeft = array.getBoolean(6, false);
            squareTopRight = array.getBoolean(8, false);
            squareBottomLeft = array.getBoolean(5, false);
            squareBottomRight = array.getBoolean(7, false);
            normalColor = array.getColor(2, res.getColor(R.color.black));
            pressedColor = array.getColor(3, res.getColor(R.color.black_pressed));
            textColor = array.getColor(10, res.getColor(R.color.white));
            disabledTextColor = array.getColor(11, res.getColor(R.color.three_quart_white));
            icon = array.getDrawable(9);
        } finally {
            array.recycle();
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimension(R.dimen.text_average));

        try {
            if (!isInEditMode()) {
                // Skipped in the layout editor. If the font lookup throws
                // Resources.NotFoundException, the system sans-serif-medium face is used instead.
                textView.setTypeface(ResourcesCompat.getFont(context, 0));
            }
        } catch (Resources.NotFoundException e) {
            textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        }

        textView.setText(text);
        if (icon != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }

        animator = new ValueAnimator();
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
        // Each animation frame lands in onAnimationUpdate, which applies the animated value as
        // alpha; setEnabled supplies the start and end values.
        animator.addUpdateListener(this);
        animator.setDuration(250);
    }

    public void setText(int resId) {
        if (resId == 0) return;
        setText(getContext().getString(resId));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        setAlpha((Float) animator.getAnimatedValue());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The interpolator eases the linear fraction, so colours change slowly near 0 and 1 and
        // fastest in the middle.
        final float interpolatedFraction = interpolator.getInterpolation(fraction);
        paint.setColor((int) colorEvaluator.evaluate(interpolatedFraction, normalColor, pressedColor));
        canvas.drawPath(path, paint);
        // Text colour follows the same fraction, so a full press also shifts the text to
        // disabledTextColor.
        textView.setTextColor((int) colorEvaluator.evaluate(interpolatedFraction, textColor, disabledTextColor));
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bounds.set(0, 0, getMeasuredWidth() - 0, getMeasuredHeight() - 0);
        bounds.inset(0, 0);
        RectF bounds = this.bounds;
        float radius = cornerRadius;
        boolean topLeft = !squareTopLeft;
        boolean topRight = !squareTopRight;
        boolean bottomRight = !squareBottomRight;
        boolean bottomLeft = !squareBottomLeft;

        // Radii come in x,y pairs per corner in the order top-left, top-right, bottom-right,
        // bottom-left, and a squared corner keeps 0. With cornerRadius 12 and only squareTopLeft
        // set, the array is [0,0,12,12,12,12,12,12].
        float[] outerCornerRadius = new float[8];

        if (topLeft) {
            outerCornerRadius[0] = radius;
            outerCornerRadius[1] = radius;
        }

        if (topRight) {
            outerCornerRadius[2] = radius;
            outerCornerRadius[3] = radius;
        }

        if (bottomRight) {
            outerCornerRadius[4] = radius;
            outerCornerRadius[5] = radius;
        }

        if (bottomLeft) {
            outerCornerRadius[6] = radius;
            outerCornerRadius[7] = radius;
        }

        path.rewind();
        path.addRoundRect(bounds, outerCornerRadius, Path.Direction.CW);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (!hasWindowFocus) {
            // Starts the fade-out, so a press interrupted by losing window focus still clears its
            // highlight.
            postAction(releaseRunnable);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so the fade does not restart. Before
        // attachment or without an animator the alpha is set directly; otherwise it animates over
        // 250 ms.
        if (enabled == isEnabled()) return;
        super.setEnabled(enabled);
        if ((animator == null) || !attached) {
            setAlpha(enabled ? 1f : .5f);
        } else {
            if (enabled) {
                animator.setFloatValues(.5f, 1f);
            } else {
                animator.setFloatValues(1f, .5f);
            }
            animator.start();
        }
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) return;
        this.loading = loading;
        // Clicking is blocked while loading. When detached, the flag still changes but the
        // displayed child is left as it is.
        setClickable(!loading);
        if (detached) return;
        setDisplayedChild(loading ? 1 : 0);
    }

    public void setStyle(ButtonStyle style) {
        if (style != null) {
            throw null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when the button is not clickable or is disabled, so they are
        // not passed on and no highlight starts.
        if (!isClickable()) {
            return true;
        }

        if (!isEnabled()) {
            return true;
        }

        // Recomputed on every event, so dragging out of the bounds makes the running pressRunnable
        // start lowering the fraction.
        pressedInside = bounds.contains(event.getX(), event.getY());

        // TapListener reports every single tap up as handled, so a tap inside the bounds clicks
        // here and starts the fade-out. The switch below covers the down event, up events the
        // detector does not treat as taps, and cancels.
        boolean handledByGestureDetector = gestureDetector.onTouchEvent(event) && pressedInside;
        if (handledByGestureDetector) {
            performClick();
            postAction(releaseRunnable);
        } else {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    postAction(pressRunnable);
                    // Gives immediate feedback of one 0.12 step before the posted runnable takes
                    // over.
                    setFraction(pressedInside ? fraction + .12f : fraction - .12f);
                    break;
                case MotionEvent.ACTION_UP:
                    if (pressedInside) performClick();
                    postAction(releaseRunnable);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    postAction(releaseRunnable);
                    break;
            }
        }

        return true;
    }

    public boolean pressedInside;

    // Keeps reposting itself while pressed, stepping the highlight fraction
    public final Runnable pressRunnable = new Runnable() {
        @Override
        public void run() {
            // This loop has no stop condition and reposts with no delay until postAction replaces
            // it with releaseRunnable. From 0 it reaches the clamp at 1 after 9 steps, since 9 ×
            // 0.12 = 1.08.
            adjustFraction(BtnWidget.this, pressedInside);

            final Runnable runnable = this;
            handler.removeCallbacks(releaseRunnable);
            handler.removeCallbacks(pressRunnable);
            handler.removeCallbacksAndMessages(null);
            handler.post(runnable);
        }
    };

    // Fades the highlight back out until the fraction reaches zero
    public final Runnable releaseRunnable = new Runnable() {
        @Override
        public void run() {
            adjustFraction(BtnWidget.this, false);

            // setFraction clamps to exactly 0f, so this equality test is eventually met; from 1
            // the fade-out takes 9 steps.
            if (fraction == 0f) {
                pressedInside = false;
                handler.removeCallbacks(releaseRunnable);
                handler.removeCallbacks(pressRunnable);
                handler.removeCallbacksAndMessages(null);
            } else {
                final Runnable runnable = this;
                handler.removeCallbacks(runnable);
                handler.removeCallbacks(pressRunnable);
                handler.removeCallbacksAndMessages(null);
                handler.post(runnable);
            }
        }
    };

    public static void adjustFraction(BtnWidget widget, boolean increase) {
        widget.setFraction(increase ? widget.fraction + .12f : widget.fraction - .12f);
    }

    private void setFraction(float fraction) {
        this.fraction = Math.max(0f, Math.min(fraction, 1f));
        invalidate();
    }

    public final void postAction(final Runnable runnable) {
        // removeCallbacksAndMessages(null) already drops every pending callback and message on
        // this handler, so the posted runnable is the only one left queued.
        handler.removeCallbacks(releaseRunnable);
        handler.removeCallbacks(pressRunnable);
        handler.removeCallbacksAndMessages(null);
        handler.post(runnable);
    }

    public class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return true;
        }
    }
}
