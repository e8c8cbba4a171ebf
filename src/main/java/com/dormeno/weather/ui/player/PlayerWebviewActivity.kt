package com.dormeno.weather.ui.player

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.LoadingWebViewBaseBinding
import base.BaseActivity
import com.dormeno.weather.R

/**
 * Plays the CCTV handed in as "item": its name in the title bar, its stream in the web view with
 * the page's load progress, and the seconds left to watch, after which the player closes. OK
 * closes it at once.
 */
class PlayerWebviewActivity : BaseActivity() {
    private val binding: LoadingWebViewBaseBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_player_webview)
    }

    private val viewModel: PlayerVm by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title.text = viewModel.cctv?.cctvName
        binding.btnOk.setOnClickListener { finish() }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.webProgressbar.progress = newProgress
                binding.webProgressbar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        viewModel.streamUrl?.let { binding.webview.loadUrl(it) }

        viewModel.remainingSeconds.observe(this) { seconds ->
            binding.countTxt.text = seconds.toString()
            binding.countProgressbar.progress = seconds * 100 / PlayerVm.PLAY_SECONDS
            if (seconds == 0) finish()
        }
    }
}
