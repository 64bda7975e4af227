/*
 * Data-free marker for plain sign-in; the presenter compares the action against the shared
 * INSTANCE.
 */
package auth.flow;

public final class SignInAction extends AuthAction {

  public static final SignInAction INSTANCE = new SignInAction();

  public SignInAction() {
    super();
  }
}
