/*
 * Lists bookmarked regions in a RecyclerView in one of two modes. In normal mode, the row whose
 * area code matches the chosen code gets a checked radio icon, and clicks go to the caller's
 * listener. In delete mode, rows show checkboxes, and clicks toggle entries in a selection map
 * keyed by area code. The adapter, every holder and the caller share one HashMap instance, so
 * holder toggles are visible through getSelectedMap. Each holder updates the map first and then
 * calls a RowClickFunction, which either redraws all rows or forwards the click.
 */
package listadapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeno.weather.R;
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt;

import app.binding.AbstractBookmarkItemBinding;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import com.google.android.material.color.MaterialColors;

import log.Logger;

import kotlin.jvm.functions.Function2;

public final class BookmarkRegionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BookmarkRegionEnt> items;

    /**
     * Read on every bind and again at click time by RowClickFunction; change it through
     * setDeleteMode so the selection is cleared and the rows are redrawn.
     */
    public boolean deleteMode;

    /**
     * Stored by reference and passed to every holder, so clear and put on it are seen by the
     * caller's map too.
     */
    public HashMap<String, BookmarkRegionEnt> selectedMap;

    /**
     * Copied into each holder at creation, so reassigning this field reaches only holders created
     * afterwards.
     */
    public String areaCode;

    public Function2<? super View, ? super BookmarkRegionEnt, Unit> itemListener;

    public BookmarkRegionAdapter(String chooseAreaCode, boolean deleteMode, List<BookmarkRegionEnt> items, HashMap<String, BookmarkRegionEnt> chooseDelMap, Function2<? super View, ? super BookmarkRegionEnt, Unit> listener) {
        Intrinsics.checkNotNullParameter(chooseAreaCode, "chooseAreaCode");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(chooseDelMap, "chooseDelMap");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.items = items;
        this.deleteMode = deleteMode;
        this.selectedMap = chooseDelMap;
        this.areaCode = chooseAreaCode;
        this.itemListener = listener;
    }

    /**
     * Static accessor through which RowClickFunction reads the adapter's current mode.
     */
    public static final boolean isDeleteMode(BookmarkRegionAdapter adapter) {
        return adapter.deleteMode;
    }

    public static final Function2 getItemListener(BookmarkRegionAdapter adapter) {
        return adapter.itemListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BookmarkViewHolder instances; the
        // adapter's current mode is passed in so each bind draws checkboxes or radio buttons to
        // match.
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((BookmarkViewHolder) holder).bind(this.items.get(position), this.deleteMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        AbstractBookmarkItemBinding binding = AbstractBookmarkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // In delete mode a row click only refreshes the list; otherwise it is forwarded to the listener
        final class RowClickFunction extends Lambda implements Function2 {
            /**
             * 2 is the arity reported by the Lambda base class, matching the two arguments of
             * invoke.
             */
            public RowClickFunction() {
                super(2);
            }

            public final void onClick(View v, BookmarkRegionEnt item) {
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(item, "item");
                // Reads the adapter's flag at click time, not the value captured when the row was
                // bound.
                if (isDeleteMode(BookmarkRegionAdapter.this)) {
                    // The holder has already toggled the map, so redrawing every row lets the
                    // checkbox icons pick up the change.
                    BookmarkRegionAdapter.this.notifyDataSetChanged();
                } else {
                    getItemListener(BookmarkRegionAdapter.this).invoke(v, item);
                }
            }

            /**
             * Bridges the untyped Function2 call to onClick and returns Unit, which callers
             * ignore.
             */
            @Override
            public Object invoke(Object v, Object item) {
                onClick((View) v, (BookmarkRegionEnt) item);
                return Unit.INSTANCE;
            }
        }
        // Each holder gets its own RowClickFunction, but all of them close over this adapter.
        return new BookmarkViewHolder(this.areaCode, this.selectedMap, binding, new RowClickFunction());
    }

    public final HashMap<String, BookmarkRegionEnt> getSelectedMap() {
        return this.selectedMap;
    }

    /**
     * Clears the selection whether delete mode is entered or left, so a new delete session always
     * starts empty.
     */
    public final void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
        this.selectedMap.clear();
        notifyDataSetChanged();
    }

    public final void setItems(List<BookmarkRegionEnt> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        notifyDataSetChanged();
    }

    public static final class BookmarkViewHolder extends RecyclerView.ViewHolder {
        /**
         * The chosen area code; its row can never be added to the selection.
         */
        public String areaCode;

        public final AbstractBookmarkItemBinding binding;

        public final HashMap<String, BookmarkRegionEnt> selectedMap;

        public final Function2<View, BookmarkRegionEnt, Unit> itemListener;

        public BookmarkViewHolder(String chooseAreaCode, HashMap<String, BookmarkRegionEnt> chooseDelMap, AbstractBookmarkItemBinding dataBinding, Function2<? super View, ? super BookmarkRegionEnt, Unit> listener) {
            super(dataBinding.getRoot());
            Intrinsics.checkNotNullParameter(chooseAreaCode, "chooseAreaCode");
            Intrinsics.checkNotNullParameter(chooseDelMap, "chooseDelMap");
            Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.areaCode = chooseAreaCode;
            this.selectedMap = chooseDelMap;
            this.binding = dataBinding;
            this.itemListener = (Function2<View, BookmarkRegionEnt, Unit>) listener;
        }

        /**
         * In delete mode this toggles membership. For example, with chosen code "B", a first click
         * on row "A" finds no entry and puts it, and a second click removes it. The chosen row and
         * the current-location row are only logged. The get()==null test means "absent", because
         * every stored value is a non-null item.
         */
        public static final void onRowClick(boolean deleteMode, BookmarkViewHolder viewHolder, BookmarkRegionEnt item, View it) {
            if (deleteMode) {
                if (Intrinsics.areEqual(viewHolder.areaCode, item.getAreaCode()) || item.isCurLoc()) {
                    Logger.INSTANCE.log("선택 선택 or 현재위치");
                } else if (viewHolder.selectedMap.get(item.getAreaCode()) == null) {
                    viewHolder.selectedMap.put(item.getAreaCode(), item);
                } else {
                    viewHolder.selectedMap.remove(item.getAreaCode());
                }
            }
            // The listener is called in every case, including normal mode and excluded rows; in
            // delete mode it only triggers the redraw.
            Function2<View, BookmarkRegionEnt, Unit> listener = viewHolder.itemListener;
            Intrinsics.checkNotNull(it);
            listener.invoke(it, item);
        }

        public final void bind(BookmarkRegionEnt item, boolean deleteMode) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Compares against the holder's copy of the chosen code, not the adapter's field.
            boolean isChoose = Intrinsics.areEqual(this.areaCode, item.getAreaCode());
            if (deleteMode) {
                // The chosen row and the current-location row cannot be deleted, so they get a
                // grey, empty checkbox whatever the map holds.
                if (!isChoose && !item.isCurLoc()) {
                    if (this.selectedMap.get(item.getAreaCode()) != null) {
                        this.binding.chooseImage.setColorFilter(MaterialColors.getColor(itemView.getContext(), R.attr.colorPrimary, -7829368));
                        this.binding.chooseImage.setImageResource(R.drawable.ic_check_box_white_24dp);
                    } else {
                        this.binding.chooseImage.setColorFilter(MaterialColors.getColor(itemView.getContext(), R.attr.colorPrimary, -7829368));
                        this.binding.chooseImage.setImageResource(R.drawable.ic_check_box_outline_blank_white_24dp);
                    }
                } else {
                    this.binding.chooseImage.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorGrey300));
                    this.binding.chooseImage.setImageResource(R.drawable.ic_check_box_outline_blank_white_24dp);
                }
            } else if (isChoose) {
                this.binding.chooseImage.setImageResource(R.drawable.ic_radio_button_checked_white_24dp);
                this.binding.chooseImage.setColorFilter(MaterialColors.getColor(itemView.getContext(), R.attr.colorPrimary, -7829368));
            } else {
                this.binding.chooseImage.setImageResource(R.drawable.ic_radio_button_unchecked_white_24dp);
                this.binding.chooseImage.setColorFilter(ContextCompat.getColor(itemView.getContext(), R.color.colorGrey300));
            }
            View curLocLabel = this.binding.curLocLabel;
            Intrinsics.checkNotNullExpressionValue(curLocLabel, "curLocLabel");
            // 0 and 8 are View.VISIBLE and View.GONE.
            curLocLabel.setVisibility(item.isCurLoc() ? 0 : 8);
            this.binding.addressText.setText(item.getAddress());
            // The mode captured here decides whether onRowClick touches the map; setDeleteMode
            // rebinds, so it stays in step with the adapter's flag.
            this.binding.rootLayout.setOnClickListener(view -> onRowClick(deleteMode, this, item, view));
        }
    }
}
