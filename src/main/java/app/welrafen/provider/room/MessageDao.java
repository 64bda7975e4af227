/*
 * Declares the Room queries for stored in-app messages: listing and counting live messages of
 * given types, fetching one by id, upserting, marking read, and deleting all but a kept set. A
 * message counts as live while its expiryTimeUtc is later than the now value the caller passes.
 */
package app.welrafen.provider.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import app.welrafen.data.DbMessage;

import com.ixtatix.inappcommunicationstate.model.MessageType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface MessageDao {
    @Query("DELETE FROM in_app_communication_messages WHERE id NOT IN (:messageIdsToKeep)")
    Completable deleteMessagesNotIn(String... messageIdsToKeep);

    @Query("SELECT COUNT(id) FROM in_app_communication_messages WHERE isRead = 0 AND expiryTimeUtc > :now AND type IN (:types)")
    Flowable<Integer> countUnreadMessages(long now, MessageType... types);

    /**
     * Conflict strategy 1 matches the INSERT OR REPLACE that MessageDaoImpl issues, so inserting
     * an existing id overwrites that row.
     */
    @Insert(onConflict = 1)
    Completable insertMessages(DbMessage... messages);

    @Query("SELECT * FROM in_app_communication_messages WHERE id= :messageId")
    Single<DbMessage> getMessageById(String messageId);

    @Query("SELECT * FROM in_app_communication_messages WHERE expiryTimeUtc > :now AND type IN (:types) ORDER BY broadcastDate DESC")
    Flowable<List<DbMessage>> getActiveMessages(long now, MessageType... types);

    @Query("UPDATE in_app_communication_messages SET isRead = :isRead where id= :messageId")
    Completable updateReadStatus(String messageId, boolean isRead);
}
