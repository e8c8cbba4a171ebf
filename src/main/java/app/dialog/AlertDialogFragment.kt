/*
 * Shows a non-cancelable dialog with a title, a message and one optional OK button, built by
 * inflating AbstractAlertDialogBinding into an AlertDialog. The three strings arrive through the
 * secondary constructor and are written to the Bundle in onSaveInstanceState. They are read back
 * in onCreateDialog when the fragment is recreated, because recreation goes through the empty
 * constructor. A click on OK goes to onOkClick, which passes the view and the fragment tag to the
 * hosting activity when it is an AlertDialogListener, and then dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.binding.AbstractAlertDialogBinding
import log.Logger
import com.dormeno.weather.R

class AlertDialogFragment : DialogFragment {

    private var title: String? = null
    private var message: String? = null
    private var okButtonTitle: String? = null

    constructor()

    constructor(title: String?, message: String?, okButtonTitle: String?) : this() {
        this.title = title
        this.message = message
        this.okButtonTitle = okButtonTitle
    }

    /**
     * The listener is called only when requireActivity() implements AlertDialogListener, but
     * dismiss() runs on every click.
     */
    private fun onOkClick(fragment: AlertDialogFragment, view: View) {
        if (fragment.requireActivity() is AlertDialogListener) {
            val listener = (fragment.requireActivity() as AlertDialogListener)
            listener.onAlertDialogClick(view, fragment.getTag())
        }
        fragment.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("title", title)
            putString("message", message)
            putString("okTitle", okButtonTitle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = getActivity()?.let { fragmentActivity ->
            savedInstanceState?.let { bundle ->
                Logger.log("onCreateDialog again!")
                // These keys must match the ones written in onSaveInstanceState, and a key missing
                // from the bundle reads back as null.
                title = bundle.getString("title")
                message = bundle.getString("message")
                okButtonTitle = bundle.getString("okTitle")
            }
            val builder = AlertDialog.Builder(fragmentActivity, R.style.MyDialog)
            val binding = AbstractAlertDialogBinding.inflate(requireActivity().layoutInflater)
            binding.run {
                titleText.text = title
                messageText.text = message
                // A null or empty okButtonTitle sets the button to GONE, so it takes no layout
                // space; otherwise the title becomes the button text.
                if (okButtonTitle.isNullOrEmpty()) {
                    btnOk.visibility = View.GONE
                } else {
                    btnOk.text = okButtonTitle
                }

                btnOk.setOnClickListener { view ->
                    onOkClick(this@AlertDialogFragment, view)
                }
            }
            builder.apply {
                setView(binding.root)
            }
            builder.create()
        }

        // If getActivity() returned null, the let block never ran and dialog is null, so an
        // IllegalStateException is thrown instead of returning a Dialog.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // Marking the fragment non-cancelable before super.show means back presses and touches
        // outside the dialog do not close it.
        setCancelable(false)
        super.show(fragmentManager, tag)
    }
}
