/*
 * Walks the app from its launcher activity the way a user would. Each pass prints the visible
 * texts of the current screen and of the latest showing dialog. If that dialog has a tv_yes
 * button, the pass taps it, then waits for the activity the screen starts and builds that one
 * next. The walk ends when a screen starts nothing within AppTestRunner.idleUntil's wait, or after
 * six screens.
 */
package com.valvovio.salestorage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valvovio.salestorage.ui.act.splash.FullscreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program's start here (scripts/start.sh, not a test): runs the launcher under Robolectric, accepts the
 * agreement as a user would, and follows each screen the app opens next, printing what every screen shows.
 */
@RunWith(AppTestRunner.class)
public class ProgramStart {

    @Test
    public void run() {
        Activity screen = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // The six-step cap keeps the walk finite if screens keep opening each other.
        for (int step = 0; screen != null && step < 6; step++) {
            print(screen);
            // getLatestDialog is the latest dialog shown anywhere, so isShowing filters out one
            // that is already closed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a dialog with a tv_yes view is confirmed; any other showing dialog is left
            // untouched.
            if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_yes) != null) {
                System.out.println("  (tapping " + ((TextView) dialog.findViewById(R.id.tv_yes)).getText() + ")");
                dialog.findViewById(R.id.tv_yes).performClick();
            }
            Intent next = next(screen);
            // Building with the started intent passes its extras on to the new screen.
            screen = next == null ? null : Robolectric.buildActivity(classOf(next), next).setup().get();
        }
    }

    /** The screen this one opens, or null when it opens none within the wait. */
    private static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        try {
            // The array carries the intent out of the lambda, which can only capture effectively
            // final locals. idleUntil throws AssertionError when it runs out of time, and that
            // ends the walk here with null.
            AppTestRunner.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        } catch (AssertionError timedOut) {
            return null;
        }
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Expects an explicit intent; the component's class name is loaded to build that
            // activity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        texts(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  -- dialog");
            texts(dialog.getWindow().getDecorView());
        }
    }

    private static void texts(View view) {
        // Hidden and gone views are skipped along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty EditText prints its hint in brackets, so an empty field with hint Phone
            // prints [Phone]; an empty plain TextView gives empty text and is skipped below.
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : "[" + text.getHint() + "]";
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        } else if (view instanceof ViewGroup) {
            // Descends through every child so nested layouts print in view order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
