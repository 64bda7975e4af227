/*
 * Declares an injector and nested builder type for SavingLocationFragment, neither adding members.
 */
package app.datalocation.module;

import com.ixtatix.datalocation.savinglocation.presentation.SavingLocationFragment;

public interface SavingLocationFragmentInjector extends d0.a.a<SavingLocationFragment> {

    interface SavingLocationFragmentInjectorBuilder extends d0.a.a.b<SavingLocationFragment> {
    }
}
