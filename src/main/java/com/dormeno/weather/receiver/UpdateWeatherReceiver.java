package com.dormeno.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dormeno.weather.work.UpdateWeatherWork;

/**
 * Target of every widget's refresh button and of every widget save: runs the update work once now,
 * besides its periodic schedule, which refreshes the weather, the notifications and the widgets.
 */
public final class UpdateWeatherReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Like the periodic run, it waits for a network connection. A request made while one is
        // still queued adds no second run.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateWeatherWork.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(UpdateWeatherReceiver.class.getName(), ExistingWorkPolicy.KEEP, request);
    }
}
