package app.di.component;

import com.ixtatix.remotecontrol.presentation.account.ResetPasswordActivity;

// Subcomponent for ResetPasswordActivity
public interface ResetPasswordActivitySubcomponent extends d0.a.a<ResetPasswordActivity> {

    // Builder interface for creating the subcomponent
    interface Builder extends d0.a.a.b<ResetPasswordActivity> {
    }
}
