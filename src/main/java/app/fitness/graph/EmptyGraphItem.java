/*
 * Marker GraphItem with no fields or behaviour of its own.
 */
package app.fitness.graph;

public final class EmptyGraphItem implements GraphItem {
}
