/*
 * Shows a non-cancelable summary dialog built from PermissionSummaryBinding. Its single action
 * button passes the click and the fragment tag to a PermissionSummaryDialogListener activity and
 * then dismisses the dialog. The class declares no fields and overrides no state saving, so
 * nothing needs restoring on recreation.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.binding.PermissionSummaryBinding
import com.dormeno.weather.R

class PermissionSummaryDialogFragment : BaseSummaryDialogFragment() {

    private fun onDismissClick(fragment: PermissionSummaryDialogFragment, view: View) {
        if (fragment.requireActivity() is PermissionSummaryDialogListener) {
            (fragment.requireActivity() as PermissionSummaryDialogListener).onPermissionSummaryDialogClick(view, fragment.getTag())
        }
        // dismiss() runs even when requireActivity() is not a PermissionSummaryDialogListener.
        fragment.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = getActivity()?.let { fragmentActivity ->
            val builder = AlertDialog.Builder(fragmentActivity, R.style.MyDialog)
            // The lazy delegate is read at once by binding.run below, so inflation still happens
            // right away inside onCreateDialog.
            val binding by lazy {
                PermissionSummaryBinding.inflate(requireActivity().layoutInflater)
            }
            binding.run {
                actionButton.setOnClickListener {
                    onDismissClick(this@PermissionSummaryDialogFragment, it)
                }
            }
            builder.apply { setView(binding.root) }
            builder.create()
        }
        // A null activity leaves dialog null, which ends in an IllegalStateException.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // setCancelable(false) is applied on every show, before super.show.
        setCancelable(false)
        super.show(fragmentManager, tag)
    }
}
