/*
 * Same as UserStateRepositoryFactory: both read UserStateModule's delegate, so the two factories
 * provide whatever repository instance it holds.
 */
package app.userstate;

import com.ixtatix.userstate.UserStateModule;

import d0.b.Factory;

public final class UserStateRepositoryFactoryAlt implements Factory {

    public static final UserStateRepositoryFactoryAlt INSTANCE = new UserStateRepositoryFactoryAlt();

    @Override
    public Object get() {
        UserStateRepository userStateRepository = (UserStateRepository) UserStateModule.userStateRepositoryDelegate.getValue();
        c.h.a.b.e.m.m.a.a(userStateRepository, "Cannot return null from a non-@Nullable @Provides method");
        return userStateRepository;
    }
}
