package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.binding.PermissionSummaryBinding
import com.dormeno.weather.R

/**
 * Single-button dialog with no saved fields, so recreation needs no restore.
 */
class PermissionSummaryDialogFragment : BaseSummaryDialogFragment() {

    private fun onDismissClick(fragment: PermissionSummaryDialogFragment, view: View) {
        if (fragment.s1() is PermissionSummaryDialogListener) {
            (fragment.s1() as PermissionSummaryDialogListener).onPermissionSummaryDialogClick(view, fragment.V())
        }
        // L1() runs even when s1() is not a PermissionSummaryDialogListener.
        fragment.L1()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = l()?.let { fragmentActivity ->
            val builder = AlertDialog.Builder(fragmentActivity, R.style.MyDialog)
            // The first access in binding.run below inflates the layout, still inside
            // onCreateDialog.
            val binding by lazy {
                PermissionSummaryBinding.inflate(s1().layoutInflater)
            }
            binding.run {
                actionButton.setOnClickListener {
                    onDismissClick(this@PermissionSummaryDialogFragment, it)
                }
            }
            builder.apply { setView(binding.root) }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // V1(false) is applied on every show, before super.show.
        V1(false)
        super.show(fragmentManager, tag)
    }
}
