package app.dashboard;

/**
 * List item type interface
 */
public interface ListItem {
}
