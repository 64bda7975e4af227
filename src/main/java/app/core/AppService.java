package app.core;

/**
 * The application service that ConsentProvides.provideAppService hands out (the graph's binding of
 * this type). The project calls no member of it.
 */
public interface AppService {
}
