/*
 * Supplies the HtmlViewerFragmentBase made by ProvidersModule.provideNorveRoRecorder, which takes
 * no inputs.
 */
package app.di.providers;

import app.htmlviewer.HtmlViewerFragmentBase;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory {
    /**
     * With no providers to hold, one shared factory is enough, but get() still calls the module
     * method on every request.
     */
    public static final ModuleFactory instance = new ModuleFactory();

    @Override
    public Object get() {
        HtmlViewerFragmentBase htmlViewerFragmentBase = ProvidersModule.provideNorveRoRecorder();
        c.h.a.b.e.m.m.a.a(htmlViewerFragmentBase, "Cannot return null from a non-@Nullable @Provides method");
        return htmlViewerFragmentBase;
    }
}
