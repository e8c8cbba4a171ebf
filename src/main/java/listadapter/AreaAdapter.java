/*
 * Shows a list of AreaEnt rows in a RecyclerView. Each row shows the address, a label that is
 * visible only for area code "0", and an icon tinted by bookmark state. The adapter gives every
 * AreaViewHolder it creates the same DAO, edit flag and click listener. Each bind looks up the
 * bookmark through the DAO unless edit mode is on, and stores the result in an ObjectRef that the
 * row's click handler reads later. setItems swaps the list and redraws every row.
 */
package listadapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.AreaEnt;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;

import app.weather.dao.BookmarkRegionDao;

import app.binding.RegionListItemBinding;

import androidx.core.content.ContextCompat;

import java.util.List;

import kotlin.Unit;

import com.google.android.material.color.MaterialColors;

import kotlin.jvm.functions.Function2;

public final class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced as a whole by setItems; getItemCount and onBindViewHolder read it directly.
     */
    public List<AreaEnt> items;

    public final BookmarkRegionDao userDao;

    public final boolean editMode;

    public final Function2<View, AreaEnt, Unit> itemListener;

    public AreaAdapter(List<AreaEnt> items, BookmarkRegionDao weatherUserDao, boolean editMode, Function2<? super View, ? super AreaEnt, Unit> listener) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(weatherUserDao, "weatherUserDao");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.userDao = weatherUserDao;
        this.editMode = editMode;
        // Narrows the wildcard listener type so holders can invoke it with a View and an AreaEnt.
        this.itemListener = (Function2<View, AreaEnt, Unit>) listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AreaViewHolder instances.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((AreaViewHolder) holder).bind(this.items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RegionListItemBinding binding = RegionListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // editMode is final and copied into each holder, so switching modes means building a new
        // adapter.
        return new AreaViewHolder(this.userDao, binding, this.editMode, this.itemListener);
    }

    public final void setItems(List<AreaEnt> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        // Rebinds every visible row, which repeats the DAO lookup once per row.
        notifyDataSetChanged();
    }

    public static final class AreaViewHolder extends RecyclerView.ViewHolder {
        public final RegionListItemBinding binding;

        public final BookmarkRegionDao userDao;

        public final boolean editMode;

        public final Function2<View, AreaEnt, Unit> itemListener;

        public AreaViewHolder(BookmarkRegionDao weatherUserDao, RegionListItemBinding dataBinding, boolean editMode, Function2<? super View, ? super AreaEnt, Unit> listener) {
            super(dataBinding.getRoot());
            Intrinsics.checkNotNullParameter(weatherUserDao, "weatherUserDao");
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.userDao = weatherUserDao;
            this.binding = dataBinding;
            this.editMode = editMode;
            this.itemListener = (Function2<View, AreaEnt, Unit>) listener;
        }

        // Areas that are already bookmarked ignore clicks
        public static final void onRowClick(ObjectRef<BookmarkRegionEnt> bookmarkRef, AreaViewHolder viewHolder, AreaEnt item, View it) {
            if (bookmarkRef.element == null) {
                Function2<View, AreaEnt, Unit> listener = viewHolder.itemListener;
                Intrinsics.checkNotNull(it);
                listener.invoke(it, item);
            }
        }

        public final void bind(AreaEnt item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // A new holder is made on each bind so that a recycled view's click handler sees the
            // lookup for its current item, not the item it showed before.
            ObjectRef<BookmarkRegionEnt> bookmarkRef = new ObjectRef<>();
            // In edit mode the || short-circuits, so findByAreaCode is never called and
            // bookmarkRef stays null; every row then gets the primary tint and forwards clicks.
            // Outside edit mode, a found bookmark leaves the ref non-null and selects the grey
            // branch. The third argument to MaterialColors.getColor is the fallback used when the
            // theme attribute is missing.
            if (this.editMode || (bookmarkRef.element = this.userDao.findByAreaCode(item.getAreaCode())) == null) {
                this.binding.regionIcon.setColorFilter(MaterialColors.getColor(itemView.getContext(), R.attr.colorPrimary, -7829368));
            } else {
                this.binding.regionIcon.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorGrey300));
            }
            View curLocLabel = this.binding.regionSummary;
            Intrinsics.checkNotNullExpressionValue(curLocLabel, "curLocLabel");
            // 0 and 8 are View.VISIBLE and View.GONE, so only the area with code "0" shows this
            // label.
            curLocLabel.setVisibility(Intrinsics.areEqual(item.getAreaCode(), "0") ? 0 : 8);
            this.binding.regionName.setText(item.getAddress());
            // The click listener is replaced on every bind and closes over this bind's item and
            // bookmarkRef.
            this.binding.regionLayout.setOnClickListener(view -> onRowClick(bookmarkRef, this, item, view));
        }
    }
}
