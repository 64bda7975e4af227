/*
 * Handles a click in CreateAccountFragment by registering one authorizer from a
 * ThirdPartyAuthorization with the fragment's lifecycle helper. The kind, fixed at construction,
 * decides which of the three authorizer fields is registered. Both Object fields are cast only
 * when the click arrives.
 */
package unnamed;

import android.view.View;

import app.identity.ThirdPartyAuthorization;
import com.ixtatix.remotecontrol.presentation.account.CreateAccountFragment;

// Groups several click handlers; the kind selects which authorizer is used.
public final class CreateAccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object authorization;
    public final Object fragment;

    public CreateAccountClickListener(int kind, Object authorization, Object fragment) {
        this.kind = kind;
        this.authorization = authorization;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((CreateAccountFragment) this.fragment).getLifecycleHelper().register(((ThirdPartyAuthorization) this.authorization).appleAuthorizer);
        } else if (i == 1) {
            ((CreateAccountFragment) this.fragment).getLifecycleHelper().register(((ThirdPartyAuthorization) this.authorization).googleAuthorizer);
        } else if (i == 2) {
            ((CreateAccountFragment) this.fragment).getLifecycleHelper().register(((ThirdPartyAuthorization) this.authorization).facebookAuthorizer);
        } else {
            // Kinds other than 0, 1 and 2 throw NullPointerException here via throw null.
            throw null;
        }
    }
}
