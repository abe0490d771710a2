/*
 * Draws a vertical wheel of strings and treats the row at the vertical middle as the selection.
 * Position is kept as a pixel offset, totalScrollY, counted from the item at initPosition.
 * updateSelectedItem rounds that offset to whole rows, and onDraw lays the rows out from the same
 * offset. Touch moves change the offset on the UI thread, and a release schedules a snapping task
 * every 10 ms on a single-thread executor. At most one such task is tracked in future, because
 * cancelFuture runs before each new one. The executor is shut down when the view is detached and
 * made again when it is attached.
 */
package com.ralrimex.etg.ua.presentation.custom.dateWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ui.datepicker.FlingGestureListener;
import app.ui.datepicker.SnapScrollTask;
import app.ui.datepicker.WheelHandler;
import app.ui.datepicker.WheelListener;

/**
 * A wheel of texts that scrolls vertically; the item in the middle row is the selected one.
 * Dragging moves totalScrollY, a fling runs FlingScrollTask and the end of a scroll runs
 * SnapScrollTask on the executor, which post to the handler (WheelHandler): 1000 redraws, 2000
 * snaps to the nearest item, 3000 reports the selected item to the listener.
 */
public class LoopView extends View {
    /**
     * Rows shown at once, the selected one in the middle.
     */
    public static final int VISIBLE_ITEMS = 5;

    /**
     * Not final, because onAttachedToWindow replaces it after onDetachedFromWindow has shut it
     * down.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    /**
     * The scroll task now scheduled; onTouchEvent reads it to avoid starting a snap while another
     * task still moves the wheel.
     */
    public ScheduledFuture<?> future;

    public final Handler handler;

    public final GestureDetector gestureDetector;

    public WheelListener listener;

    public List<String> items = new ArrayList<>();

    /**
     * Whether the wheel goes round past its last item to the first.
     */
    public boolean isLoop = true;

    /**
     * Row height as a multiple of the text height.
     */
    public float spacingFactor = 2.0f;

    /**
     * Pixel height of the digit "0" at the current size, at least 1; row height and each text's
     * baseline come from it.
     */
    public int textHeight;

    /**
     * Positive values move toward later items; for example, with itemHeight 40, a value of 100 is
     * 2.5 rows, which rounds to initPosition + 3.
     */
    public int totalScrollY;

    public int initPosition;

    public int selectedItem;

    public int gravity = Gravity.CENTER;

    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Raw screen Y of the previous touch event, so the distance moved is not measured in view
     * coordinates.
     */
    public float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        // With long presses off, a finger held still before a drag is not reported as a long
        // press.
        gestureDetector.setIsLongpressEnabled(false);
        selectedPaint.setColor(Color.BLACK);
        otherPaint.setColor(Color.GRAY);
        // 16 sp in pixels, through scaledDensity, so the size follows the user's font scale.
        setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public final void setTextSize(float size) {
        selectedPaint.setTextSize(size);
        otherPaint.setTextSize(size);
        Rect bounds = new Rect();
        // Only "0" is measured, so every row has the same height whatever the item texts are;
        // requestLayout follows because onMeasure depends on that height.
        selectedPaint.getTextBounds("0", 0, 1, bounds);
        textHeight = Math.max(1, bounds.height());
        requestLayout();
        invalidate();
    }

    public final void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public final void setListener(WheelListener listener) {
        this.listener = listener;
    }

