/*
 * Static provider methods that turn models and schedulers into the presenters and the view for the
 * lorranor remote-control page. Each method rejects null arguments through Kotlin Intrinsics and
 * then constructs a new object with new, so each call returns a fresh instance. The outputs chain
 * together. DesyncDependencies is an input to provideLorranorProgramVolumePresenter, and the
 * ProgramVolumePresenter it returns is an input to provideLorranorVolumePresenter. That
 * VolumeControlPresenter goes into provideLorranorVolumeView, together with the favourites,
 * advanced-options, streaming-info and suspension presenters. AdvancedOptionsPresenterFactory and
 * SuspensionPresenterFactory call two of these methods from their get().
 */
package app.lorranor.di;

import android.content.Context;

import app.config.FeatureFlags;
import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.hearing.connection.DesyncDependencies;
import app.hearingaid.control.ConnectionStateObserver;
import app.pairing2.BleServiceHolder;
import app.scheduling.SchedulersProvider;
import app.lorranor.advanced.AdvancedOptionsButtonPresenter;
import app.lorranor.advanced.StreamingInfoPresenter;
import app.lorranor.advanced.LorranorNavigator;
import app.lorranor.advanced.LorranorPagePresenter;
import app.lorranor.favourites.LorranorModelBundle;
import app.lorranor.overview.LorranorDependencies;
import app.lorranor.overview.LorranorSuspensionModeSource;
import app.lorranor.overview.LorranorVolumeRepositoryImpl;
import app.view.contract.ViewHost;
import app.volume.VolumeControlPresenter;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;

import com.ixtatix.remotecontrol.domain.models.SplitCombinedStateModel;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumePresenter;
import com.ixtatix.remotecontrol.presentation.remoteControl.ProgramVolumeType;
import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import com.ixtatix.remotecontrol.presentation.remoteControl.overlay.OverlayVolumeControlView;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorFavouritesPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods, so callers use it without an instance.
 */
public abstract class LorranorPresenterModule {

    /**
     * Wraps the three collaborators in a new AdvancedOptionsButtonPresenter.
     * AdvancedOptionsPresenterFactory calls this method with its resolved providers.
     */
    public static final AdvancedOptionsButtonPresenter provideLorranorAdvancedOptionsPresenter(
            LorranorDependencies lorranorAdvancedOptionModel,
            LorranorNavigator lorranorOptionsNavigator,
            SchedulersProvider schedulersProvider) {
        // Each check throws, naming the parameter, before any presenter is built. A partly built
        // presenter therefore never escapes this method.
        Intrinsics.checkNotNullParameter(lorranorAdvancedOptionModel, "lorranorAdvancedOptionModel");
        Intrinsics.checkNotNullParameter(lorranorOptionsNavigator, "lorranorOptionsNavigator");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new AdvancedOptionsButtonPresenter(
                lorranorAdvancedOptionModel,
                lorranorOptionsNavigator,
                schedulersProvider);
    }

