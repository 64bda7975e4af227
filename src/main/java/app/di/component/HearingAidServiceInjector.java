/*
 * Declares the Android injector for HearingAidManagerService, with a factory interface that
 * creates one per service instance.
 */
package app.di.component;

import com.ixtatix.ble.HearingAidManagerService;

import dagger.android.AndroidInjector;

public interface HearingAidServiceInjector extends AndroidInjector<HearingAidManagerService> {
    interface HearingAidServiceBuilder extends AndroidInjector.Factory<HearingAidManagerService> {
    }
}
