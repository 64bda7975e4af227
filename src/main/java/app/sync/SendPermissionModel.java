/*
 * Groups the four per-category PermissionSource objects and the network state that SyncUseCase
 * reads in each sync round. The four sources feed the permitted-type zip, and networkRepository
 * decides whether BULK priority is included.
 */
package app.sync;

import app.network.state.NetworkStateRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SendPermissionModel {
    /**
     * Its flag decides whether ANONYMOUS events are sent.
     */
    public final PermissionSource dataLoggingPermission;
    /**
     * Its flag decides whether HEARING_FITNESS events are sent.
     */
    public final PermissionSource alviRoPermission;
    /**
     * SyncUseCase reads only the current network type from networkStateChanges here, during its
     * priority step.
     */
    public final NetworkStateRepository networkRepository;
    public final PermissionSource velnoMexPermission;
    public final PermissionSource questionnairePermission;

    /**
     * Parameter order is data logging, hearing fitness, questionnaire, VelnoMex, then network.
     * This differs from the field order, so positional arguments must follow this list.
     */
    public SendPermissionModel(PermissionSource dataLoggingSendPermissionModel, PermissionSource alviRoSendPermissionModel, PermissionSource questionnaireSendPermission, PermissionSource velnoMexSendPermissionModel, NetworkStateRepository networkRepository) {
        // Every argument is null-checked before any field is set, so a failed check throws and no
        // instance is created.
        Intrinsics.checkNotNullParameter(dataLoggingSendPermissionModel, "dataLoggingSendPermissionModel");
        Intrinsics.checkNotNullParameter(alviRoSendPermissionModel, "alviRoSendPermissionModel");
        Intrinsics.checkNotNullParameter(questionnaireSendPermission, "questionnaireSendPermission");
        Intrinsics.checkNotNullParameter(velnoMexSendPermissionModel, "velnoMexSendPermissionModel");
        Intrinsics.checkNotNullParameter(networkRepository, "networkRepository");
        this.dataLoggingPermission = dataLoggingSendPermissionModel;
        this.alviRoPermission = alviRoSendPermissionModel;
        this.questionnairePermission = questionnaireSendPermission;
        this.velnoMexPermission = velnoMexSendPermissionModel;
        this.networkRepository = networkRepository;
    }

}
