// Stand-in: shortened name of kotlin.text.Charsets; a = Charsets.UTF_8.
package g0.p;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
