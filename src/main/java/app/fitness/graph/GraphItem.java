/*
 * Empty marker type implemented by the month, week, empty and placeholder graph items.
 */
package app.fitness.graph;

public interface GraphItem {
}
