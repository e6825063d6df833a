// Stand-in for welcome-android's FragmentWelcomePage: a welcome page that shows a fragment.
package com.stephentuso.welcome;

import android.support.v4.app.Fragment;

public abstract class FragmentWelcomePage {

    protected abstract Fragment fragment();
}
