/*
 * Supplies a LocationPermissionManager on request. It stores four f0.a.a holders matching the
 * parameters of PairingModule.providePermissionsRepository. On each get() it resolves them in
 * order and returns the newly constructed manager.
 */
package app.pairing.di;

import app.preferences.IftttPreferences;
import app.lorranor.permissions.LocationPermissionManager;
import app.lorranor.permissions.PermissionRequester;
import app.ui.ActivityResultDispatcher;

import com.ixtatix.remotecontrol.presentation.pairing.PairingActivity;

public final class PermissionsRepositoryFactory implements d0.b.b {
	/**
	 * The activity and requestPermissionHelper holders are separate, so the requester passed on
	 * comes from its own holder rather than being built here from the activity.
	 */
	public final f0.a.a<PairingActivity> activity;
	public final f0.a.a<ActivityResultDispatcher> activityResultsHandler;
	public final f0.a.a<IftttPreferences> dataRepository;
	public final f0.a.a<PermissionRequester> requestPermissionHelper;

	public PermissionsRepositoryFactory(f0.a.a<PairingActivity> activity, f0.a.a<ActivityResultDispatcher> activityResultsHandler, f0.a.a<IftttPreferences> dataRepository, f0.a.a<PermissionRequester> requestPermissionHelper) {
		this.activity = activity;
		this.activityResultsHandler = activityResultsHandler;
		this.dataRepository = dataRepository;
		this.requestPermissionHelper = requestPermissionHelper;
	}

	@Override
	public Object get() {
		// Resolution order is activity, dispatcher, preferences, then requester, matching the
		// module method's parameters.
		LocationPermissionManager providePermissionsRepository = PairingModule.providePermissionsRepository(this.activity.get(), this.activityResultsHandler.get(), this.dataRepository.get(), this.requestPermissionHelper.get());
		c.h.a.b.e.m.m.a.a(providePermissionsRepository, "Cannot return null from a non-@Nullable @Provides method");
		return providePermissionsRepository;
	}
}
