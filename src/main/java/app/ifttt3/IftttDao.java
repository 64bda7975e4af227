/*
 * Room DAO type for the notification log; its implementation holds the database and the insert
 * adapter.
 */
package app.ifttt3;

import androidx.room.Dao;

@Dao
public interface IftttDao {
}
