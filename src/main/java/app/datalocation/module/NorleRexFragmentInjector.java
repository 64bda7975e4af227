package app.datalocation.module;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;

/**
 * Uses NorleRexDataLocationFragment as the type argument for both this interface and its
 * builder.
 */
public interface NorleRexFragmentInjector extends d0.a.a<NorleRexDataLocationFragment> {

    interface NorleRexFragmentInjectorBuilder extends d0.a.a.b<NorleRexDataLocationFragment> {
    }
}
