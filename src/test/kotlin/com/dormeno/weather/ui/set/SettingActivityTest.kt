/*
 * Checks SettingActivity's controls through its binding and its prefs object: each click is
 * followed at once by a read of the stored preference. Where a setting also takes effect
 * elsewhere, that effect is checked too. The tests cover the icon, theme, animation and
 * notification controls, and the update interval buttons with the WorkManager work they
 * reschedule. They also cover the location permission row in three states (no grant, foreground
 * only, foreground and background) and the policy and admin rows. The location test launches a new
 * activity after each change of grants, so the row is drawn from the new grants.
 */
package com.dormeno.weather.ui.set

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.dialog.AlertDialogFragment
import com.dormeno.weather.R
import com.dormeno.weather.ui.admin.AdminActivity
import com.dormeno.weather.work.UpdateWeatherWork
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen as the app starts it: each control writes its preference and takes effect. */
@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun launch() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    @Test
    fun iconThemeAnimationAndNotificationControlsWriteTheirPreferences() {
        val activity = launch()
        val binding = activity.getBinding()
        val prefs = activity.prefs

        binding.thinButton.performClick()
        assertEquals("t", prefs.iconType)
        binding.boldButton.performClick()
        assertEquals("b", prefs.iconType)
        // Switches are checked against their starting value, so the test holds whatever the stored
        // defaults are.
        val aniIcon = prefs.isShowMainAniIcon
        binding.showMainAniIconSwitch.performClick()
        assertEquals(!aniIcon, prefs.isShowMainAniIcon)
        val noti = prefs.isNotiActive
        binding.activeNotiSwitch.performClick()
        assertEquals(!noti, prefs.isNotiActive)
        val brief = prefs.isBriefNotiActive
        binding.activeBriefNotiSwitch.performClick()
        assertEquals(!brief, prefs.isBriefNotiActive)

        // Each theme button both stores its mode and applies it app-wide as AppCompatDelegate's
        // default night mode.
        for ((button, mode) in listOf(
            binding.nightButton to AppCompatDelegate.MODE_NIGHT_YES,
            binding.dayButton to AppCompatDelegate.MODE_NIGHT_NO,
            binding.systemButton to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        )) {
            button.performClick()
            assertEquals(mode, prefs.lastThemeMode)
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
    }

    @Test
    fun intervalButtonsStoreTheDurationAndRescheduleTheWork() {
        // The test WorkManager is set up before launch so the rescheduled work lands in it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val binding = launch().let { it.getBinding() to it.prefs }
        // Each triple holds the button, the number stored in dataUpdateDuration and the interval
        // expected in minutes. The half-hour button stores 30 and the others store hours, so
        // stored 2 means 120 minutes.
        for ((button, stored, minutes) in listOf(
            Triple(binding.first.minute30Button, 30, 30L),
            Triple(binding.first.hour1Button, 1, 60L),
            Triple(binding.first.hour2Button, 2, 120L),
            Triple(binding.first.hour3Button, 3, 180L),
            Triple(binding.first.hour6Button, 6, 360L)
        )) {
            button.performClick()
            assertEquals(stored, binding.second.dataUpdateDuration)
            // Only the enqueued entry is read, because rescheduling under the same unique name can
            // leave other entries in another state. single() fails if there is no enqueued entry
            // or more than one.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(UpdateWeatherWork::class.java.name).get()
                .single { it.state == WorkInfo.State.ENQUEUED }
            assertEquals(TimeUnit.MINUTES.toMillis(minutes), work.periodicityInfo!!.repeatIntervalMillis)
        }
    }

    @Test
    fun locationRowShowsTheGrantedAccessAndAsksForegroundThenBackground() {
        var activity = launch()
        // With no grant, the row asks for location access and shows its arrow, and a click
        // requests permissions with request code 2.
        assertEquals(activity.getString(R.string.need_location_access), activity.getBinding().locationPermissionSummary.text.toString())
        assertEquals(View.VISIBLE, activity.getBinding().locationNextImage.visibility)
        activity.getBinding().locationPermissionLayout.performClick()
        assertEquals(2, shadowOf(activity).lastRequestedPermission.requestCode)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity = launch()
        // With foreground location granted, the row asks for background access. The click first
        // shows ReqBackPmBaseAlertDialog, and only its OK button requests background location,
        // with code 3.
        assertEquals(activity.getString(R.string.need_background_location_access), activity.getBinding().locationPermissionSummary.text.toString())
        assertEquals(View.VISIBLE, activity.getBinding().locationNextImage.visibility)
        activity.getBinding().locationPermissionLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ReqBackPmBaseAlertDialog") as AlertDialogFragment
        dialog.requireDialog().findViewById<View>(R.id.btn_ok)!!.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(3, request.requestCode)
        assertTrue(Manifest.permission.ACCESS_BACKGROUND_LOCATION in request.requestedPermissions)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        activity = launch()
        // With both grants, the row reads as done and its arrow is hidden.
        assertEquals(activity.getString(R.string.ok_access_location), activity.getBinding().locationPermissionSummary.text.toString())
        assertEquals(View.GONE, activity.getBinding().locationNextImage.visibility)
    }

    @Test
    fun policyRowOpensThePolicyPageAndAdminRowTheAdminScreen() {
        val activity = launch()
        activity.getBinding().privateTermLayout.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The policy row opens a VIEW intent to a Firebase Storage address; only the prefix of
        // that address is checked.
        assertTrue(page.dataString!!.startsWith("https://firebasestorage.googleapis.com/"))

        activity.getBinding().adminLayout.performClick()
        assertEquals(AdminActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
