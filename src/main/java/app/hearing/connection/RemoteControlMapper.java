package app.hearing.connection;

import app.common.None;
import app.remotecontrol.settings.ConfigValueMapper;
import app.remotecontrol.settings.SoundScapeIntervalSaver;

import com.ixtatix.ccs.remotecontrol.repository.RemoteControlCapabilityRepository;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class RemoteControlMapper<T, R> implements Function
{
    public final ConnectionDependencies dependencies;
    
    public RemoteControlMapper(final ConnectionDependencies dependencies) {
        this.dependencies = dependencies;
    }
    
    /**
     * The incoming flag is only checked, not used. The soundscape update interval comes from the
     * cached remote control settings (kept under "sound_scape_update_interval_seconds"; 600 s when
     * they can't be had), goes through VolumeLevelMapper, and is written by VolumeCommandMapper.
     */
    @Override
    public final Object apply(final Object o) {
        Intrinsics.d((Boolean) o, "it");
        final ConnectionDependencies dependencies = this.dependencies;
        final RemoteControlCapabilityRepository repository = dependencies.remoteControlCapabilityRepository;
        return repository.settingsCache.getSettings().map(ConfigValueMapper.instance).doOnSuccess(new SoundScapeIntervalSaver(repository))
                .onErrorReturnItem(None.INSTANCE).map(VolumeLevelMapper.INSTANCE).flatMapCompletable(new VolumeCommandMapper(dependencies));
    }
}
