/*
 * Creates AlertDialog instances for screens, from Kotlin or, through @JvmStatic and @JvmOverloads,
 * from Java as static methods with trailing defaulted arguments left out. Four builders feed
 * title, message, button labels and the cancelable flag into AlertDialog.Builder. A listener that
 * is given is wrapped in DialogClickListener before it reaches the builder, and a null listener is
 * passed on as null. Two preset dialogs load their text from string resources and hand
 * buildTitledPositiveDialog a listener that runs the caller's action and then dismisses. The
 * remaining functions forward their arguments unchanged to these, so changing a builder changes
 * every alias that calls it.
 */
package com.ixtatix.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.weldefen.remotecontrol.R
import ui.dialog.DialogClickListener

/**
 * A stateless singleton: each call makes a new Builder and returns the result of create(), which
 * is not yet showing, so the caller must still call show(). Every cancelable parameter defaults to
 * false, so unless a caller passes true, the back key and touches outside the dialog do not
 * dismiss it and only a button can.
 */
object DialogFactory {
    /** Builds an alert dialog with a title, a message and a positive and a negative button. */
    @JvmStatic
    @JvmOverloads
    fun buildFullDialog(
            context: Context,
            title: String,
            message: String,
            positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            negativeButtonMessage: String,
            negativeListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(
                positiveButtonMessage,
                positiveListener?.let { DialogClickListener(it) }
        )
        .setNegativeButton(
                negativeButtonMessage,
                negativeListener?.let { DialogClickListener(it) }
        )
        .setCancelable(cancelable)
        .create()

    /** Builds an alert dialog with a title, a message and a positive button. */
    @JvmStatic
    @JvmOverloads
    fun buildTitledPositiveDialog(
            context: Context,
            title: String,
            message: String,
            positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(
                positiveButtonMessage,
                positiveListener?.let { DialogClickListener(it) }
        )
        .setCancelable(cancelable)
        .create()

    /** Builds an alert dialog with a message and a positive and a negative button. */
    @JvmStatic
    @JvmOverloads
    fun buildMessageDialog(
            context: Context,
            message: String,
            positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            negativeButtonMessage: String,
            negativeListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(
            positiveButtonMessage,
            positiveListener?.let { DialogClickListener(it) }
        )
        .setNegativeButton(
            negativeButtonMessage,
            negativeListener?.let { DialogClickListener(it) }
        )
        .setCancelable(cancelable)
        .create()

    /** Builds an alert dialog with a message and a positive button. */
    @JvmStatic
    @JvmOverloads
    fun buildPositiveDialog(
            context: Context,
            message: String,
            positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setPositiveButton(
            positiveButtonMessage,
            positiveListener?.let { DialogClickListener(it) }
        )
        .setCancelable(cancelable)
        .create()

    /**
     * Service-unavailable dialog: one titled button labelled with the okay text. With the default
     * empty action, the button only dismisses the dialog.
     */
    @JvmStatic
    @JvmOverloads
    fun createServerSideErrorDialog(context: Context, action: () -> Unit = {}): AlertDialog {
        // The three strings are read from the given context on each call, so they follow that
        // context's current resources and locale.
        val title = context.getString(R.string.consent_action_error_serviceunavailable_title)
        val message = context.getString(R.string.consent_action_error_serviceunavailable_message)
        val okayText = context.getString(R.string.text_okay)
        // The trailing lambda matches the non-null listener overload, which fixes cancelable to
        // false. The nullable overload would also default to false, so the dialog stays
        // non-cancelable either way.
        return buildTitledPositiveDialog(
                context,
                title,
                message,
                okayText
        ) { dialog: DialogInterface, _ ->
            action()
            // The action runs before the dismiss, so the dialog is still open while the action
            // runs. If the action throws, this dismiss is never reached.
            dialog.dismiss()
        }
    }

    /**
     * No-internet counterpart of createServerSideErrorDialog, built the same way but with the
     * nointernet title and message resources.
     */
    @JvmStatic
    @JvmOverloads
    fun createNoConnectionDialog(context: Context, action: () -> Unit = {}): AlertDialog {
        val title = context.getString(R.string.consent_action_error_nointernet_title)
        val message = context.getString(R.string.consent_action_error_nointernet_message)
        val okayText = context.getString(R.string.text_okay)
        return buildTitledPositiveDialog(
                context,
                title,
                message,
                okayText
        ) { dialog: DialogInterface, _ ->
            action()
            // Same order as in the server-side dialog: the caller's action first, then the
            // dismiss.
            dialog.dismiss()
        }
    }

    /** buildTitledPositiveDialog with the button's listener as the trailing lambda (not cancelable). */
    @JvmStatic
    @JvmName("buildTitledPositiveDialogWithListener")
    fun buildTitledPositiveDialog(
            context: Context,
            title: String,
            message: String,
            positiveButtonMessage: String,
            positiveListener: (DialogInterface, Int) -> Unit
    ): AlertDialog = buildTitledPositiveDialog(context, title, message, positiveButtonMessage, positiveListener, false)

    // Other names the screens use for the builders above.
    @JvmStatic
    @JvmOverloads
    fun createDialogWithTitle(
            context: Context, title: String, message: String,
            positiveButtonMessage: String, positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            negativeButtonMessage: String, negativeListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = buildFullDialog(context, title, message, positiveButtonMessage, positiveListener,
            negativeButtonMessage, negativeListener, cancelable)

    /**
     * Same parameters and body as createDialogWithTitle. Both forward every argument, the
     * cancelable flag included, to buildFullDialog, so the two produce identical dialogs.
     */
    @JvmStatic
    @JvmOverloads
    fun createTwoButtonDialog(
            context: Context, title: String, message: String,
            positiveButtonMessage: String, positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            negativeButtonMessage: String, negativeListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = buildFullDialog(context, title, message, positiveButtonMessage, positiveListener,
            negativeButtonMessage, negativeListener, cancelable)

    /**
     * Two-button dialog with no title. A null listener still leaves its button on the dialog, just
     * with no DialogClickListener behind it.
     */
    @JvmStatic
    @JvmOverloads
    fun createDialogWithoutTitle(
            context: Context, message: String,
            positiveButtonMessage: String, positiveListener: ((DialogInterface, Int) -> Unit)? = null,
            negativeButtonMessage: String, negativeListener: ((DialogInterface, Int) -> Unit)? = null,
            cancelable: Boolean = false
    ): AlertDialog = buildMessageDialog(context, message, positiveButtonMessage, positiveListener,
            negativeButtonMessage, negativeListener, cancelable)

    /**
     * Forwards to buildPositiveDialog, giving a single untitled button. Only the positive button
     * is set, so no negative button is added.
     */
    @JvmStatic
    @JvmOverloads
    fun createOneButtonDialog(
            context: Context, message: String, positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null, cancelable: Boolean = false
    ): AlertDialog = buildPositiveDialog(context, message, positiveButtonMessage, positiveListener, cancelable)

    /**
     * Produces exactly the same dialog as createOneButtonDialog, since both pass all five
     * arguments straight to buildPositiveDialog.
     */
    @JvmStatic
    @JvmOverloads
    fun createInfoDialog(
            context: Context, message: String, positiveButtonMessage: String,
            positiveListener: ((DialogInterface, Int) -> Unit)? = null, cancelable: Boolean = false
    ): AlertDialog = buildPositiveDialog(context, message, positiveButtonMessage, positiveListener, cancelable)

    /**
     * Alias of createNoConnectionDialog, passing the action through unchanged.
     */
    @JvmStatic
    @JvmOverloads
    fun createNoInternetDialog(context: Context, action: () -> Unit = {}): AlertDialog = createNoConnectionDialog(context, action)

    /**
     * Alias of createServerSideErrorDialog, so it shows the service-unavailable title and message.
     */
    @JvmStatic
    @JvmOverloads
    fun createErrorDialog(context: Context, action: () -> Unit = {}): AlertDialog = createServerSideErrorDialog(context, action)

    /**
     * Forwards to createNoConnectionDialog, so this dialog shows the nointernet title and message,
     * with the action run before the dismiss as there.
     */
    @JvmStatic
    @JvmOverloads
    fun createWarningDialog(context: Context, action: () -> Unit = {}): AlertDialog = createNoConnectionDialog(context, action)
}
