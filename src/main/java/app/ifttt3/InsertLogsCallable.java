/*
 * When called, inserts an array of notification logs in one Room transaction and returns the
 * generated row ids.
 */
package app.ifttt3;

import java.util.Arrays;
import java.util.concurrent.Callable;

public final class InsertLogsCallable<V> implements Callable<Object> {
    public final IftttLogRepository dao;
    public final IftttNotificationLog[] logs;

    public InsertLogsCallable(IftttLogRepository dao, IftttNotificationLog[] iftttNotificationLogArr) {
        this.dao = dao;
        this.logs = iftttNotificationLogArr;
    }

    @Override
    public Object call() {
        IftttDao iftttDao = this.dao.iftttDao;
        IftttNotificationLog[] iftttNotificationLogArr = this.logs;
        // The cast requires the DAO to be an IftttDaoImpl; any other implementation fails with
        // ClassCastException.
        IftttDaoImpl iftttDaoImpl = (IftttDaoImpl) iftttDao;
        iftttDaoImpl.database.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if every insert succeeds; otherwise
        // endTransaction in finally rolls all of them back.
        iftttDaoImpl.database.beginTransaction();
        try {
            Long[] result = (Long[]) iftttDaoImpl.insertionAdapter.insertAndReturnIdsArrayBox(Arrays.copyOf(iftttNotificationLogArr, iftttNotificationLogArr.length));
            iftttDaoImpl.database.setTransactionSuccessful();
            return result;
        } finally {
            iftttDaoImpl.database.endTransaction();
        }
    }
}
