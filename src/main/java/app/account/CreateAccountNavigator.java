/*
 * Holds the create account fragment that presenter callbacks use as the source for navigation and
 * activity launches.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

/**
 * Navigator of the create account screen.
 */
public final class CreateAccountNavigator {
    public final CreateAccountFragment view;

    public CreateAccountNavigator(CreateAccountFragment view) {
        this.view = view;
    }

}
