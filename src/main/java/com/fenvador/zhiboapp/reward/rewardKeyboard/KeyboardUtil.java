/*
 * Binds a KeyboardView from an activity or view to a keyboard layout and passes its key presses to
 * one listener. The listener sits in a static field, so every instance reports to whichever
 * listener was registered last. Each key code is sorted into delete, confirm or a typed character.
 * Small helpers hide the view, report whether it is showing, and switch it off and back on.
 */
package com.fenvador.zhiboapp.reward.rewardKeyboard;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;

import com.obvadex.renren.android.lib.base.R;

public class KeyboardUtil {

    private Keyboard keyboard;
    private KeyboardView keyboardView;
    /**
     * Static, so it is shared by all instances. It stays null until setClickListener runs, and
     * every callback checks for null, so keys pressed before registration are dropped.
     */
    private static OnkeyboardClickListener clickListener;
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            if (primaryCode == -5) {
                //delete
                if (null != clickListener) {
                    clickListener.onDelete();
                }
            } else if (primaryCode == 4896) {
                //confirm
                if (null != clickListener) {
                    clickListener.onConfirm();
                }
            } else {
                if (null != clickListener) {
                    clickListener.onInput(Character.toString((char) primaryCode));
                }
            }
        }

        // Presses, releases, text and swipes are ignored; only onKey reaches the listener.
        @Override
        public void onPress(int i) {

        }

        @Override
        public void onRelease(int i) {

        }

        @Override
        public void onText(CharSequence charSequence) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * The activity's content must already hold keyboard_view; if the lookup returns null, the next
     * call throws.
     */
    public KeyboardUtil(Activity activity, Context context) {
        keyboard = new Keyboard(context, R.xml.symbols);
        keyboardView = (KeyboardView) activity.findViewById(com.fenvador.zhiboapp.R.id.keyboard_view);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        // Turning the preview off stops a pop-up balloon from appearing over each pressed key.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * Same setup as the activity constructor, but the search stays inside the given view's tree.
     */
    public KeyboardUtil(View view, Context context) {
        keyboard = new Keyboard(context, R.xml.symbols);
        keyboardView = (KeyboardView) view.findViewById(com.fenvador.zhiboapp.R.id.keyboard_view);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * Replaces the listener for every instance at once.
     */
    public static void setClickListener(OnkeyboardClickListener _clickListener) {
        clickListener = _clickListener;
    }

    public void hide() {
        keyboardView.setVisibility(View.GONE);
    }

    /**
     * Only VISIBLE makes this true; it checks this view's own flag and not whether its parents are
     * shown.
     */
    public boolean isShown() {
        int v = keyboardView.getVisibility();
        return !(v == View.GONE || v == View.INVISIBLE);
    }

    /**
     * Always ends VISIBLE whatever the state before, e.g. it brings the keyboard back after
     * hide().
     */
    public void refresh() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    public interface OnkeyboardClickListener {
        void onInput(String text);

        void onDelete();

        void onConfirm();

    }
}
