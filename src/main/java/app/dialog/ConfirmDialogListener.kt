package app.dialog

import android.view.View

/** Receives either button of ConfirmDialogFragment; the view tells the buttons apart. */
interface ConfirmDialogListener {
    fun onConfirmDialogClick(view: View, tag: String?)
}
