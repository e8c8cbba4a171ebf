package app.dialog

import android.view.View

/** Receives either button of ExitBannerAdDialogFragment; the view tells the buttons apart. */
interface ExitBannerAdDialogListener {
    fun onExitBannerAdDialogClick(view: View, tag: String?)
}
