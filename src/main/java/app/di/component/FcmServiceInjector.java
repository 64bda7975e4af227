/*
 * Declares the Android injector for the Firebase messaging service, with a factory interface that
 * creates it for each service instance.
 */
package app.di.component;

import com.ixtatix.remotecontrol.presentation.fcm.ApplicationFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface FcmServiceInjector extends AndroidInjector<ApplicationFirebaseMessagingService> {
    interface FcmServiceBuilder extends AndroidInjector.Factory<ApplicationFirebaseMessagingService> {}
}
