// Stand-in: g0.p.g is the class into which R8 merged parts of the kotlin-stdlib facade kotlin.text.StringsKt;
// each member hands on to it (the $default forms, with a mask as last argument, get their defaults here:
// ignoreCase false, limit 0).
package g0.p;

import java.util.List;

import kotlin.text.StringsKt;

public final class g {
    private g() {
    }

    /** StringsKt.contains(CharSequence, CharSequence, ignoreCase). */
    public static boolean a(CharSequence receiver, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(receiver, other, ignoreCase);
    }

    /** StringsKt.contains$default(CharSequence, CharSequence, ignoreCase, mask). */
    public static boolean a(CharSequence receiver, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(receiver, other, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.endsWith$default(String, String, ignoreCase, mask). */
    public static boolean a(String receiver, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(receiver, suffix, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.equals(String, String, ignoreCase). */
    public static boolean a(String receiver, String other, boolean ignoreCase) {
        return StringsKt.equals(receiver, other, ignoreCase);
    }

    /** StringsKt.replace$default(String, String oldValue, String newValue, ignoreCase, mask). */
    public static String a(String receiver, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(receiver, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** StringsKt.split$default(CharSequence, String[] delimiters, ignoreCase, limit, mask). */
    public static List<String> a(CharSequence receiver, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(receiver, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** StringsKt.capitalize(String). */
    public static String a(String receiver) {
        return StringsKt.capitalize(receiver);
    }

    /** StringsKt.isBlank(CharSequence). */
    public static boolean b(CharSequence receiver) {
        return StringsKt.isBlank(receiver);
    }

    /** StringsKt.startsWith(String, String, ignoreCase). */
    public static boolean b(String receiver, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(receiver, prefix, ignoreCase);
    }

    /** StringsKt.startsWith$default(String, String, ignoreCase, mask). */
    public static boolean b(String receiver, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(receiver, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** StringsKt.removeSuffix(String, CharSequence). */
    public static String b(String receiver, CharSequence suffix) {
        return StringsKt.removeSuffix(receiver, suffix);
    }
}
