/*
 * Declares an empty final class with no fields or methods.
 */
package app.welrafen.di;

public final class WelraFenModule {}
