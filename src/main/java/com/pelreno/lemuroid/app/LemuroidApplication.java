/*
 * Starts the app: onCreate builds the DI graph, lets it fill androidInjector, then hands over to
 * MyApplication.
 */
package com.pelreno.lemuroid.app;

import android.app.Application;

import app.di.factories.AppComponent;
import com.solvinex.rommania.MyApplication;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application: it builds the emulator's DI graph once and injects itself.
 */
public class LemuroidApplication extends Application implements HasAndroidInjector {
    /**
     * Null until onCreate's inject call sets it.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component is created and injected before MyApplication.onCreate runs.
        AppComponent.create(this).inject(this);
        MyApplication.onCreate(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
