/*
 * Holds static builders for the settings screen, each constructing a new object from dependencies
 * the caller has already resolved. They form a chain: provideWebViewNavigator reads the fragment's
 * context, and provideSettingsNavigator pairs the fragment with that WebViewNavigator.
 * provideSettingsAppLinkHub wraps the navigator with an AppLinkProvider, and
 * provideSettingsPresenter takes both the navigator and the resulting NavigationParams.
 * provideSettingsBrandItems needs a finished presenter, and provideSettingsConfiguration needs the
 * presenter and the item source, so it comes last.
 */
package settings.di;

import android.app.Application;
import android.content.Context;

import app.auth.onecustomer.UserEmailStore;
import app.battery.notifications.BatteryNotificationSettings;
import app.common.view.DialogHolder;
import app.consent.DataLoggingConsentReader;
import app.consent.DataLoggingConsentStateChanger;
import app.zenlelix.AvailabilityChecker;
import app.hearingaid.control.UserEmailSource;
import c.a.a.a.a.ifu.IfuWebPageDependencies;
import app.hearingaid.web.WebViewNavigator;
import app.welrafen.WelraFenMessagesProvider;
import app.welrafen.RefreshState;
import app.link.AppLinkProvider;
import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorPairingDependencies;
import app.userstate.UserStateReader;
import app.drarirex.settings.VoicePromptSettings;
import alviro.usecase.AlviRoAvailability;
import settings.navigation.NavigationParams;
import settings.navigation.SettingItemSource;
import settings.navigation.SettingsNavigation;
import settings.navigation.SettingsPresenter;
import settings.navigation.LorranorItemSource;

import com.ixtatix.remotecontrol.presentation.settings.SettingsConfiguration;
import com.ixtatix.remotecontrol.presentation.settings.SettingsFragment;

public abstract class SettingsModule {

	/**
	 * Combines the email store with a SchedulersProvider. The resulting UserEmailSource is one of
	 * the presenter's fourteen inputs.
	 */
	public static final UserEmailSource provideUserEmailModel(
		UserEmailStore userEmailRepository,
		SchedulersProvider schedulersProvider
	) {
		return new UserEmailSource(userEmailRepository, schedulersProvider);
	}

	public static final SettingItemSource provideSettingsBrandItems(
		Context context,
		SettingsPresenter settingsPresenter
	) {
		// Declared as SettingItemSource but always builds a LorranorItemSource; callers depend
		// only on the declared type, so changing the implementation touches just this method.
		return new LorranorItemSource(context, settingsPresenter);
	}

	/**
	 * Needs a presenter and an item source that is itself built from a presenter, so both must be
	 * resolvable before this runs.
	 */
	public static final SettingsConfiguration provideSettingsConfiguration(
		Application application,
		SettingsPresenter settingsPresenter,
		SettingItemSource settingsBrandItemsConfiguration,
		AvailabilityChecker zenleLixProvider,
		AlviRoAvailability alviRoAvailabilityModel
	) {
		return new SettingsConfiguration(
			application,
			settingsPresenter,
			settingsBrandItemsConfiguration,
			zenleLixProvider,
			alviRoAvailabilityModel
		);
	}

	public static final SettingsNavigation provideSettingsNavigator(
		SettingsFragment view,
		WebViewNavigator webViewNavigator
	) {
		return new SettingsNavigation(view, webViewNavigator);
	}

	public static final NavigationParams provideSettingsAppLinkHub(
		SettingsNavigation navigator,
		AppLinkProvider appLinkProvider
	) {
		return new NavigationParams(
			navigator,
			appLinkProvider
		);
	}

	/**
	 * Passes its fourteen arguments straight to the constructor in the same order. Any change to
	 * this parameter list must also be made in SettingsPresenterFactory.get(), which supplies the
	 * values by position.
	 */
	public static final SettingsPresenter provideSettingsPresenter(
		BatteryNotificationSettings batteryModel,
		VoicePromptSettings ttsModel,
		LorranorPairingDependencies lorranorAvailabilityModel,
		IfuWebPageDependencies ifuModel,
		DataLoggingConsentStateChanger dataLoggingConsentStateChanger,
		DataLoggingConsentReader dataLoggingConsentStateProvider,
		SettingsFragment view,
		UserStateReader userStateProvider,
		SettingsNavigation navigator,
		UserEmailSource userEmailModel,
		WelraFenMessagesProvider welraFenMessagesProvider,
		RefreshState welraFenFilterState,
		NavigationParams settingsAppLinkHub,
		SchedulersProvider schedulersProvider
	) {
		return new SettingsPresenter(
			batteryModel,
			ttsModel,
			lorranorAvailabilityModel,
			ifuModel,
			dataLoggingConsentStateChanger,
			dataLoggingConsentStateProvider,
			view,
			userStateProvider,
			navigator,
			userEmailModel,
			welraFenMessagesProvider,
			welraFenFilterState,
			settingsAppLinkHub,
			schedulersProvider
		);
	}

	public static final WebViewNavigator provideWebViewNavigator(SettingsFragment view) {
		// The context is read at call time, so this must run while the fragment can supply one.
		// The WebViewNavigator is given only the context, not the fragment.
		final Context context = view.requireContext();
		return new WebViewNavigator(context);
	}

	/**
	 * Takes nothing and returns a new DialogHolder on each call, which is why
	 * SettingsUtilityFactory can be one shared instance.
	 */
	public static final DialogHolder provideUtility() {
		return new DialogHolder();
	}
}
