/*
 * A single shared factory instance. Each get returns a new DialogHolder from the module.
 */
package velnomex.loader.di;

import app.common.view.DialogHolder;

public final class LoaderStoreFactory implements d0.b.Factory {
   /**
    * The factory holds no state, so one instance serves every caller.
    */
   public static final LoaderStoreFactory INSTANCE = new LoaderStoreFactory();

   @Override
   public Object get() {
      DialogHolder store = VelnoMexLoaderModule.provideDialogHolder();
      c.h.a.b.e.m.m.a.a(store, "Cannot return null from a non-@Nullable @Provides method");
      return store;
   }
}
