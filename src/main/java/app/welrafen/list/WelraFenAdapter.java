/*
 * A ListAdapter that compares lists with MessageViewEntity.DIFF_CALLBACK, so only rows that
 * changed are rebound. Each bind fills the holder's views from one entity, picks the date format,
 * and installs a new click listener that carries the item. MessageViewHolder looks up its views
 * once, and later binds reuse them.
 */
package app.welrafen.list;

import android.graphics.Typeface;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.weldefen.remotecontrol.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The rows of the message centre: icon by type, title (bold while unread), the message text and
 * its date (the time for today's messages, the day otherwise). A tap hands the row to listener.
 */
public final class WelraFenAdapter extends ListAdapter<MessageViewEntity, WelraFenAdapter.MessageViewHolder> {
    public final Function1<MessageViewEntity, Unit> listener;
    public final MessageDateFormatter dateFormatter;

    public WelraFenAdapter(Function1<MessageViewEntity, Unit> listener, MessageDateFormatter dateFormatter) {
        // DIFF_CALLBACK decides which rows a new list submission adds, moves or rebinds.
        super(MessageViewEntity.DIFF_CALLBACK);
        this.listener = listener;
        this.dateFormatter = dateFormatter;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_welrafen_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        MessageViewEntity item = getItem(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // Both styles are set explicitly because holders are recycled. Without the NORMAL branch,
        // a read row reusing a bold holder would stay bold.
        holder.title.setTypeface(null, item.isRead ? Typeface.NORMAL : Typeface.BOLD);
        holder.message.setText(item.message);
        Date date = new Date(item.date);
        // isToday checks the epoch millis against the device's current day. A message from today
        // shows its time, while one from yesterday shows its day.
        holder.date.setText(DateUtils.isToday(item.date)
                ? dateFormatter.timeFormat.format(date) : dateFormatter.dayFormat.format(date));
        // The listener captures the item and the position as they were at bind time.
        holder.itemView.setOnClickListener(new MessageClickListener(item, this, position));
    }

    /** One message row of item_welrafen_message. */
    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView message;
        final TextView date;

        /**
         * The views are looked up once when the holder is created and reused on each later bind.
         */
        MessageViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.welraFenMessageIcon);
            title = view.findViewById(R.id.welraFenMessageTitle);
            message = view.findViewById(R.id.welraFenMessageText);
            date = view.findViewById(R.id.welraFenMessageDate);
        }
    }
}
