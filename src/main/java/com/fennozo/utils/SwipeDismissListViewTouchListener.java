/*
 * Tracks one gesture at a time in its fields. A down on a row that canDismiss accepts sets
 * downView and a velocity tracker; moves turn the gesture into a swipe once it passes the touch
 * slop; an up or cancel decides the outcome, puts the row back and frees the tracker. While
 * downView is null no row is tracked, so the other events are passed on.
 */
package com.fennozo.utils;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Lets the rows of a ListView be swiped sideways. The touched row follows the drag; released past
 * half the list's width, or flung sideways, it is handed to DismissCallbacks.onDismiss, else it
 * goes back in place. A touch that does not turn into a sideways drag still reaches the list.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final DismissCallbacks callbacks;
    private final int touchSlop;
    /**
     * Measured in pixels per second, since velocity is computed over 1000 ms; it is sixteen times
     * the platform minimum fling, so a light flick does not dismiss.
     */
    private final int flingVelocity;
    private int downPosition;
    private View downView;
    private float downX;
    private boolean swiping;
    private VelocityTracker velocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        this.listView = listView;
        this.callbacks = callbacks;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        flingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downPosition = listView.pointToPosition((int) event.getX(), (int) event.getY());
                if (downPosition != ListView.INVALID_POSITION && callbacks.canDismiss(downPosition)) {
                    // getChildAt counts only the visible rows, so the first visible position is
                    // subtracted: row 12 with row 10 at the top is child 2.
                    downView = listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
                    downX = event.getRawX();
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                // Returning false lets the list also see the down, so a tap still works.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (downView == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                if (!swiping && Math.abs(deltaX) > touchSlop) {
                    // From here on the drag is a swipe: the list gets a cancel instead of a tap.
                    swiping = true;
                    // Stops parent views from taking over the gesture once it is a swipe.
                    listView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                }
                return swiping;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (downView == null) {
                    return false;
                }
                boolean wasSwiping = swiping;
                boolean dismiss = false;
                // A cancel never dismisses; only an up that ends a swipe is judged.
                if (swiping && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    velocityTracker.addMovement(event);
                    velocityTracker.computeCurrentVelocity(1000);
                    float distance = event.getRawX() - downX;
                    float velocity = velocityTracker.getXVelocity();
                    // With a list 1000 px wide, a 600 px drag dismisses. A 300 px drag dismisses
                    // only if the release speed reaches flingVelocity in the drag's own direction,
                    // since velocity times distance must be positive.
                    dismiss = Math.abs(distance) > listView.getWidth() / 2
                            || (Math.abs(velocity) >= flingVelocity && velocity * distance > 0);
                }
                // The row is put back before onDismiss runs, so it shows unshifted whatever the
                // callback then does to the list.
                downView.setTranslationX(0);
                downView = null;
                swiping = false;
                velocityTracker.recycle();
                velocityTracker = null;
                if (dismiss) {
                    callbacks.onDismiss(listView, new int[]{downPosition});
                }
                // swiping has already been reset, so the saved value tells whether this event was
                // consumed.
                return wasSwiping;
        }
        return false;
    }
}
