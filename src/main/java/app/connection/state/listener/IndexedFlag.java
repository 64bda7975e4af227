/*
 * Pairs an int index with a boolean flag, both set once in the constructor.
 */
package app.connection.state.listener;

public final class IndexedFlag {

    public final int index;
    public final boolean flag;

    public IndexedFlag(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }

    /**
     * Keeps Object's default text, so no field values appear.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
