/*
 * Stateless shared mapper that extracts the program usage from date part of a usage response
 * model.
 */
package alviro.usecase;

import io.swagger.client.model.UsageResponseModel;

import g0.j.b.g;

public final class ProgramUsageMapper<T, R> implements e0.b.a0.h<T, R> {
    public static final ProgramUsageMapper instance = new ProgramUsageMapper();

    @Override
    public Object apply(Object obj) {
        UsageResponseModel model = (UsageResponseModel) obj;
        g.d(model, "it");
        return model.getProgramUsageFromDate();
    }
}
