/*
 * Moves and resizes a view inside a CoordinatorLayout as an AppBarLayout scrolls, so that it
 * travels from the place and size of a source view to those of a target view. The source and
 * target ids come from XML attributes read in the constructor. On the first app-bar change, setup
 * snaps the child onto the source and records its start rectangle and the target's rectangle in
 * parent coordinates. Every change after that interpolates linearly between the two rectangles by
 * how far the app bar has collapsed.
 */
package com.garnolia.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.garnolia.android.R;

public class CollapsingImageBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Indexes into the four-int rectangles held in mView and mTarget.
     */
    private static final int X = 0;
    private static final int Y = 1;
    private static final int WIDTH = 2;
    private static final int HEIGHT = 3;


    // source item with initial x, y, width and height position
    private int mSourceId;

    // target item with destination x, y, width and height
    private int mTargetId;

    /**
     * mView is the child's start rectangle and mTarget its end rectangle, both in parent
     * coordinates; both stay null until the first setup call, and setup uses that null to tell
     * whether it has already run.
     */
    private int[] mView;
    private int[] mTarget;

    public CollapsingImageBehavior() {
    }

    /**
     * Used when the behavior is declared in layout XML; if attrs is null both ids stay 0, so the
     * check below throws.
     */
    public CollapsingImageBehavior(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CollapsingImageBehavior);
            mSourceId = styledAttrs.getResourceId(R.styleable.CollapsingImageBehavior_expandedSource, 0);
            mTargetId = styledAttrs.getResourceId(R.styleable.CollapsingImageBehavior_collapsedTarget, 0);
            styledAttrs.recycle();

        }
        // A missing attribute reads as resource id 0, so this fails early instead of failing later
        // in findViewById.
        if (mTargetId == 0 || mSourceId == 0) {
            throw new IllegalStateException("expandedSource and collapsedTarget attributes not specified" +
                    " on view for behavior");
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Only an AppBarLayout dependency makes CoordinatorLayout call onDependentViewChanged for
        // this child.
        return (dependency instanceof AppBarLayout);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Runs on every change, but only the first call does any work.
        setup(parent, child);
        AppBarLayout appBar = (AppBarLayout) dependency;
        int appBarScrolled = appBar.getTotalScrollRange();
        // The app bar's y goes from 0 down to minus its scroll range as it collapses, so progress
        // runs from 0 to 1; for example, a range of 300 with y at -150 gives 0.5.
        float progress = -appBar.getY() / appBarScrolled;

        // Linear interpolation, for example a start x of 20 and a target x of 100 at progress 0.5
        // gives 20 + (int)(80 * 0.5) = 60; the int cast truncates toward zero.
        int newX = mView[X] + (int) ((mTarget[X] - mView[X]) * progress);
        int newY = mView[Y] + (int) ((mTarget[Y] - mView[Y]) * progress);
        int newW = mView[WIDTH] + (int) ((mTarget[WIDTH] - mView[WIDTH]) * progress);
        int newH = mView[HEIGHT] + (int) ((mTarget[HEIGHT] - mView[HEIGHT]) * progress);
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Size changes go through layout params and need a new layout pass, while position is set
        // with setX/setY.
        params.width = newW;
        params.height = newH;
        child.setLayoutParams(params);
        child.setX(newX);
        child.setY(newY);
        // Returning true tells CoordinatorLayout that the child's size or position changed.
        return true;
    }

    // get initial position of views and the offset in parent views
    private void setup(CoordinatorLayout parent, View view) {
        // Start and target rectangles are recorded once, so later size changes to the source,
        // target or child are not picked up.
        if (mView != null) {
            return;
        }
        mView = new int[4];
        mTarget = new int[4];
        View expanded = parent.findViewById(mSourceId);
        if (expanded == null) {
            throw new IllegalStateException("source view not found");
        }
        // Puts the child over the source and gives the source the child's current size, so both
        // start with the same bounds.
        view.setX(expanded.getX());
        view.setY(expanded.getY());
        ViewGroup.LayoutParams params = expanded.getLayoutParams();
        params.height = view.getHeight();
        params.width = view.getWidth();
        expanded.setLayoutParams(params);

        // Read after the move above, so the start position equals the source's position.
        mView[X] = (int) view.getX();
        mView[Y] = (int) view.getY();
        mView[WIDTH] = view.getWidth();
        mView[HEIGHT] = view.getHeight();

        View collapsed = parent.findViewById(mTargetId);
        if (collapsed == null) {
            throw new IllegalStateException("target view not found");
        }
        // new int[4] starts at zero, so += sets the size outright and starts a running sum for the
        // position.
        mTarget[WIDTH] += collapsed.getWidth();
        mTarget[HEIGHT] += collapsed.getHeight();
        View v = collapsed;
        // Adds the x and y of each view from the target up to the parent, giving the target's
        // position in parent coordinates; for example, x 16 inside a toolbar at x 8 gives 24.
        while(v != parent){
            mTarget[X] += ((int)v.getX());
            mTarget[Y] += ((int)v.getY());
            v = (View)v.getParent();
        }
    }
}
