/*
 * Demo bindings: a NameProvider whose three adapter names are read from the Context's string
 * resources, and a StreamingDeviceStore built on whichever NameProvider the graph supplies.
 */
package app.streaming.demo.di;

import android.content.Context;

import app.streaming.devices.NameProvider;
import app.streaming.devices.StreamingDeviceStore;

import g0.j.b.Intrinsics;

public abstract class DemoModule {

	public static NameProvider provideDemoNameProvider(Context context) {
		Intrinsics.d(context, "context");
		return new DemoTvAdapterNames(context);
	}

	public static StreamingDeviceStore provideDemoRepository(NameProvider provider) {
		Intrinsics.d(provider, "provider");
		return new StreamingDeviceStore(provider);
	}
}
