/*
 * Shows the saved bookmarks in a dialog, each row with the cached current weather of the area it
 * resolves to. The list is read once from bookmarkRegionDao when the dialog is created. A tap on a
 * row or on the add button is passed to the host activity, and then the dialog dismisses itself.
 */
package base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseBookmarkBaseBinding
import app.binding.CurrentWeatherItemBaseBinding
import app.di3.EntryPointAccessors
import app.dialog.BaseDialogFragment
import app.weather.dao.BookmarkRegionDao
import app.weather.dao.WeatherDao
import app.weather.util.ThemeUtil
import app.weather.util.WeatherHelper
import com.dormeno.weather.R
import com.dormeno.weather.data.db.ent.BookmarkRegionEnt
import javax.inject.Inject
import preferences.AppPreferences

/**
 * The main screen's region chooser: the bookmarks (the current location first), each with its
 * current weather. A row (item_layout) or the add button (add_region_btn, with no item) is reported
 * to the host, a SelectionListener, and the dialog closes.
 */
class BookmarkChooseDialog : BaseDialogFragment() {
    @Inject lateinit var prefs: AppPreferences
    @Inject lateinit var bookmarkRegionDao: BookmarkRegionDao

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = ChooseBookmarkBaseBinding.inflate(requireActivity().layoutInflater)
        // The rows are a snapshot of findAll at creation, so changes made while the dialog is open
        // do not show. The weather DAO comes from an entry point rather than from an injected
        // field.
        binding.listView.adapter = BookmarkAdapter(bookmarkRegionDao.findAll(), EntryPointAccessors.getWeatherDao(requireContext()))
        binding.addRegionBtn.setOnClickListener { onItemClick(it, null) }
        return AlertDialog.Builder(requireActivity(), R.style.MyDialog).setView(binding.root).create()
    }

    /**
     * A host that is not a SelectionListener gets nothing, but the dialog still closes.
     */
    private fun onItemClick(view: View, item: BookmarkRegionEnt?) {
        (activity as? SelectionListener)?.onBookmarkItemClick(view, item)
        dismiss()
    }

    private inner class BookmarkAdapter(
        private val items: List<BookmarkRegionEnt>,
        private val weatherDao: WeatherDao
    ) : RecyclerView.Adapter<BookmarkAdapter.Holder>() {

        inner class Holder(val binding: CurrentWeatherItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CurrentWeatherItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // An areaCode of "0" marks the current-location bookmark, which is the only row that
            // gets the label.
            holder.binding.curLocLabel.visibility = if (item.areaCode == "0") View.VISIBLE else View.GONE
            holder.binding.address.text = item.address
            // The area whose weather the main screen shows for this bookmark.
            val area = WeatherHelper.getAreaEntOrDefault(weatherDao, bookmarkRegionDao, item.areaCode)
            // Weather is looked up by the code of the area returned above, not by item.areaCode
            // directly.
            val weather = weatherDao.findCurrentWeather(area.areaCode)
            // Both branches set the icon and the text because holders are reused; without the
            // else, a row with no cached weather would keep another row's icon and temperature.
            if (weather != null) {
                val context = holder.itemView.context
                holder.binding.currentWeatherImg.setImageResource(
                    WeatherHelper.getWeatherIcon(weather.weatherId, WeatherHelper.isDaytime(), prefs.iconType, ThemeUtil.isDarkTheme(context))
                )
                holder.binding.weatherTemp.text = context.getString(R.string.temp_and_dot, weather.temp)
            } else {
                holder.binding.currentWeatherImg.setImageDrawable(null)
                holder.binding.weatherTemp.text = "-"
            }
            holder.binding.itemLayout.setOnClickListener { onItemClick(it, item) }
        }
    }
}
