/*
 * Click handler for the not-now button: it logs the click as a UI action tagged with the
 * saving-location success screen, then finishes the activity hosting the navigator's fragment.
 * Unlike the continue handler, it leaves the authentication Dismissible alone.
 */
package norlerex.datalocation;

import android.view.View;

import app.hearing.logging.LoggingActionsKt;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;
import com.ixtatix.logging.events.ScreenIdentifier;
import com.ixtatix.logging.events.UiActionEvent;

public final class NotNowClickListener implements View.OnClickListener {
    public final NorleRexDataLocationFragment fragment;

    @Override
    public final void onClick(View view) {
        LoggingActionsKt.logUiAction(UiActionEvent.TriggerSource.DATALOCATION_BUTTON_NOT_NOW_CLICKED, ScreenIdentifier.DATA_LOCATION_SAVING_LOCATION_RESULT_SUCCESS);
        this.fragment.getLifecycleHelper().navigator.fragment.requireActivity().finish();
    }

    public NotNowClickListener(NorleRexDataLocationFragment fragment) {
        this.fragment = fragment;
    }
}
