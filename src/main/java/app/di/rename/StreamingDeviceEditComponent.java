/*
 * Declares the injector for StreamingDeviceEditActivity, with Builder as the factory that creates
 * it for a given activity.
 */
package app.di.rename;

import com.ixtatix.sysazo.presentation.edit.StreamingDeviceEditActivity;

import dagger.android.AndroidInjector;

public interface StreamingDeviceEditComponent extends AndroidInjector<StreamingDeviceEditActivity> {

    public interface Builder extends AndroidInjector.Factory<StreamingDeviceEditActivity> {
    }
}
