/*
 * Factory object whose get() builds a fresh Navigator through
 * StreamingDeviceListModule.provideNavigator and passes it to CommonHelpers.checkNotNullMessage
 * before returning it; one shared instance is exposed.
 */
package app.sysazo.list.factory;

import app.sysazo.list.navigation.Navigator;
import app.util.helpers.CommonHelpers;

public final class NavigatorFactory implements d0.b.b<Navigator> {

    public static final NavigatorFactory instance = new NavigatorFactory();

    @Override
    public Navigator get() {
        Navigator provided = StreamingDeviceListModule.provideNavigator();
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        Navigator res = provided;
        return res;
    }
}
