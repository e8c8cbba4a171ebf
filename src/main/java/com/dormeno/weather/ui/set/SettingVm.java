/*
 * Holds the Application and SavedStateHandle given at construction and nothing more. Both are
 * required non-null and kept in public final fields.
 */
package com.dormeno.weather.ui.set;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SettingVm extends BaseViewModel {
    public final Application application;
    public final SavedStateHandle savedStateHandle;

    public SettingVm(Application application, SavedStateHandle savedStateHandle) {
        // A null for either argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.application = application;
        this.savedStateHandle = savedStateHandle;
    }
}
