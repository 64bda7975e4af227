/*
 * Injection factory that returns the UserStateRepository held by UserStateModule's delegate on
 * every get call, the same one that UserStateRepositoryFactoryAlt provides.
 */
package app.userstate;

import com.ixtatix.userstate.UserStateModule;

import d0.b.Factory;

public final class UserStateRepositoryFactory implements Factory {

    public static final UserStateRepositoryFactory INSTANCE = new UserStateRepositoryFactory();

    @Override
    public Object get() {
        UserStateRepository userStateRepository = (UserStateRepository) UserStateModule.userStateRepositoryDelegate.getValue();
        c.h.a.b.e.m.m.a.a(userStateRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userStateRepository;
    }
}
