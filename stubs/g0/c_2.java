// Stand-in: second shortened name of kotlin.Lazy (see g0.c).
package g0;

public interface c_2<T> extends c<T> {
}
