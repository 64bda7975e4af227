/*
 * Feeds a RecyclerView with overview rows taken from visibleItems, which starts as the same list
 * object as items. getItemViewType returns the position itself, so onCreateViewHolder receives a
 * position and picks the introduction layout for IntroductionItem.INSTANCE and the program layout
 * for any other item. onBindViewHolder then fills a LorranorOverviewViewHolder according to the
 * item's subtype. A ProgramItem gets its name, a modulation line and up to three left/right
 * frequency pairs. A NoFavouritesProgramItem gets only its name. All child views are reached
 * through findCachedView, which remembers each looked-up view per holder.
 */
package app.lorranor.overview2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ViewIds;
import app.lorranor.overview2.LorranorOverviewItem.IntroductionItem;
import app.lorranor.overview2.LorranorOverviewItem.NoFavouritesProgramItem;
import app.lorranor.overview2.LorranorOverviewItem.ProgramItem;

import com.weldefen.remotecontrol.R;
import com.ixtatix.remotecontrol.presentation.settings.lorranorOverview.FrequencyType;

import g0.j.b.g;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class LorranorOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list the adapter was built with; the field is final, so it always refers to that one
     * list, while visibleItems is a separate field that can be pointed elsewhere.
     */
    public final List<LorranorOverviewItem> items;
    /**
     * Every count, lookup and layout choice reads this list rather than items; it is public and
     * not final, so another list can be put in its place.
     */
    public List<? extends LorranorOverviewItem> visibleItems;

    public LorranorOverviewAdapter() {
        // visibleItems is given the very same list object as items, so until it is reassigned both
        // fields show the same contents.
        this.items = e0.b.b0.i.b.c(IntroductionItem.INSTANCE);
        this.visibleItems = this.items;
    }

    @Override
    public int getItemCount() {
        return this.visibleItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast assumes every holder came from onCreateViewHolder, which only ever creates
        // LorranorOverviewViewHolder.
        LorranorOverviewViewHolder holder = (LorranorOverviewViewHolder) viewHolder;
        g.d(holder, "holder");
        Object item = this.visibleItems.get(i);
        g.d(item, "item");
        LinearLayout dataCell;
        if (item instanceof ProgramItem) {
            ProgramItem programItem = (ProgramItem) item;

            String programName = programItem.displayProgramName;
            String connected = "-";
            // Ordinals 0 to 3 each select one modulation string; ordinal 4 keeps the default "-",
            // and any higher ordinal throws NoWhenBranchMatchedException, so a new
            // NoiseVariantModulationEntity constant needs a case here.
            switch (programItem.modulationType.ordinal()) {
                case 0:
                    connected = holder.containerView.getContext().getString(R.string.lorranor_modulationhcpview_text_tranquil);
                    g.a(connected, "containerView.context.ge…ionhcpview_text_tranquil)");
                    break;
                case 1:
                    connected = holder.containerView.getContext().getString(R.string.lorranor_modulationhcpview_text_mild);
                    g.a(connected, "containerView.context.ge…ulationhcpview_text_mild)");
                    break;
                case 2:
                    connected = holder.containerView.getContext().getString(R.string.lorranor_modulationhcpview_text_spirited);
                    g.a(connected, "containerView.context.ge…ionhcpview_text_spirited)");
                    break;
                case 3:
                    connected = holder.containerView.getContext().getString(R.string.lorranor_modulationhcpview_text_bustling);
                    g.a(connected, "containerView.context.ge…ionhcpview_text_bustling)");
                    break;
                case 4:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Map<FrequencyType, Pair<String, String>> selectedChannels = programItem.frequencies;
            TextView programNameView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewProgramName);
            g.a(programNameView, "lorranorOverviewProgramName");
            programNameView.setText(programName);
            dataCell = (LinearLayout) holder.findCachedView(ViewIds.lorranorOverviewDataCell);
            g.a(dataCell, "lorranorOverviewDataCell");
            // The data cell is given true here and the no-favourites view false below, while the
            // NoFavouritesProgramItem branch passes the reverse, so a recycled holder has both
            // views set on every bind.
            c.h.a.b.e.m.m.a.a(dataCell, true, 0, 2);
            TextView modulationView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewModulation);
            g.a(modulationView, "lorranorOverviewModulation");
            // The modulation line is the header string, then ": ", then the chosen value; with
            // ordinal 4 it reads "<header>: -".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(holder.containerView.getContext().getString(R.string.lorranor_modulationhcpview_header_modulation));
            stringBuilder.append(": ");
            stringBuilder.append(connected);
            modulationView.setText(stringBuilder.toString());
            TextView noFavouritesView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewNoFavourites);
            g.a(noFavouritesView, "lorranorOverviewNoFavourites");
            c.h.a.b.e.m.m.a.a(noFavouritesView, false, 0, 2);
            // Each map entry writes its pair into the left and right views of one band. For
            // example, an entry with a FrequencyType of ordinal 1 and the pair ("a", "b") puts "a"
            // in the Mid left view and "b" in the Mid right view. Entries whose ordinal is above 2
            // fall to the default case and change nothing.
            Iterator it = selectedChannels.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                FrequencyType frequencyType = (FrequencyType) entry.getKey();
                Pair pair = (Pair) entry.getValue();
                String leftValue = (String) pair.component1();
                String rightValue = (String) pair.component2();
                TextView leftView;
                TextView rightView;
                switch (frequencyType.ordinal()) {
                    case 0:
                        leftView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyLowLeft);
                        g.a(leftView, "lorranorOverviewFrequencyLowLeft");
                        leftView.setText(leftValue);
                        rightView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyLowRight);
                        g.a(rightView, "lorranorOverviewFrequencyLowRight");
                        rightView.setText(rightValue);
                        break;
                    case 1:
                        leftView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyMidLeft);
                        g.a(leftView, "lorranorOverviewFrequencyMidLeft");
                        leftView.setText(leftValue);
                        rightView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyMidRight);
                        g.a(rightView, "lorranorOverviewFrequencyMidRight");
                        rightView.setText(rightValue);
                        break;
                    case 2:
                        leftView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyHighLeft);
                        g.a(leftView, "lorranorOverviewFrequencyHighLeft");
                        leftView.setText(leftValue);
                        rightView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewFrequencyHighRight);
                        g.a(rightView, "lorranorOverviewFrequencyHighRight");
                        rightView.setText(rightValue);
                        break;
                    default:
                        break;
                }
            }
        } else if (item instanceof NoFavouritesProgramItem) {
            NoFavouritesProgramItem noFavouritesProgramItem = (NoFavouritesProgramItem) item;

            String programName2 = noFavouritesProgramItem.displayProgramName;
            TextView programNameView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewProgramName);
            g.a(programNameView, "lorranorOverviewProgramName");
            programNameView.setText(programName2);
            dataCell = (LinearLayout) holder.findCachedView(ViewIds.lorranorOverviewDataCell);
            g.a(dataCell, "lorranorOverviewDataCell");
            c.h.a.b.e.m.m.a.a(dataCell, false, 0, 2);
            TextView noFavouritesView = (TextView) holder.findCachedView(ViewIds.lorranorOverviewNoFavourites);
            g.a(noFavouritesView, "lorranorOverviewNoFavourites");
            c.h.a.b.e.m.m.a.a(noFavouritesView, true, 0, 2);
        } else {
            // Any other item, such as IntroductionItem, changes no view; only a message naming the
            // item is built.
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append("Nothing to bind for type: ");
            stringBuilder2.append(item);
            g.d(stringBuilder2.toString(), "message");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        g.d(viewGroup, "parent");
        // Because getItemViewType returns the position, i here is a position and indexes
        // visibleItems directly. Since every position is its own view type, a holder is only
        // reused for the same position.
        return new LorranorOverviewViewHolder(c.h.a.b.e.m.m.a.a(viewGroup, g.a(this.visibleItems.get(i), IntroductionItem.INSTANCE) ? R.layout.item_lorranor_overview_introduction : R.layout.item_lorranor_overview_program));
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives each row a distinct view type, and onCreateViewHolder
        // relies on this to read the item at that index, so the two methods must change together.
        return i;
    }

    public final class LorranorOverviewViewHolder extends RecyclerView.ViewHolder {

        /**
         * Created on the first lookup and keyed by the view id as an Integer.
         */
        public HashMap viewCache;

        public final View containerView;

        public LorranorOverviewViewHolder(View containerView) {
            super(containerView);
            g.d(containerView, "containerView");
            this.containerView = containerView;
        }

        /**
         * Returns the view for an id, searching containerView only the first time that id is asked
         * for in this holder; returns null if containerView is null.
         */
        public View findCachedView(int i) {
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            View view = (View) this.viewCache.get(Integer.valueOf(i));
            // A lookup that finds no view stores null, which reads back as a miss, so that id is
            // searched again on each later call.
            if (view == null) {
                View containerView = this.containerView;
                if (containerView == null) {
                    return null;
                }
                view = containerView.findViewById(i);
                this.viewCache.put(Integer.valueOf(i), view);
            }
            return view;
        }
    }
}
