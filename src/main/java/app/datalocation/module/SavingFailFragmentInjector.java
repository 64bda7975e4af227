/*
 * Declares an injector and nested builder type for SavingFailDataLocationFragment, neither adding
 * members.
 */
package app.datalocation.module;

import com.ixtatix.datalocation.savingfail.SavingFailDataLocationFragment;

public interface SavingFailFragmentInjector extends d0.a.a<SavingFailDataLocationFragment> {

    interface SavingFailFragmentInjectorBuilder extends d0.a.a.b<SavingFailDataLocationFragment> {
    }
}
