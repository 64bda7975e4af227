package app.core.impl;

import app.core.AppService;

/**
 * The implementation of AppService that ConsentProvides.provideAppService creates (a new one per call).
 */
public final class AppServiceImpl implements AppService {
}
