// Stand-in for Floating-ArcMenu's FloatingActionButton: a round button that shows an icon, used as a menu item.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public static final int SIZE_MINI = 1;
    private static final int LADO_MINI_DP = 40;
    private static final int LADO_NORMAL_DP = 56;

    private int size;

    public FloatingActionButton(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setIcon(int drawableRes) {
        setImageResource(drawableRes);
    }

    /** The side of the button in pixels, after its size. */
    public int getIntrinsicHeight() {
        int ladoDp = size == SIZE_MINI ? LADO_MINI_DP : LADO_NORMAL_DP;
        return Math.round(ladoDp * getResources().getDisplayMetrics().density);
    }
}
