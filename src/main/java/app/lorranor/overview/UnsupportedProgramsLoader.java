/*
 * For each connection, queries the overview repository twice: ids without settings feed one entity
 * loader and ids with settings feed another. A mono connection reads one device by serial number.
 * A stereo connection collects each side's ids into a list and merges the two lists through a
 * shared helper. The two entity streams are joined in order and collected into one list before
 * sorting, so the Single succeeds only after both streams complete.
 */
package app.lorranor.overview;

import app.hearingaid2.DeviceConnection;
import app.rx.mapping.LorranorDeviceRepository;
import app.util.helpers.CommonHelpers;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the overview list for one connection. It loads entities from the saved program ids and
 * from all of the user's lorranor ids, then returns them in a single list sorted by program id.
 */
public final class UnsupportedProgramsLoader<T, R> implements Function {
    public final LorranorRepositories $this_loadUnsupportedLorranorPrograms;

    public UnsupportedProgramsLoader(LorranorRepositories lorranorRepositories) {
        this.$this_loadUnsupportedLorranorPrograms = lorranorRepositories;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a mono or stereo connection; any other subtype throws
        // NoWhenBranchMatchedException in either branch below.
        DeviceConnection devicePairStatus = (DeviceConnection) o;
        Intrinsics.checkParameterIsNotNull(devicePairStatus, "pairStatus");
        LorranorRepositories lorranorRepositories = this.$this_loadUnsupportedLorranorPrograms;
        LorranorDeviceRepository overviewRepository = lorranorRepositories.lorranorOverviewRepository;
        Intrinsics.checkParameterIsNotNull(devicePairStatus, "devicePairStatus");
        // Computed once and reused for both queries, so both id sets follow the same mono or
        // stereo path.
        boolean isMono = devicePairStatus instanceof DeviceConnection.MonoConnection;
        Flowable savedLorranorProgramsIdsForDevice;
        if (isMono) {
            // A mono connection reads only the connected device's ids without settings.
            savedLorranorProgramsIdsForDevice = overviewRepository.findProgramIdWithoutSettings(devicePairStatus.device.serialNumber);
        } else {
            if (!(devicePairStatus instanceof DeviceConnection.StereoConnection)) {
                throw new NoWhenBranchMatchedException();
            }
            DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection) devicePairStatus;
            // Each side's ids are first gathered into a list, so each per-side stream must
            // complete before the two can be combined.
            FlowableToListSingle left = new FlowableToListSingle<>(overviewRepository.findProgramIdWithoutSettings(stereoConnection.left.serialNumber));
            FlowableToListSingle right = new FlowableToListSingle<>(overviewRepository.findProgramIdWithoutSettings(stereoConnection.right.serialNumber));
            savedLorranorProgramsIdsForDevice = CommonHelpers.combineSides(left, right);
        }
        // Each id yields at most one entity; ids whose Maybe is empty are dropped. flatMapMaybe
        // may emit out of id order, and the final sort orders them again.
        Flowable unsupportedEntities = savedLorranorProgramsIdsForDevice.flatMapMaybe(new ProgramEntityLoader(lorranorRepositories, devicePairStatus));
        Intrinsics.checkExpressionValueIsNotNull(unsupportedEntities, "lorranorOverviewReposito…ePairStatus, programId) }");
        Flowable allLorranorIdsForUser;
        if (isMono) {
            // A mono connection reads only the connected device's ids with settings.
            allLorranorIdsForUser = overviewRepository.findProgramIdWithSettings(devicePairStatus.device.serialNumber);
        } else {
            if (!(devicePairStatus instanceof DeviceConnection.StereoConnection)) {
                throw new NoWhenBranchMatchedException();
            }
            DeviceConnection.StereoConnection stereoConnection = (DeviceConnection.StereoConnection) devicePairStatus;
            FlowableToListSingle left = new FlowableToListSingle<>(overviewRepository.findProgramIdWithSettings(stereoConnection.left.serialNumber));
            FlowableToListSingle right = new FlowableToListSingle<>(overviewRepository.findProgramIdWithSettings(stereoConnection.right.serialNumber));
            allLorranorIdsForUser = CommonHelpers.combineSides(left, right);
        }
        // The user's lorranor ids are loaded per device in the same way as the saved ids above,
        // with left before right for stereo.
        Flowable overviewEntities = allLorranorIdsForUser.flatMapMaybe(new ProgramOverviewLoader(lorranorRepositories, devicePairStatus));
        Intrinsics.checkExpressionValueIsNotNull(overviewEntities, "lorranorOverviewReposito…PairStatus, programsId) }");
        // concatWith subscribes to the second stream only after the first completes, so entities
        // for ids without settings arrive before those with settings.
        Flowable allEntities = unsupportedEntities.concatWith(overviewEntities);
        // The comparator is a non-null singleton, so this check cannot fail.
        ObjectHelper.requireNonNull(ProgramIdComparator.INSTANCE, "comparator is null");
        // Sorting after collection orders all entries by program id whatever order they arrived
        // in. Ties keep arrival order because the list sort is stable, so ids 7, 2, 7 become 2, 7,
        // 7 with the first 7 still first.
        Single sortedEntities = new FlowableToListSingle<>(allEntities).map(Functions.listSorter(ProgramIdComparator.INSTANCE));
        Intrinsics.checkExpressionValueIsNotNull(sortedEntities, "unsupportedEntities\n    …econdElement.programId) }");
        return sortedEntities;
    }
}
