/*
 * Read and write access to a single flag telling whether a refresh is in progress.
 */
package app.welrafen;

public interface RefreshState {
    boolean isRefreshing();

    void setRefreshing(boolean refreshing);
}
