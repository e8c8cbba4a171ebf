/*
 * Runs RegionListActivity and BookmarkListActivity as the app launches them and works them through
 * their RecyclerViews. list() lays out the list at 1080 by 20000 pixels, so every row gets a view
 * holder that findViewHolderForAdapterPosition can return. search() types a keyword and idles the
 * main looper until the adapter holds the expected count. The tests seed and read bookmarks
 * through the activities' DAO or EntryPointAccessors. They check the database, a row's icon tint,
 * or the result intent the activity finishes with.
 */
package com.dormeno.weather.ui.bookmark

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di3.EntryPointAccessors
import com.dormeno.weather.App
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.AreaEnt
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import java.util.Date
import listadapter.AreaAdapter
import listadapter.BookmarkRegionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The region search and the bookmark list as the app starts them, with the app's injection. */
@RunWith(RobolectricTestRunner::class)
class BookmarkScreensTest {

    private fun Activity.list(): RecyclerView = findViewById<RecyclerView>(R.id.list_view)!!.apply {
        // The 20000-pixel height gives every row a bound view holder at once.
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
    }

    /** Types [keyword] into the search field and waits for the list to hold [count] areas. */
    private fun RegionListActivity.search(keyword: String, count: Int): AreaAdapter.AreaViewHolder {
        findViewById<EditText>(R.id.search_edit)!!.setText(keyword)
        // This loop has no timeout; it spins until the adapter reaches exactly count.
        while (list().adapter!!.itemCount != count) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The first row's holder is returned, the one the callers tap.
        return list().findViewHolderForAdapterPosition(0) as AreaAdapter.AreaViewHolder
    }

    @Test
    fun tappingAFoundAreaBookmarksItAndGreysItsRow() {
        val activity = Robolectric.buildActivity(RegionListActivity::class.java).setup().get()
        // PorterDuffColorFilter equality compares color and mode, so the row's tint can be checked
        // against this filter.
        val grey = PorterDuffColorFilter(ContextCompat.getColor(activity, R.color.colorGrey300), PorterDuff.Mode.SRC_ATOP)
        activity.search("옹진", 2)
        val row = activity.search("부산", 1)
        assertNotEquals(grey, row.binding.regionIcon.colorFilter)

        // Tapping a found area bookmarks it and rebinds its row with the grey tint, without
        // closing the screen.
        row.binding.regionLayout.performClick()

        assertEquals("부산광역시", activity.bookmarkRegionDao.findByAreaCode("2600000000")!!.address)
        val rebound = activity.list().findViewHolderForAdapterPosition(0) as AreaAdapter.AreaViewHolder
        assertEquals(grey, rebound.binding.regionIcon.colorFilter)
        assertFalse(activity.isFinishing)
        // An empty keyword lists all 20 areas again.
        activity.search("", 20)
    }

    @Test
    fun choosingAnAreaReturnsItEvenWhenItIsBookmarked() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), RegionListActivity::class.java).putExtra("choose_area", true)
        val activity = Robolectric.buildActivity(RegionListActivity::class.java, intent).setup().get()
        // Jeju is already a bookmark, yet in choose mode tapping it must still return it.
        activity.bookmarkRegionDao.insert(BookmarkRegionEnt("5000000000", "제주특별자치도", 33.486, 126.500, false, Date()))

        activity.search("제주", 1).binding.regionLayout.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The chosen area comes back as an AreaEnt under "choose_item".
        assertEquals("5000000000", shadowOf(activity).resultIntent.getParcelableExtra<AreaEnt>("choose_item")!!.areaCode)
    }

    @Test
    fun theAddActionOpensTheSearchAndPickingABookmarkReturnsIt() {
        val controller = Robolectric.buildActivity(BookmarkListActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(activity).clickMenuItem(R.id.action_add_region)
        assertEquals(RegionListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.bookmarkRegionDao.insert(BookmarkRegionEnt("2600000000", "부산광역시", 35.177, 129.077, false, Date()))
        // Pausing and resuming reloads the list so the inserted Busan bookmark appears; the row at
        // position 1 is tapped.
        controller.pause().resume()

        (activity.list().findViewHolderForAdapterPosition(1) as BookmarkRegionAdapter.BookmarkViewHolder).binding.rootLayout.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val item = shadowOf(activity).resultIntent.getParcelableExtra<BookmarkRegionEnt>("choose_bookmark_item")!!
        assertEquals("2600000000", item.areaCode)
    }

    @Test
    fun deleteRemovesTheCheckedBookmarksButNeverTheCurrentLocationNorTheChosenRegion() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // 5000000000 is the region the main screen shows.
        app.prefs.lastRegionAreaCode = "5000000000"
        val dao = EntryPointAccessors.getUserDao(app)
        // The two bookmarks get distinct dates, 1000 and 2000 ms, so each has its own position.
        dao.insert(BookmarkRegionEnt("2600000000", "부산광역시", 35.177, 129.077, false, Date(1000L)))
        dao.insert(BookmarkRegionEnt("5000000000", "제주특별자치도", 33.486, 126.500, false, Date(2000L)))
        val activity = Robolectric.buildActivity(BookmarkListActivity::class.java).setup().get()

        // The delete button starts the delete mode, every row is tapped, and it is pressed again.
        activity.findViewById<View>(R.id.delete_btn)!!.performClick()
        // Three rows are tapped: bookmark "0" and the two inserted above.
        for (position in 0 until 3) {
            (activity.list().findViewHolderForAdapterPosition(position) as BookmarkRegionAdapter.BookmarkViewHolder).binding.rootLayout.performClick()
        }
        activity.findViewById<View>(R.id.delete_btn)!!.performClick()

        // Only Busan is deleted: "0" and the region in lastRegionAreaCode survive even though they
        // were checked.
        assertEquals(listOf("0", "5000000000"), dao.findAll().map { it.areaCode })
        assertEquals(2, activity.list().adapter!!.itemCount)
        assertFalse(activity.isFinishing)
    }
}
