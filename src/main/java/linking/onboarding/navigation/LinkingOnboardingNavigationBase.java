/*
 * Empty class with no members; LoaderToAlreadyLinkedDirections takes an instance of it in its
 * constructor.
 */
package linking.onboarding.navigation;

public class LinkingOnboardingNavigationBase {
}
