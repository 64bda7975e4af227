package app.hearing.connection;

import app.common.None;
import app.remotecontrol.capability.RemoteControlCapabilityMapper;
import app.remotecontrol.capability.RemoteControlSettingsMapper;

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
     * The incoming flag is only checked, not used. The volume comes from the cached remote control
     * settings, goes through VolumeLevelMapper, and is written by VolumeCommandMapper.
     */
    @Override
    public final Object apply(final Object o) {
        Intrinsics.d((Boolean) o, "it");
        final ConnectionDependencies dependencies = this.dependencies;
        final RemoteControlCapabilityRepository repository = dependencies.remoteControlCapabilityRepository;
        return repository.settingsCache.settings().e(RemoteControlSettingsMapper.INSTANCE).b(new RemoteControlCapabilityMapper(repository)).a(None.INSTANCE).e(VolumeLevelMapper.INSTANCE).b(new VolumeCommandMapper(dependencies));
    }
}
