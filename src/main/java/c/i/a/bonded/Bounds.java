package c.i.a.bonded;

/** Inclusive range of a hearing-aid setting (e.g. a volume range reported by the aid). */
public final class Bounds {
    public final int min;
    public final int max;

    public Bounds(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Bounds && ((Bounds) o).min == min && ((Bounds) o).max == max;
    }

    @Override
    public int hashCode() {
        return min * 31 + max;
    }

    @Override
    public String toString() {
        return "Bounds(min=" + min + ", max=" + max + ")";
    }
}
