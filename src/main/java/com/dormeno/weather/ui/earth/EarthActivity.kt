/*
 * Loads a web map with JavaScript on, then picks one of two banner views when the screen is
 * created. Whichever banner loads hides the other. A failure of the first network hands off to the
 * other one. The adFitEnabled flag is set once in onCreate and never changed, so it both chooses
 * the first network and ends the chain after a single hand-off: AdFit first gives AdFit then
 * AdMob, and AdMob first gives AdMob then AdFit.
 */
package com.dormeno.weather.ui.earth

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.binding.WebScreenBinding
import app.notifier.Notifier
import base.BaseActivity
import com.dormeno.weather.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.kakao.adfit.ads.AdListener
import javax.inject.Inject

/**
 * The world's wind and weather map, a web page, with a banner below it from AdFit or AdMob as the
 * session's ad configuration says; a failed load tries the other network once.
 */
class EarthActivity : BaseActivity() {
    /**
     * Lazy, so the first access (in onCreate, after super) inflates the layout and makes it the
     * content view.
     */
    private val binding: WebScreenBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_earth) }
    @Inject lateinit var notifier: Notifier
    private var adFitEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(EARTH_URL)
        // A null ad configuration, or any type other than exactly "adfit", sends the screen to
        // AdMob first.
        adFitEnabled = notifier.adConfig?.adType == "adfit"
        if (adFitEnabled) setupAdFit() else setupAdMob()
    }

    private fun setupAdFit() {
        binding.bannerAdView.setClientId(getString(R.string.adfit_unit_id))
        binding.bannerAdView.setAdListener(object : AdListener {
            override fun onAdLoaded() {
                // AdFit is showing, so the AdMob view is hidden in case a fallback had made it
                // visible.
                binding.adView.visibility = View.GONE
            }
            override fun onAdClicked() {}
            override fun onAdFailed(code: Int) {
                // Falls back only on the AdFit-first path; when AdMob went first, AdFit is already
                // the fallback and its failure ends here.
                if (adFitEnabled) setupAdMob()
            }
        })
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Releases the AdFit banner with the screen; registered each time this setup runs.
            override fun onDestroy(owner: LifecycleOwner) = binding.bannerAdView.destroy()
        })
        binding.bannerAdView.visibility = View.VISIBLE
        binding.bannerAdView.loadAd()
    }

    private fun setupAdMob() {
        binding.adView.setAdListener(object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {
                binding.bannerAdView.visibility = View.GONE
            }
            override fun onAdFailedToLoad(p0: LoadAdError) {
                // Falls back only on the AdMob-first path; on the AdFit-first path AdMob is the
                // fallback, so its failure shows nothing more.
                if (!adFitEnabled) setupAdFit()
            }
        })
        binding.adView.visibility = View.VISIBLE
        binding.adView.loadAd(AdRequest.Builder().build())
    }

    companion object {
        const val EARTH_URL = "https://earth.nullschool.net/"
    }
}
