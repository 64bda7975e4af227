/*
 * Dagger factory that builds a new AppContextHolder from the details fragment's Context each time
 * get is called.
 */
package app.welrafen.details.factory;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.welrafen.details.AppContextHolder;

import com.ixtatix.welrafen.presentation.details.WelraFenDetailsFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsContextHolderFactory implements Factory {
    public final Provider<WelraFenDetailsFragment> fragmentProvider;

    public DetailsContextHolderFactory(Provider<WelraFenDetailsFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public Object get() {
        Fragment fragment = fragmentProvider.get();
        // requireContext throws IllegalStateException if the fragment is not attached, so get must
        // run only after attachment.
        Context context = fragment.requireContext();
        AppContextHolder appContextHolder = new AppContextHolder(context);
        c.h.a.b.e.m.m.a.a(appContextHolder, "Cannot return null from a non-@Nullable @Provides method");
        return appContextHolder;
    }
}
