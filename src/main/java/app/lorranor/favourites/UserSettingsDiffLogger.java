package app.lorranor.favourites;

/**
 * A stateless shared consumer that adds the received Boolean after a fixed text and passes the
 * message to g0.j.b.g.d with "message".
 */
public final class UserSettingsDiffLogger<T> implements e0.b.a0.e {
    public static final UserSettingsDiffLogger INSTANCE = new UserSettingsDiffLogger();

    public UserSettingsDiffLogger() {
    }

    @Override
    public void accept(Object o) {
        g0.j.b.g.d("Are user settings different from defaults : " + (Boolean) o, "message");
    }
}
