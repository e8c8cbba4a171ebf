package com.dormeno.weather.ui.news

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.NewsBaseBinding
import app.notifier.Notifier
import base.BaseActivity
import com.bumptech.glide.Glide
import com.dormeno.weather.R
import javax.inject.Inject

/**
 * The special weather report (extra weather_status) and the latest radar image (extra
 * weather_radar_img, "" when there is none), opened from the main screen's status banner.
 */
class NewsActivity : BaseActivity() {
    private val binding: NewsBaseBinding by lazy { DataBindingUtil.setContentView(this, R.layout.activity_news) }
    private val viewModel: NewsVm by viewModels()
    @Inject lateinit var notifier: Notifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        binding.statusTxt.text = viewModel.status?.text ?: "-"
        val radarImage = viewModel.radarImage
        if (!radarImage.isNullOrEmpty()) Glide.with(this).load(radarImage).into(binding.radarImage)
    }
}
