/*
 * Declares no members. IftttTriggerRepository receives an instance in its constructor and keeps it
 * in requestProvider.
 */
package app.ifttt3;

public final class IftttTriggerRequestProvider {
}
