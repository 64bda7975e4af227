// Stand-in: shortened name of dagger.internal.Factory; also an f0.a.a / f0.a.Provider (javax.inject.Provider) so
// that a factory can be handed to the constructors that take the shortened Provider type.
package d0.b;

public interface b<T> extends dagger.internal.Factory<T>, f0.a.Provider<T> {
}
