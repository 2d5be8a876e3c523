package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for swipe-reveal-layout's SwipeRevealLayout (the library is not served here). Its last
 * child is the main view and its first child the view behind, which sits at the right edge. A
 * leftward drag of the main view opens the layout to show the view behind; a rightward one closes
 * it. Measured as a FrameLayout; reads no XML attributes.
 */
public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    StateListener stateListener;
    private final ViewDragHelper dragHelper;
    private boolean opened;
    private boolean lockDrag;
    /** The main view's left edge when closed, and how far left of it the view now is, in pixels. */
    private int closedLeft;
    private int offset;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public boolean isOpened() {
        return opened;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        int target = open ? revealWidth() : 0;
        if (animation && getChildCount() > 1 && dragHelper.smoothSlideViewTo(mainView(), closedLeft - target, mainView().getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            offset = target;
            if (getChildCount() > 1) {
                mainView().offsetLeftAndRight(closedLeft - offset - mainView().getLeft());
            }
        }
        setOpened(open);
    }

    /**
     * The flag flips as soon as a move or release picks its target, before any slide has finished,
     * so isOpened reports the target state at once, whereas the library reports open only after
     * the view has settled fully open.
     */
    private void setOpened(boolean open) {
        if (opened != open) {
            opened = open;
            if (stateListener != null) {
                stateListener.onStateChanged(this, open);
            }
        }
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        View behind = getChildAt(0);
        int behindLeft = right - left - getPaddingRight() - behind.getMeasuredWidth();
        behind.layout(behindLeft, behind.getTop(), behindLeft + behind.getMeasuredWidth(), behind.getBottom());
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
            offset = opened ? revealWidth() : 0;
        }
        View main = mainView();
        closedLeft = main.getLeft();
        main.offsetLeftAndRight(-offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return !lockDrag && getChildCount() > 1 && child == mainView();
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return revealWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            return Math.max(closedLeft - revealWidth(), Math.min(closedLeft, left));
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            offset = closedLeft - left;
            if (getParent() != null && dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Any leftward release velocity, however slight, opens the layout and any rightward
            // one closes it, whereas the library counts a release as a fling only above a minimum
            // velocity and otherwise uses the halfway test.
            boolean open = xvel < 0 || (xvel == 0 && offset > revealWidth() / 2);
            dragHelper.settleCapturedViewAt(closedLeft - (open ? revealWidth() : 0), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            setOpened(open);
        }
    }
}
