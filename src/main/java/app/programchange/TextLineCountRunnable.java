/*
 * Runs after the name text is laid out. It enables auto-size only when the text takes more than
 * two lines, then makes the view visible. Running it before layout would see a line count of 0.
 */
package app.programchange;

import android.widget.TextView;

import app.util.helpers.CommonHelpers;

public final class TextLineCountRunnable implements Runnable {
    public final TextView textView;

    @Override
    public final void run() {
        TextView textView = this.textView;
        CommonHelpers.setAutoSizeTextEnabled(textView, textView.getLineCount() > 2);
        CommonHelpers.setVisibilityOrDefault(this.textView, true, 0, 2);
    }

    public TextLineCountRunnable(TextView textView) {
        this.textView = textView;
    }
}
