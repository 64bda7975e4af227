/*
 * Ties d0.a.a and its nested d0.a.a.b Builder to CreateAccountFragment and declares nothing else.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

public interface CreateAccountSubcomponent extends d0.a.a<CreateAccountFragment> {

    public interface Builder extends d0.a.a.b<CreateAccountFragment> {
    }
}
