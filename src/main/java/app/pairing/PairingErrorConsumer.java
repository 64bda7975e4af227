/*
 * Error handler that ignores the throwable it gets, fetches the hearing aid service from the
 * controller's repository, maps it through ManagerStopMapper and subscribes at once.
 */
package app.pairing;

import app.hearing.control.ManagerStopMapper;

public final class PairingErrorConsumer<T> implements e0.b.a0.e {
    public final PairingController pairingController;

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        // onErrorComplete swallows failures of this step. The subscription is not kept, so it
        // cannot be disposed.
        this.pairingController.bleServiceRepository.getHearingAidService().map(ManagerStopMapper.INSTANCE).ignoreElement().onErrorComplete().subscribe();
    }

    public PairingErrorConsumer(PairingController pairingController) {
        this.pairingController = pairingController;
    }
}
