/*
 * Reacts to a consent toggle event together with a boolean. Turning the switch on goes straight to
 * the navigator's GDPR consent update. Turning it off with a true boolean shows a confirmation
 * dialog, and with a false one shows the no-internet info message.
 */
package app.myaccount.consents;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.weldefen.remotecontrol.R;
import com.ixtatix.domain.ConsentType;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.ConsentWithdrawConfirmListener;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.ConsentWithdrawDismissListener;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.InfoAboutNoConnectionDialogListener;
import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountPresenter;
import com.ixtatix.ui.dialogs.DialogFactory;

import io.reactivex.functions.Consumer;

import ui.dialog.DialogClickListener;

public final class WithdrawConsentConsumer<T> implements Consumer {
    public final MyAccountPresenter presenter;
    /**
     * The event is fixed at construction; its isChecked alone decides whether the boolean is
     * consulted.
     */
    public final MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent $toggleEvent;

    public WithdrawConsentConsumer(MyAccountPresenter myAccountPresenter, MyAccountConfigurationProvider.MyAccountEvent.ConsentChangedEvent consentChangedEvent) {
        this.presenter = myAccountPresenter;
        this.$toggleEvent = consentChangedEvent;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        // The checked case returns before the boolean is unboxed; in the unchecked case a null
        // value throws NullPointerException on the next test.
        if (this.$toggleEvent.isChecked) {
            this.presenter.navigator.updateConsents(ConsentType.GDPR);
            return;
        }
        if (bool) {
            MyAccountFragment myAccountFragment = this.presenter.view;
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // value arrives.
            Context requireContext = myAccountFragment.requireContext();
            ConsentWithdrawConfirmListener confirmAction = new ConsentWithdrawConfirmListener(myAccountFragment);
            ConsentWithdrawDismissListener cancelAction = new ConsentWithdrawDismissListener(myAccountFragment);
            // The confirm and cancel listeners both receive the fragment; setCancelable(false)
            // means the dialog closes only through one of the two buttons.
            Dialog dialog = new AlertDialog.Builder(requireContext).setMessage(R.string.settings_consent_withdraw_body).setPositiveButton(R.string.settings_myaccount_consent_alert_button_confirm, new DialogClickListener(confirmAction)).setNegativeButton(R.string.settings_myaccount_consent_alert_button_cancel, new DialogClickListener(cancelAction)).setCancelable(false).create();
            dialog.show();
            return;
        }
        Fragment fragment = this.presenter.view;
        DialogFactory dialogFactory = DialogFactory.INSTANCE;
        Context context = fragment.requireContext();
        String message = fragment.getString(R.string.settings_myaccount_consent_nointernet_alert_message);
        InfoAboutNoConnectionDialogListener okAction = InfoAboutNoConnectionDialogListener.INSTANCE;
        String okText = fragment.getString(R.string.text_okay);
        DialogFactory.createInfoDialog(context, message, okText, okAction, false).show();
    }
}
