/*
 * Keeps one process-wide list of open activities in a lazily created singleton, so that
 * finishAllActivity can close every activity still listed and then empty the list.
 */
package com.valvovio.salestorage.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities (BaseActivity adds and removes itself), so all can be closed at once.
 */
public class AppManager {
    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Iterating over a copy keeps the loop valid even if a finish call leads back into
        // removeActivity and changes the list.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // The list is emptied right away, without waiting for each finished activity to remove
        // itself.
        activities.clear();
    }
}
