/*
 * Static builders for the authentication screen's presentation layer: one creates an AuthNavigator
 * from the activity and AuthLibraryContract, the other an AuthenticationPresenter from the
 * activity, the value of its getArguments2(), the contract, the interactor, the navigator and the
 * schedulers. Both fail fast on null arguments through Kotlin Intrinsics checks.
 */
package app.auth.di;

import auth.flow.AuthLibraryContract;
import auth.flow.AuthNavigator;
import auth.flow.AuthenticationPresenter;
import app.auth.signup.AuthInteractor;
import app.scheduling.SchedulersProvider;

import com.ixnovik.auth.presentation.AuthenticationActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class PresenterProviders {

	public static final AuthenticationPresenter providePresenter(
			AuthenticationActivity authenticationActivity,
			AuthLibraryContract authLibraryContract,
			AuthInteractor authenticationModel,
			AuthNavigator authNavigator,
			SchedulersProvider schedulersProvider) {

		Intrinsics.checkParameterIsNotNull(authenticationActivity, "authenticationActivity");
		Intrinsics.checkParameterIsNotNull(authLibraryContract, "authLibraryContract");
		Intrinsics.checkParameterIsNotNull(authenticationModel, "authenticationModel");
		Intrinsics.checkParameterIsNotNull(authNavigator, "authNavigator");
		Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");

		// getArguments2() is read once here, at construction time, and its value goes in as the
		// second argument; unlike the parameters, it is not checked for null.
		return new AuthenticationPresenter(authenticationActivity,
				authenticationActivity.getArguments2(),
				authLibraryContract,
				authenticationModel,
				authNavigator,
				schedulersProvider);
	}

	public static final AuthNavigator provideNavigator(AuthenticationActivity authenticationActivity, AuthLibraryContract authLibraryContract) {

		Intrinsics.checkParameterIsNotNull(authenticationActivity, "authenticationActivity");
		Intrinsics.checkParameterIsNotNull(authLibraryContract, "authLibraryContract");

		return new AuthNavigator(authenticationActivity, authLibraryContract);
	}
}
