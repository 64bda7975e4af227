/*
 * Holds the log DAO; InsertLogsCallable reads this field directly to insert rows.
 */
package app.ifttt3;

import g0.j.b.g;

public final class IftttLogRepository {
    public final IftttDao iftttDao;

    public IftttLogRepository(IftttDao iftttDao) {
        g.d(iftttDao, "iftttDao");
        this.iftttDao = iftttDao;
    }
}
