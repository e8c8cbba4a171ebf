package app.dialog

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The dialogs' base. It does what Hilt's generated fragment base does: when the dialog is attached,
 * the fragment component injects it through its inject(...) for the dialog's own class.
 */
open class BaseDialogFragment : DialogFragment(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            val component = generatedComponent()
            component.javaClass.getMethod("inject", javaClass).invoke(component, this)
        }
    }
}
