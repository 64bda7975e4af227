// Stand-in: shortened name of dagger.android.AndroidInjector; a.b is AndroidInjector.Factory.
package d0.a;

public interface a<T> extends dagger.android.AndroidInjector<T> {
    interface b<T> extends dagger.android.AndroidInjector.Factory<T> {
    }
}
