/*
 * Shows a non-cancelable two-button confirmation dialog with a title and a message, inflating
 * DialogConfirmBinding into an AlertDialog. Four strings are supplied through the secondary
 * constructor, saved under fixed Bundle keys in onSaveInstanceState, and restored at the start of
 * onCreateDialog after recreation. A null or empty title hides its button. A click on either
 * button passes the clicked view and the fragment tag to the activity when it implements
 * ConfirmDialogListener, then dismisses the dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import app.binding.DialogConfirmBinding
import com.dormeno.weather.R

class ConfirmDialogFragment : BaseDialogFragment {

    private var title: String? = null
    private var message: String? = null
    private var cancelButtonTitle: String? = null
    private var confirmButtonTitle: String? = null

    constructor()

    constructor(
        title: String?,
        message: String?,
        cancelButtonTitle: String?,
        confirmButtonTitle: String?
    ) : this(){
        this.title = title
        this.message = message
        this.cancelButtonTitle = cancelButtonTitle
        this.confirmButtonTitle = confirmButtonTitle
    }

    /**
     * Cancel and confirm both call the same onConfirmDialogClick, so the listener can tell them
     * apart only through the view passed in, for example by its id.
     */
    private fun onCancelClick(fragment: ConfirmDialogFragment, view: View) {
        if (fragment.requireActivity() is ConfirmDialogListener) {
            (fragment.requireActivity() as ConfirmDialogListener).onConfirmDialogClick(view, fragment.getTag())
        }

        // dismiss() runs whether or not requireActivity() implements ConfirmDialogListener.
        fragment.dismiss()
    }

    private fun onConfirmClick(fragment: ConfirmDialogFragment, view: View) {
        if (fragment.requireActivity() is ConfirmDialogListener) {
            (fragment.requireActivity() as ConfirmDialogListener).onConfirmDialogClick(view, fragment.getTag())
        }

        fragment.dismiss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("title", title)
            putString("message", message)
            putString("cancelBtnTitle", cancelButtonTitle)
            putString("confirmBtnTitle", confirmButtonTitle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog  {
        val dialog: AlertDialog? = getActivity()?.let { fragmentActivity ->
            savedInstanceState?.let { bd ->
                title = bd.getString("title")
                // These keys mirror onSaveInstanceState, and an absent key reads back as null,
                // which later hides the matching button.
                message = bd.getString("message")
                cancelButtonTitle = bd.getString("cancelBtnTitle")
                confirmButtonTitle = bd.getString("confirmBtnTitle")
            }
            val builder = AlertDialog.Builder(fragmentActivity, R.style.MyDialog)
            // This runs inside the block where getActivity() was already non-null, so
            // requireActivity() gives back that same activity here.
            val binding = DialogConfirmBinding.inflate(requireActivity().layoutInflater)

            binding.run {
                titleView.text = title
                messageView.text = message

                // Each button follows the same rule on its own: a null or empty title sets it to
                // GONE, and any other title becomes its text, so a caller can show only one of the
                // two buttons.
                if (cancelButtonTitle.isNullOrEmpty()) {
                    btnCancel.visibility = View.GONE
                } else {
                    btnCancel.text = cancelButtonTitle
                }

                if (confirmButtonTitle.isNullOrEmpty()) {
                    btnConfirm.visibility = View.GONE
                } else {
                    btnConfirm.text = confirmButtonTitle
                }

                btnCancel.setOnClickListener { view ->
                    onCancelClick(this@ConfirmDialogFragment, view)
                }
                btnConfirm.setOnClickListener { view ->
                    onConfirmClick(this@ConfirmDialogFragment, view)
                }
            }
            builder.apply { setView(binding.root) }
            builder.create()
        }

        // A null from getActivity() ends in IllegalStateException rather than a null Dialog.
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        // setCancelable(false) is applied on every show, before super.show.
        setCancelable(false)
        super.show(fragmentManager, tag)
    }
}
