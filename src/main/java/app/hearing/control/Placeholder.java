/*
 * Empty final class with no fields or methods.
 */
package app.hearing.control;

public final class Placeholder {
}
