// Stand-in for Floating-ArcMenu's FloatingActionButton: a round button that shows an icon, used as a menu item.
package com.bvapp.arcmenulibrary.widget;

import android.content.Context;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public static final int SIZE_MINI = 1;

    public FloatingActionButton(Context context) {
        super(context);
    }

    /** Every item is a mini button. */
    public void setSize(int size) {
    }

    public void setIcon(int drawableRes) {
        setImageResource(drawableRes);
    }

    /** The side of a mini button in pixels. */
    public int getIntrinsicHeight() {
        return Math.round(40 * getResources().getDisplayMetrics().density);
    }
}
