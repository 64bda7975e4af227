/*
 * Groups three required collaborators in final fields. The field names describe roles and differ
 * from the types: oneCustomerRepository holds OneCustomerDependencies, and emailValidationModel
 * holds a ConsentProvides. Each argument goes to Intrinsics.d with its field name before it is
 * stored.
 */
package app.auth.signup;

import app.auth.onecustomer.OneCustomerDependencies;
import app.scheduling.SchedulersProvider;

import g0.j.b.Intrinsics;

public final class AuthConfig {
    public final OneCustomerDependencies oneCustomerRepository;
    public final ConsentProvides emailValidationModel;
    public final SchedulersProvider schedulersProvider;

    public AuthConfig(OneCustomerDependencies oneCustomerDependencies, ConsentProvides consentProvides, SchedulersProvider schedulersProvider) {
        Intrinsics.d(oneCustomerDependencies, "oneCustomerRepository");
        Intrinsics.d(consentProvides, "emailValidationModel");
        Intrinsics.d(schedulersProvider, "schedulersProvider");
        this.oneCustomerRepository = oneCustomerDependencies;
        this.emailValidationModel = consentProvides;
        this.schedulersProvider = schedulersProvider;
    }
}
