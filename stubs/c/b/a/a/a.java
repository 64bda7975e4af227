// Stand-in: c.b.a.a.a is no library class but R8's outline class (com.android.tools.r8.GeneratedOutlineSupport):
// each member is a code snippet that R8 moved out of several places (StringBuilder starts and ends of toString(),
// string concatenations, Rx scheduling tails). The project also names it app.ui.helpers.GeneratedOutlineSupport
// (an alias that extends it). Each member does what the snippet did at its call sites.
package c.b.a.a;

public class a {
    protected a() {
    }

    /** new StringBuilder().append(start). */
    public static StringBuilder a(String start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** new StringBuilder().append(start). */
    public static StringBuilder a(char start) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        return builder;
    }

    /** builder.append(value).append(end).toString(): the tail of a generated toString(). */
    public static String a(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString(): the tail of a generated toString(). */
    public static String a(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString() for a boolean value. */
    public static String a(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(value).append(end).toString() for an int value. */
    public static String a(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** builder.append(type.getName()).append(end).toString(): the message of the navigation Args checks. */
    public static String a(Class<?> type, StringBuilder builder, String end) {
        builder.append(type.getName());
        builder.append(end);
        return builder.toString();
    }

    /** first + second. */
    public static String a(String first, String second) {
        return first + second;
    }

    /** start + number. */
    public static String b(String start, int number) {
        return start + number;
    }
}
