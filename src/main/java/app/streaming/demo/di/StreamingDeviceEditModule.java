/*
 * Provider methods for the device edit screen's graph. providePresenter assembles the presenter
 * from the activity, acting as the view, plus its navigator, a DeviceRepository, a BLE
 * availability checker, a name formatter and schedulers. provideStreamingModel decides which
 * DeviceRepository that presenter talks to by switching between the demo manager and
 * SysaZoRepositoryImpl on the app mode. provideDemoStreamingModel builds the demo manager from a
 * StreamingDeviceStore and a sorter, and provideActivityNavigator wraps a FragmentActivity in an
 * ActivityListNavigator. Every method except provideStreamingModel constructs a new object;
 * provideStreamingModel only picks one of its arguments.
 */
package app.streaming.demo.di;

import androidx.fragment.app.FragmentActivity;

import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;
import app.streaming.devices.StreamingDeviceStore;
import app.demo.devices.DemoStreamingDeviceManager;
import app.devices.pairing.BleAvailabilityChecker;
import app.devices.pairing.DeviceListSorter;
import app.devices.pairing.DeviceRepository;
import app.devices.pairing.SysaZoRepositoryImpl;
import app.streaming.demo.presenter.StreamingDeviceEditNavigator;
import app.streaming.demo.presenter.StreamingDeviceEditPresenter;
import app.sysazo.list.navigation.ActivityListNavigator;
import app.sysazo.list.navigation.ListNavigator;
import app.sysazo.name.DefaultNameProvider;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import g0.j.b.Intrinsics;

public abstract class StreamingDeviceEditModule {

	public static DemoStreamingDeviceManager provideDemoStreamingModel(StreamingDeviceStore demoRepository,
	                                                                   DeviceListSorter sorter) {
		Intrinsics.d(demoRepository, "demoRepository");
		Intrinsics.d(sorter, "sorter");
		return new DemoStreamingDeviceManager(demoRepository, sorter);
	}

	/**
	 * Passing the activity as the view requires StreamingDeviceEditActivity to implement
	 * StreamingDeviceEditView, which the presenter constructor's parameter type enforces.
	 */
	public static StreamingDeviceEditPresenter providePresenter(StreamingDeviceEditActivity view,
	                                                            StreamingDeviceEditNavigator streamingDeviceEditNavigator,
	                                                            DeviceRepository streamingModel,
	                                                            BleAvailabilityChecker haConnectedModel,
	                                                            DefaultNameProvider streamingDeviceNameFormatter,
	                                                            SchedulersProvider schedulersProvider) {
		Intrinsics.d(view, "view");
		Intrinsics.d(streamingDeviceEditNavigator, "streamingDeviceEditNavigator");
		Intrinsics.d(streamingModel, "streamingModel");
		Intrinsics.d(haConnectedModel, "haConnectedModel");
		Intrinsics.d(streamingDeviceNameFormatter, "streamingDeviceNameFormatter");
		Intrinsics.d(schedulersProvider, "schedulersProvider");
		return new StreamingDeviceEditPresenter(view, streamingDeviceEditNavigator, streamingModel, haConnectedModel,
				streamingDeviceNameFormatter, schedulersProvider);
	}

	public static DeviceRepository provideStreamingModel(DemoStreamingDeviceManager demoStreamingModel,
	                                                     SysaZoRepositoryImpl hearingAidStreamingMode,
	                                                     AppModeProvider applicationMode) {
		Intrinsics.d(demoStreamingModel, "demoStreamingModel");
		Intrinsics.d(hearingAidStreamingMode, "hearingAidStreamingMode");
		Intrinsics.d(applicationMode, "applicationMode");
		// Example: isDemo() returning true yields demoStreamingModel, and false yields
		// hearingAidStreamingMode; both arguments already exist when this runs, so the one not
		// chosen is simply discarded.
		return !applicationMode.isDemo() ? hearingAidStreamingMode : demoStreamingModel;
	}

	public static ListNavigator provideActivityNavigator(FragmentActivity activity) {
		Intrinsics.d(activity, "activity");
		return new ActivityListNavigator(activity);
	}
}
