/*
 * Ties d0.a.a and its nested d0.a.a.b Builder to YourAccountFragment and declares nothing else.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

public interface YourAccountSubcomponent extends d0.a.a<YourAccountFragment> {

    public interface Builder extends d0.a.a.b<YourAccountFragment> {
    }
}
