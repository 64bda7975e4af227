/*
 * Ties d0.a.a and its nested d0.a.a.b Builder to AccountLoaderFragment and declares nothing else.
 */
package app.account.di;

import com.ixtatix.remotecontrol.presentation.account.AccountLoaderFragment;

public interface AccountLoaderSubcomponent extends d0.a.a<AccountLoaderFragment> {

    public interface Builder extends d0.a.a.b<AccountLoaderFragment> {
    }
}
