/*
 * Declares the Dagger Android injector for AuthenticationActivity, with a nested Builder that
 * serves as its AndroidInjector.Factory.
 */
package app.auth.di;

import com.ixnovik.auth.presentation.AuthenticationActivity;

import dagger.android.AndroidInjector;

public interface AuthActivityMembersInjector extends AndroidInjector<AuthenticationActivity> {

	interface Builder extends AndroidInjector.Factory<AuthenticationActivity> {
	}
}
