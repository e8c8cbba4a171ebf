/*
 * Shows the intro layout, starts the view model's database work, and waits for its ready signal.
 * It then opens the main screen and finishes itself, so going back does not return to the intro.
 */
package com.dormeno.weather.ui.intro

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.LottieTextBaseBinding
import base.BaseActivity
import com.dormeno.weather.R
import com.dormeno.weather.ui.main.MainActivity

/** The launcher: the splash while the start's database work runs, then the main screen. */
class IntroActivity : BaseActivity() {
    private val viewModel: IntroVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<LottieTextBaseBinding>(this, R.layout.activity_intro)
        // Any value posted to ready starts the main screen, not only true.
        viewModel.ready.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        viewModel.prepare()
    }
}
