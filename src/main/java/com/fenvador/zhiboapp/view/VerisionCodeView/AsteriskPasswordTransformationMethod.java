/*
 * Masks text by showing an asterisk in place of every character, keeping the original length so
 * cursor positions still line up.
 */
package com.fenvador.zhiboapp.view.VerisionCodeView;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides typed characters behind '*'.
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new AsteriskSequence(source);
    }

    /**
     * A live view over source whose length follows the source, so edits show without rebuilding
     * and every character reads as '*'.
     */
    private static class AsteriskSequence implements CharSequence {
        private final CharSequence source;

        AsteriskSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Sub-ranges stay masked, so subSequence(1, 3) of a 5-character code is two asterisks.
            return new AsteriskSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length(); i++) {
                sb.append('*');
            }
            return sb.toString();
        }
    }
}
