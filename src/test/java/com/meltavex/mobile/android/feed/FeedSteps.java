/*
 * Holds the steps the feed tests share, all driving real views and idling the main looper after
 * each action so that posted work runs before the next step. Text lookups walk the shown view tree
 * depth first. waitForText retries that lookup through AppTestSupport.waitFor, while rowWith and
 * tap climb from the found text to a list row or a clickable ancestor. openHome and next build
 * activities up to the visible state, so that their views can report isShown.
 */
package com.meltavex.mobile.android.feed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvador.zhiboapp.AppTestSupport;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The steps the feed's tests share: the home feed from the main screen, and finding a text on a screen. */
final class FeedSteps {

    private FeedSteps() {
    }

    /** Logs in and opens the home feed: the find tab shows the follow page, tapped again the home feed. */
    static MainActivity openHome(String phone, String password) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.logInByPassword(phone, password)).setup().visible().get();
        // The main looper is idled after each tap, so the first tab switch has finished before the
        // second tap.
        main.findViewById(R.id.cl_main_bottom_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.cl_main_bottom_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the first visible home fragment in the activity's fragment manager, skipping hidden
     * ones, or null if none is visible.
     */
    static HomeFragment home(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment && fragment.isVisible()) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    /** The shown text view that reads the text (a comment's ends with a space), or null. */
    static TextView find(View view, String text) {
        // A view that is not shown is skipped with all its children, so text in gone rows or
        // closed dialogs is never matched.
        if (!view.isShown()) {
            return null;
        }
        // The text is trimmed before comparing, so "好呀 " matches "好呀", but the match must be
        // whole, not a substring.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched in order, depth first, and the first match wins.
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static TextView waitForText(View root, String text) throws InterruptedException {
        TextView[] found = new TextView[1];
        // The lookup's result is stored in the one-slot array inside the condition, so the view
        // that ended the wait is returned without searching again.
        AppTestSupport.waitFor(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    /** The list row that shows the text: its nearest parent that holds the view with the id. */
    static View rowWith(View root, String text, int id) {
        View view = find(root, text);
        // findViewById includes the view itself; if the text is not found at all, the result is
        // null.
        while (view != null && view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the text as a user does: its list item, or its nearest clickable view. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            // An AdapterView's item listener receives taps through performItemClick, so a view
            // inside one is clicked as an item with its position and id.
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                break;
            }
            // The AdapterView check comes first, so a clickable view whose parent is a list is
            // still clicked as an item; if no ancestor qualifies, the loop ends at the root and
            // nothing is clicked.
            if (view.isClickable()) {
                view.performClick();
                break;
            }
            view = parent;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the view (a text's clickable span takes taps only so). */
    static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        // Down and up at point 2,2 inside the view, 50 ms apart, make a short tap, which clickable
        // spans act on.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 2, 2, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The decor view is returned so that text lookups search the dialog's whole window.
        return dialog.getWindow().getDecorView();
    }

    /** Starts the activity that the screen started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // The started intent must name the expected class before it is built up to the visible
        // state.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
