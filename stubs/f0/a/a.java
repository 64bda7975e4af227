// Stand-in: shortened name of javax.inject.Provider. A lambda or method reference (realProvider::get) makes one
// from a real javax.inject.Provider; every d0.b.b factory is one.
package f0.a;

public interface a<T> extends javax.inject.Provider<T> {
}
