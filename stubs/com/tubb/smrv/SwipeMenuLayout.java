// Stand-in for com.tubb.smrv (SwipeMenuRecyclerView library): a row whose content slides aside to show a menu.
package com.tubb.smrv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Children laid out with gravity start are the begin menu, with gravity end the end menu, and the
 * other child is the content. Dragging the content sideways uncovers the menu on that side; a
 * drag past half the menu's width leaves it open.
 */
public class SwipeMenuLayout extends FrameLayout {
    public View beginMenu;
    public View endMenu;
    /** The menu that is shown when the row opens. */
    public View activeMenu;
    private View content;
    private boolean swipeEnable = true;
    private final int touchSlop;
    private float downX;
    private float startTranslation;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Rows pick their menus by layout gravity in this stub, while the library's
            // SwipeHorizontalMenuLayout finds the content and menus by the view ids smContentView,
            // smMenuViewLeft and smMenuViewRight.
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (gravity == Gravity.LEFT) {
                beginMenu = child;
            } else if (gravity == Gravity.RIGHT) {
                endMenu = child;
            } else {
                content = child;
            }
        }
        if (content != null) {
            content.bringToFront();
        }
        activeMenu = beginMenu != null ? beginMenu : endMenu;
        refresh();
    }

    /** Shows the active menu behind a closed row. */
    public void refresh() {
        if (beginMenu != null) {
            beginMenu.setVisibility(beginMenu == activeMenu ? VISIBLE : INVISIBLE);
        }
        if (endMenu != null) {
            endMenu.setVisibility(endMenu == activeMenu ? VISIBLE : INVISIBLE);
        }
        if (content != null) {
            content.setTranslationX(0f);
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    public void closeMenu() {
        if (content != null) {
            content.animate().translationX(0f).start();
        }
    }

    private void settle() {
        if (content == null || activeMenu == null) {
            return;
        }
        float width = activeMenu.getWidth();
        float offset = content.getTranslationX();
        boolean open = Math.abs(offset) > width / 2f;
        content.animate().translationX(open ? Math.signum(offset) * width : 0f).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnable || content == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startTranslation = content.getTranslationX();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnable || content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = startTranslation + event.getX() - downX;
                float begin = beginMenu == null ? 0f : beginMenu.getWidth();
                float end = endMenu == null ? 0f : endMenu.getWidth();
                offset = Math.max(-end, Math.min(begin, offset));
                View side = offset > 0 ? beginMenu : offset < 0 ? endMenu : activeMenu;
                if (side != activeMenu) {
                    activeMenu = side;
                    if (beginMenu != null) {
                        beginMenu.setVisibility(beginMenu == activeMenu ? VISIBLE : INVISIBLE);
                    }
                    if (endMenu != null) {
                        endMenu.setVisibility(endMenu == activeMenu ? VISIBLE : INVISIBLE);
                    }
                }
                content.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
