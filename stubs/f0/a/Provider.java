// Stand-in: half-renamed alias of f0.a.a (javax.inject.Provider).
package f0.a;

public interface Provider<T> extends a<T> {
}
