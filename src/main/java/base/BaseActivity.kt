package base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The screens' base. It does what Hilt's generated activity base does: once the activity has a
 * context, the activity component injects it (through its inject(...) for the screen's own class),
 * and view models come from the Hilt view-model factory. It also shows and hides the screens'
 * loading progress.
 */
open class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false
    private var loadingView: View? = null

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent()
            component.javaClass.getMethod("inject", javaClass).invoke(component, this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /** Shows [progressView], the screen's loading animation, until the loading is hidden. */
    fun showLoadingProgress(progressView: View) {
        loadingView = progressView
        progressView.visibility = View.VISIBLE
    }

    fun hideLoadingProgress() {
        loadingView?.visibility = View.GONE
        loadingView = null
    }

    fun hideLoading() = hideLoadingProgress()
}
