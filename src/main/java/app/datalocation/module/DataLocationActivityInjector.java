/*
 * Declares an injector and nested builder type for DataLocationActivity, adding no members.
 */
package app.datalocation.module;

import com.ixtatix.datalocation.DataLocationActivity;

public interface DataLocationActivityInjector extends d0.a.a<DataLocationActivity> {

    interface DataLocationActivityInjectorBuilder extends d0.a.a.b<DataLocationActivity> {
    }
}
