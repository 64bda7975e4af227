/*
 * Empty class. The directions constructor takes one, and the navigator passes null.
 */
package app.welrafen.list;

public class ListActions {}
