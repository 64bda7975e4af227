// Stand-in: kotlin.NoWhenBranchMatchedException under the second shortening (mapping B): thrown when a `when`
// over a sealed class meets a subclass it does not list.
package p0;

public class e extends kotlin.NoWhenBranchMatchedException {
    public e() {
        super();
    }
}
