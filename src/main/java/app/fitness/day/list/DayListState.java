/*
 * Models what the day list can show: a loaded batch of day tabs with paging flags, an error
 * carrying its state, or one shared empty value. Loaded values compare by all four fields, so two
 * batches with equal data and equal flags count as the same state.
 */
package app.fitness.day.list;

import app.fitness.presenter.ErrorState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class DayListState {

    public DayListState() {}

    public static final class DayListLoaded extends DayListState {
        public final List<DayTabViewEntity> data;
        public final boolean isDataSetComplete;
        public final boolean isFirstBatch;
        public final boolean isRefreshBatch;

        public DayListLoaded(List<DayTabViewEntity> data, boolean isDataSetComplete, boolean isFirstBatch,
                boolean isRefreshBatch) {
            this.data = data;
            this.isDataSetComplete = isDataSetComplete;
            this.isFirstBatch = isFirstBatch;
            this.isRefreshBatch = isRefreshBatch;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DayListLoaded) {
                    DayListLoaded other = (DayListLoaded) o;
                    // Intrinsics.areEqual treats two null lists as equal and otherwise defers to
                    // equals.
                    if (Intrinsics.areEqual(data, other.data) && isDataSetComplete == other.isDataSetComplete
                            && isFirstBatch == other.isFirstBatch && isRefreshBatch == other.isRefreshBatch) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 31 and adds 1 for a true flag; null data with true, false,
            // true gives ((0+1)*31+0)*31+1 = 962.
            int result = (data != null ? data.hashCode() : 0) * 31;
            result = (result + (isDataSetComplete ? 1 : 0)) * 31;
            result = (result + (isFirstBatch ? 1 : 0)) * 31;
            return result + (isRefreshBatch ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Data(data=" + data + ", isDataSetComplete=" + isDataSetComplete + ", isFirstBatch="
                    + isFirstBatch + ", isRefreshBatch=" + isRefreshBatch + ")";
        }
    }

    public static final class DayListError extends DayListState {
        public final ErrorState errorViewEntity;

        public DayListError(ErrorState errorViewEntity) {
            this.errorViewEntity = errorViewEntity;
        }
    }

    public static final class DayListEmpty extends DayListState {
        /**
         * Holds no fields, so the one shared instance can stand for every empty list.
         */
        public static final DayListEmpty INSTANCE = new DayListEmpty();
    }
}
