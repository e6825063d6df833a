// Stand-in for welcome-android's WelcomeHelper: starts the welcome activity.
package com.stephentuso.welcome;

import android.app.Activity;
import android.content.Intent;

public class WelcomeHelper {

    private final Activity activity;
    private final Class<? extends WelcomeActivity> activityClass;

    public WelcomeHelper(Activity activity, Class<? extends WelcomeActivity> activityClass) {
        this.activity = activity;
        this.activityClass = activityClass;
    }

    public void forceShow() {
        // Here no result comes back, unlike welcome-android, which starts it for a result.
        activity.startActivity(new Intent(activity, activityClass));
    }
}
