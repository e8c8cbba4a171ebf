package app.dialog

/** The base of the permission summary dialog; injected like the other dialogs. */
open class BaseSummaryDialogFragment : BaseDialogFragment()
