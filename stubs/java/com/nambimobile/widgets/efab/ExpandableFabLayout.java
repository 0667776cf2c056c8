// Stand-in for efab's ExpandableFabLayout: a FrameLayout that holds an ExpandableFab, its
// FabOptions and an Overlay (anywhere inside it). Closed, the options and the overlay are hidden;
// the fab opens and closes them. Children without a layout_gravity are placed like a speed dial:
// the fab at the bottom end, the options stacked above it in layout order.
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

public class ExpandableFabLayout extends FrameLayout {
    private boolean open;

    public ExpandableFabLayout(Context context) {
        super(context);
    }

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showMenu(child, open);
    }

    void toggle() {
        setOpen(!open);
    }

    void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        this.open = open;
        showMenu(this, open);
    }

    /** Shows or hides every FabOption and Overlay inside view (not inside another such layout). */
    private void showMenu(View view, boolean visible) {
        if (view instanceof FabOption || view instanceof Overlay) {
            view.setVisibility(visible ? VISIBLE : GONE);
        } else if (view instanceof ViewGroup && (view == this || !(view instanceof ExpandableFabLayout))) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                showMenu(group.getChildAt(i), visible);
            }
        }
    }

    /** Finds the layout that holds view, or null. */
    static ExpandableFabLayout of(View view) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof ExpandableFabLayout) {
                return (ExpandableFabLayout) p;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View fab = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ExpandableFab && child.getVisibility() != GONE) {
                fab = child;
                break;
            }
        }
        if (fab == null) {
            return;
        }
        LayoutParams fabParams = (LayoutParams) fab.getLayoutParams();
        if (fabParams.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            int r = getWidth() - getPaddingRight() - fabParams.rightMargin;
            int b = getHeight() - getPaddingBottom() - fabParams.bottomMargin;
            fab.layout(r - fab.getMeasuredWidth(), b - fab.getMeasuredHeight(), r, b);
        }
        int centerX = (fab.getLeft() + fab.getRight()) / 2;
        int nextBottom = fab.getTop();
        int spacing = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof FabOption) || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            if (params.gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int b = nextBottom - spacing - params.bottomMargin;
            child.layout(centerX - w / 2, b - h, centerX - w / 2 + w, b);
            nextBottom = b - h - params.topMargin;
        }
    }
}
