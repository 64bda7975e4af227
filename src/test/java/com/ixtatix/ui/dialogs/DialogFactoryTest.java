/*
 * Builds the two standard dialogs from DialogFactory on a fresh themed activity and drives them as
 * a user would. The server-error dialog must show its string resource message, run the passed
 * action on the positive button and close. The no-connection dialog must stay up after back.
 */
package com.ixtatix.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.weldefen.remotecontrol.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

/** The standard dialogs (server error, no connection). */
@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    /**
     * The theme is set after setup but before any dialog is created from this activity.
     */
    private AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        return activity;
    }

    @Test
    public void serverErrorDialogRunsTheActionOnOkAndCloses() {
        AppCompatActivity activity = activity();
        AtomicBoolean acted = new AtomicBoolean();
        AlertDialog dialog = DialogFactory.createServerSideErrorDialog(activity, () -> {
            acted.set(true);
            return Unit.INSTANCE;
        });
        dialog.show();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.consent_action_error_serviceunavailable_message), message.getText().toString());

        // The click goes to the real positive button. Idling the main looper lets the dismissal
        // and any posted action complete before the checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(acted.get());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noConnectionDialogCannotBeCancelledByBack() {
        AppCompatActivity activity = activity();
        AlertDialog dialog = DialogFactory.createNoConnectionDialog(activity);
        dialog.show();
        // The dialog still showing after back means it was built not cancellable.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
