package app.di.component;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;

// Generated interface from VerifyEmailActivity
public interface VerifyEmailActivitySubcomponent extends d0.a.a<VerifyEmailActivity> {

    // Builder interface used by the subcomponent
    interface Builder extends d0.a.a.b<VerifyEmailActivity> {
    }
}
