/*
 * Dagger factory for the screen's DeviceRepository: each get() resolves the demo manager, the
 * SysaZoRepositoryImpl and the AppModeProvider, then lets
 * StreamingDeviceEditModule.provideStreamingModel return the demo manager when isDemo() is true
 * and the SysaZoRepositoryImpl otherwise.
 */
package app.streaming.demo.di;

import app.mode.AppModeProvider;
import app.demo.devices.DemoStreamingDeviceManager;
import app.devices.pairing.DeviceRepository;
import app.devices.pairing.SysaZoRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamingModelFactory implements Factory<DeviceRepository> {

	public final Provider<DemoStreamingDeviceManager> demoStreamingModelProvider;

	public final Provider<SysaZoRepositoryImpl> hearingAidModeProvider;

	public final Provider<AppModeProvider> applicationModeProvider;

	/**
	 * Both candidate repositories are requested from their providers before the mode is checked,
	 * so each get() obtains the demo manager and the SysaZoRepositoryImpl even though only one is
	 * returned.
	 */
	@Override public DeviceRepository get() {
		DeviceRepository deviceRepository = StreamingDeviceEditModule.provideStreamingModel(demoStreamingModelProvider.get(),
		                                                                                    hearingAidModeProvider.get(),
		                                                                                    applicationModeProvider.get());
		c.h.a.b.e.m.m.a.a(deviceRepository, "Cannot return null from a non-@Nullable @Provides method");
		return deviceRepository;
	}

	public StreamingModelFactory(Provider<DemoStreamingDeviceManager> demoStreamingModelProvider,
	                             Provider<SysaZoRepositoryImpl> hearingAidModeProvider,
	                             Provider<AppModeProvider> applicationModeProvider) {
		this.demoStreamingModelProvider = demoStreamingModelProvider;
		this.hearingAidModeProvider = hearingAidModeProvider;
		this.applicationModeProvider = applicationModeProvider;
	}
}
