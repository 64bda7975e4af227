// Stand-in: shortened name of io.reactivex.functions.Action (implementers keep the real method name).
package e0.b.a0;

public interface a extends io.reactivex.functions.Action {
}
