/*
 * Shows the paged notification log in a recycler list. Each row is a two-line item with no click
 * action and no action image, with the log message as its title and its received time as a short
 * date-time subtitle. Paged lists given to the adapter are compared by LogDiffCallback. It treats
 * rows with equal ids as the same entry and redraws them only when the entries differ by equals.
 */
package app.ifttt.notificationlog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ifttt3.IftttNotificationLog;

import com.weldefen.remotecontrol.R;
import com.ixtatix.ui.components.list.ListItemDoubleLine;

import java.text.DateFormat;
import java.util.Date;

public final class NotificationLogAdapter
        extends PagedListAdapter<IftttNotificationLog, NotificationLogAdapter.LogViewHolder> {

    public NotificationLogAdapter() {
        super(LogDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(LogViewHolder viewHolder, int position) {
        // getItem can return null for a position the paged list has not loaded yet; the row then
        // keeps whatever it showed before.
        IftttNotificationLog item = getItem(position);
        if (item != null) {
            viewHolder.line.setTitle(item.message);
            // Date reads receivedTime as epoch milliseconds; the short style is used for both date
            // and time in the device locale.
            viewHolder.line.setSubtitle(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(
                    new Date(item.receivedTime)));
        }
    }

    @Override
    public LogViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        ListItemDoubleLine listItem = new ListItemDoubleLine(context);
        listItem.setClickable(false);

        return new LogViewHolder(listItem);
    }

    /**
     * The icon and the hidden action image are set once per created row, so binding only updates
     * the two text lines.
     */
    public final class LogViewHolder extends RecyclerView.ViewHolder {
        public final ListItemDoubleLine line;

        public LogViewHolder(ListItemDoubleLine listItem) {
            super(listItem);
            line = listItem;
            listItem.getActionImage().setVisibility(View.GONE);
            line.setIcon(R.drawable.ic_ifttt);
        }
    }

    public static final class LogDiffCallback extends DiffUtil.ItemCallback<IftttNotificationLog> {
        public static final LogDiffCallback INSTANCE = new LogDiffCallback();

        @Override
        public boolean areItemsTheSame(IftttNotificationLog log, IftttNotificationLog log2) {
            return log.id == log2.id;
        }

        @Override
        public boolean areContentsTheSame(IftttNotificationLog log, IftttNotificationLog log2) {
            return log.equals(log2);
        }
    }
}
