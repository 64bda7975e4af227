/*
 * Resets the trigger repository when run as an action: the registration status becomes
 * Unregistered and the login status becomes the unconfigured state, pushed in that order, so
 * registration resets first.
 */
package app.ifttt;

import app.ifttt3.IftttRegisterStatus;
import app.ifttt3.IftttState;
import app.ifttt3.IftttTriggerRepository;
import io.reactivex.functions.Action;

public final class ResetStatesAction implements Action {
    public final IftttTriggerModel state;

    public ResetStatesAction(IftttTriggerModel iftttTriggerModel) {
        this.state = iftttTriggerModel;
    }

    @Override
    public final void run() {
        IftttTriggerRepository iftttTriggerRepository = this.state.iftttTriggerRepository;
        iftttTriggerRepository.iftttRegisterStatusProcessor.onNext(IftttRegisterStatus.Unregistered.INSTANCE);
        iftttTriggerRepository.iftttLoginStatusProcessor.onNext(IftttState.UnconfiguredState.instance);
    }
}