    /**
     * Combines the lorranor volume repository with the BLE service holder. The result feeds
     * provideLorranorProgramVolumePresenter.
     */
    public static final DesyncDependencies provideDesynchronizationModel(
            LorranorVolumeRepositoryImpl volumeModel,
            BleServiceHolder desynchronizationRepository,
            SchedulersProvider schedulersProvider) {
        // All three arguments are checked before construction. The LorranorVolumeRepositoryImpl
        // type also goes straight into provideLorranorProgramVolumePresenter, so that presenter
        // receives this type both directly and wrapped inside DesyncDependencies.
        Intrinsics.checkNotNullParameter(volumeModel, "volumeModel");
        Intrinsics.checkNotNullParameter(desynchronizationRepository, "desynchronizationRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new DesyncDependencies(volumeModel, desynchronizationRepository, schedulersProvider);
    }

    /**
     * The presenter gets the whole LorranorModelBundle rather than its separate parts.
     */
    public static final LorranorFavouritesPresenter provideLorranorFavouritesPresenter(
            LorranorModelBundle model,
            SchedulersProvider schedulersProvider) {
        // Both checks run before construction, so a null bundle fails here rather than inside the
        // presenter.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new LorranorFavouritesPresenter(model, schedulersProvider);
    }

    /**
     * Chooses the view by the lorranor feature flag. All six arguments must be non-null even when
     * the flag is off and only the volume presenter is used.
     */
    public static final ViewHost provideLorranorVolumeView(
            RemoteControlFragment fragment,
            VolumeControlPresenter lorranorVolumePresenter,
            VolumeSuspensionPresenter waitingIndicatorPresenter,
            LorranorFavouritesPresenter lorranorFavouritesPresenter,
            AdvancedOptionsButtonPresenter lorranorAdvancedOptionsButtonPresenter,
            StreamingInfoPresenter lorranorStreamingInfoPresenter) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(lorranorVolumePresenter, "lorranorVolumePresenter");
        Intrinsics.checkNotNullParameter(waitingIndicatorPresenter, "waitingIndicatorPresenter");
        Intrinsics.checkNotNullParameter(lorranorFavouritesPresenter, "lorranorFavouritesPresenter");
        Intrinsics.checkNotNullParameter(lorranorAdvancedOptionsButtonPresenter, "lorranorAdvancedOptionsButtonPresenter");
        Intrinsics.checkNotNullParameter(lorranorStreamingInfoPresenter, "lorranorStreamingInfoPresenter");
        // The flag is read as a boxed Boolean each time this method runs, so its value at that
        // moment decides which view is built.
        Boolean IS_LORRANOR_SUPPORTED = FeatureFlags.isLorranorSupported;
        // A null flag throws here, instead of failing at the unboxing in the branch below.
        Intrinsics.checkNotNullExpressionValue(IS_LORRANOR_SUPPORTED, "IS_LORRANOR_SUPPORTED");
        if (IS_LORRANOR_SUPPORTED.booleanValue()) {
            // A Fragment's requireContext throws IllegalStateException when the fragment is not
            // attached, so this method must run only after attachment.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
            // The page presenter takes the waiting indicator last, although it is the third
            // parameter of this method.
            return new LorranorPagePresenter(context, lorranorVolumePresenter, lorranorFavouritesPresenter, lorranorAdvancedOptionsButtonPresenter, lorranorStreamingInfoPresenter, waitingIndicatorPresenter);
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
        OverlayVolumeControlView overlayVolumeControlView = new OverlayVolumeControlView(context, null, 0, 6, null);
        // On the overlay path only the volume presenter is attached. The favourites,
        // advanced-options, streaming-info and waiting-indicator presenters go unused.
        overlayVolumeControlView.setPresenter(lorranorVolumePresenter);
        return overlayVolumeControlView;
    }

    public static final ProgramVolumePresenter provideLorranorProgramVolumePresenter(
            LorranorVolumeRepositoryImpl model,
            ConnectionStateObserver hearingAidConnectionModel,
            SplitCombinedStateModel splitCombinedStateModel,
            DesyncDependencies desynchronizationModel,
            SchedulersProvider schedulersProvider) {
        // The five checks run in parameter order before construction, so the first null argument
        // is the one reported.
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(hearingAidConnectionModel, "hearingAidConnectionModel");
        Intrinsics.checkNotNullParameter(splitCombinedStateModel, "splitCombinedStateModel");
        Intrinsics.checkNotNullParameter(desynchronizationModel, "desynchronizationModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The volume type is fixed to LORRANOR here, so callers cannot pick another.
        return new ProgramVolumePresenter(
                model,
                hearingAidConnectionModel,
                splitCombinedStateModel,
                desynchronizationModel,
                ProgramVolumeType.LORRANOR,
                schedulersProvider);
    }

    public static final StreamingInfoPresenter provideLorranorStreamingInfoPresenter(
            StreamingEqualizerInteractor streamingModel,
            SchedulersProvider schedulersProvider) {
        // Builds the streaming-info presenter from the equalizer interactor.
        // provideLorranorVolumeView passes it to the page presenter only when the flag is on.
        Intrinsics.checkNotNullParameter(streamingModel, "streamingModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new StreamingInfoPresenter(streamingModel, schedulersProvider);
    }

    /**
     * Takes a ProgramVolumePresenter, the type that provideLorranorProgramVolumePresenter returns,
     * together with the connection observer and the suspension source. The result is the one
     * presenter that provideLorranorVolumeView uses on both of its paths.
     */
    public static final VolumeControlPresenter provideLorranorVolumePresenter(
            ConnectionStateObserver hearingAidConnectionModel,
            ProgramVolumePresenter volumePresenter,
            LorranorSuspensionModeSource volumeSuspensionModel,
            SchedulersProvider schedulersProvider) {
        Intrinsics.checkNotNullParameter(hearingAidConnectionModel, "hearingAidConnectionModel");
        Intrinsics.checkNotNullParameter(volumePresenter, "volumePresenter");
        Intrinsics.checkNotNullParameter(volumeSuspensionModel, "volumeSuspensionModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new VolumeControlPresenter(
                hearingAidConnectionModel,
                volumePresenter,
                volumeSuspensionModel,
                schedulersProvider);
    }

    /**
     * Gets the same LorranorSuspensionModeSource type as the volume presenter.
     */
    public static final VolumeSuspensionPresenter provideStreamingSuspensionPresenter(
            LorranorSuspensionModeSource streamingSuspensionModel,
            SchedulersProvider schedulersProvider) {
        // SuspensionPresenterFactory calls this method, passing its LorranorSuspensionModeSource
        // first and the schedulers second.
        Intrinsics.checkNotNullParameter(streamingSuspensionModel, "streamingSuspensionModel");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        return new VolumeSuspensionPresenter(streamingSuspensionModel, schedulersProvider);
    }
}
