package base

import android.view.View
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt

/** The host of BookmarkChooseDialog: a bookmark row was picked, or the add button (item null). */
interface SelectionListener {
    fun onBookmarkItemClick(v: View, item: BookmarkRegionEnt?)
}
