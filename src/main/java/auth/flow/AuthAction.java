package auth.flow;

/** Action the authentication screen starts with. */
public abstract class AuthAction {
}
