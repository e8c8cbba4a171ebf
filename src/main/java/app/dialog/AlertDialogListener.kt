package app.dialog

import android.view.View

/** Receives the OK click of AlertDialogFragment; the tag tells the dialogs apart. */
interface AlertDialogListener {
    fun onAlertDialogClick(view: View, tag: String?)
}
