/*
 * Builds an exit dialog that holds a banner AdView given to the secondary constructor, plus two
 * buttons that each pass the click to an ExitBannerAdDialogListener activity and then dismiss.
 * onCreateDialog inflates DialogBannerExitBaseBinding into the binding field, detaches the ad view
 * from any earlier parent and adds it to adViewContainer. With no ad view it shows exitMessage and
 * hides the container instead. It makes itself non-cancelable inside onCreateDialog and saves no
 * state, so an instance rebuilt through the empty constructor has a null adView.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.binding.DialogBannerExitBaseBinding
import com.google.android.gms.ads.AdView
import com.dormeno.weather.R

class ExitBannerAdDialogFragment : BaseAdDialogFragment {

    private var binding: DialogBannerExitBaseBinding? = null
    private var adView: AdView? = null

    constructor()

    constructor(adView: AdView?) : this() {
        this.adView = adView
    }

    private fun onFirstButtonClick(fragment: ExitBannerAdDialogFragment, view: View) {
        // This checks getActivity() rather than requireActivity(). dismiss() still runs when
        // getActivity() is null or is not a listener.
        if (fragment.getActivity() != null) {
            if (fragment.getActivity() is ExitBannerAdDialogListener) {
                (fragment.getActivity() as ExitBannerAdDialogListener).onExitBannerAdDialogClick(view, fragment.getTag())
            }
        }
        fragment.dismiss()
    }

    private fun onSecondButtonClick(fragment: ExitBannerAdDialogFragment, view: View) {
        if (fragment.getActivity() != null) {
            if (fragment.getActivity() is ExitBannerAdDialogListener) {
                (fragment.getActivity() as ExitBannerAdDialogListener).onExitBannerAdDialogClick(view, fragment.getTag())
            }
        }
        fragment.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: AlertDialog? = getActivity()?.let { fragmentActivity ->
            setCancelable(false)
            val builder = AlertDialog.Builder(fragmentActivity, R.style.MyDialog)
            binding = DialogBannerExitBaseBinding.inflate(requireActivity().layoutInflater)
            binding?.run {
                // The ?. on leftButton and rightButton skips setting a listener when the binding
                // has no such view.
                leftButton?.setOnClickListener { view ->
                    onFirstButtonClick(this@ExitBannerAdDialogFragment, view)
                }

                rightButton?.setOnClickListener { view ->
                    onSecondButtonClick(this@ExitBannerAdDialogFragment, view)
                }
            }

            // Detach the ad view from its current parent before adding it here
            adView?.let { adView ->
                if (adView.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
            }
            val currentAdView = adView
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that still has one, so the removal above has to come before this call when the
            // same ad view was shown before.
            if (currentAdView != null) {
                binding?.adViewContainer?.addView(currentAdView)
            } else {
                binding?.run {
                    exitMessage?.visibility = View.VISIBLE
                    adViewContainer?.visibility = View.GONE
                }
            }
            builder.apply { setView(binding?.root) }
            builder.create()
        }
        return dialog ?: throw IllegalStateException("Activity cannot be null")
    }

}
