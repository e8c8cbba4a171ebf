package app.dialog

import android.view.View

/** Receives the button of PermissionSummaryDialogFragment. */
interface PermissionSummaryDialogListener {
    fun onPermissionSummaryDialogClick(view: View, tag: String?)
}