    public final void setArrayList(List<String> items) {
        this.items = items;
        // Keeps the given list itself. A start position past the end moves to the last item, for
        // example 10 with 3 items becomes 2; an empty list gives 0.
        if (initPosition >= items.size()) {
            setInitPosition(Math.max(0, items.size() - 1));
        }
        updateSelectedItem();
        invalidate();
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    /**
     * Puts the wheel on the item at the position, without telling the listener.
     */
    public final void setInitPosition(int position) {
        // Stops any running task so it does not go on moving the wheel from the old position.
        cancelFuture();
        initPosition = position < 0 ? 0 : position;
        // Clamps only when the list has items, so -3 becomes 0 and 7 with 5 items becomes 4.
        if (!items.isEmpty() && initPosition >= items.size()) {
            initPosition = items.size() - 1;
        }
        totalScrollY = 0;
        selectedItem = initPosition;
        invalidate();
    }

    public final void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Moves the wheel so that the nearest item stands in the middle row.
     */
    public final void smoothScroll() {
        // A snap message that a fling sent just before the wheel was detached finds the executor
        // shut down.
        if (executor.isShutdown()) {
            return;
        }
        int itemHeight = itemHeight();
        // Part of a row left over, with the sign of totalScrollY: for a row height of 40, 130
        // gives 10 and -130 gives -10.
        int offset = itemHeight == 0 ? 0 : totalScrollY % itemHeight;
        cancelFuture();
        // The task runs at once, then again 10 ms after each run ends.
        future = executor.scheduleWithFixedDelay(new SnapScrollTask(this, offset), 0L, 10L, TimeUnit.MILLISECONDS);
    }

    public final int itemHeight() {
        return (int) (spacingFactor * textHeight);
    }

    /**
     * The item in the middle row for the current scroll.
     */
    public final void updateSelectedItem() {
        if (items.isEmpty()) {
            selectedItem = 0;
            return;
        }
        int itemHeight = Math.max(1, itemHeight());
        // For example, initPosition 3, row 40 and totalScrollY -70 give -1.75, which rounds to -2,
        // so the index is 1.
        int index = initPosition + Math.round((float) totalScrollY / itemHeight);
        int size = items.size();
        if (isLoop) {
            // Wraps negative values too: -1 with 5 items gives (-1 + 5) % 5 = 4.
            index = ((index % size) + size) % size;
        } else {
            index = Math.max(0, Math.min(size - 1, index));
        }
        selectedItem = index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Five rows high; the width is whatever the parent offers.
        int height = itemHeight() * VISIBLE_ITEMS;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        // Recomputed here because touches and tasks change totalScrollY without updating the
        // selection.
        updateSelectedItem();
        int itemHeight = Math.max(1, itemHeight());
        int size = items.size();
        // Floor keeps offset within 0 to itemHeight - 1 for negative scrolls: -30 with a row of 40
        // gives change -1 and offset 10, where truncation would give 0 and -30.
        int change = (int) Math.floor((float) totalScrollY / itemHeight);
        int offset = totalScrollY - change * itemHeight;
        float middle = getHeight() / 2f;
        // Rows -3 to 3 are the five visible ones plus one past each edge, so rows that are only
        // partly in view are drawn during a scroll.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = initPosition + change + row;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            String text = items.get(index);
            float centerY = middle + row * itemHeight - offset;
            // In a looping short list the same index can be on several rows, so only the copy
            // within half a row of the middle gets the selected paint.
            Paint paint = index == selectedItem && Math.abs(centerY - middle) < itemHeight / 2f ? selectedPaint : otherPaint;
            float textWidth = paint.measureText(text);
            float x;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.END || horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else if (horizontal == Gravity.START || horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else {
                x = (getWidth() - textWidth) / 2f;
            }
            // Putting the baseline half a digit height below the centre puts the digit's height in
            // the middle of the row.
            canvas.drawText(text, x, centerY + textHeight / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture detector sees every event before the drag handling below.
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive dy and moves the wheel toward later items;
                // fractions of a pixel are dropped on each move.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += (int) dy;
                if (!isLoop) {
                    int itemHeight = itemHeight();
                    // Without looping, the offset stays between item 0 and the last item in the
                    // middle: with initPosition 2, 5 items and a row of 40, that is -80 to 80.
                    int top = -initPosition * itemHeight;
                    int bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                // A fling already runs its own task, which snaps when it slows down.
                if (future == null || future.isDone()) {
                    smoothScroll();
                }
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // shutdownNow interrupts a running task, and smoothScroll returns early once the executor
        // is shut down.
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }
}
