/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.ifttt.actions;

public final class EmptyStub {
}
