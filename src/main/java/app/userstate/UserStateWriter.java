/*
 * Write side of the user state, implemented by UserStateRepository.
 */
package app.userstate;

public interface UserStateWriter {
    void setUserState(UserState userState);

    /** Same as setUserState. */
    default void change(UserState userState) {
        setUserState(userState);
    }
}
