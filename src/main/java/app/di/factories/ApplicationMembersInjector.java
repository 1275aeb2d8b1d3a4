/*
 * Writes a DispatchingAndroidInjector into the application object's androidInjector field through
 * one static method.
 */
package app.di.factories;

import com.pelreno.lemuroid.app.LemuroidApplication;

import dagger.android.DispatchingAndroidInjector;

public abstract class ApplicationMembersInjector {
    public static void injectDispatchingAndroidInjector(
            LemuroidApplication instance,
            DispatchingAndroidInjector dispatchingAndroidInjector) {
        // A null instance throws NullPointerException here.
        instance.androidInjector = dispatchingAndroidInjector;
    }
}
