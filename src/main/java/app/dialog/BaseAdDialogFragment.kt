package app.dialog

/** The base of the dialog that shows a banner ad; injected like the other dialogs. */
open class BaseAdDialogFragment : BaseDialogFragment()
