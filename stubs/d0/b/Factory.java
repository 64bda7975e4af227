// Stand-in: half-renamed alias of d0.b.b (dagger.internal.Factory).
package d0.b;

public interface Factory<T> extends b<T> {
}
