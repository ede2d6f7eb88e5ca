package com.tortator.zalsalin;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part that Robolectric leaves out (Robolectric uses this class in place of
 * MyApplication): Android creates the manifest's providers before Application.onCreate, and
 * lifecycle-process starts ProcessLifecycleOwner through one. That singleton outlives a test, so
 * it starts afresh here, as in a new process.
 */
public class TestMyApplication extends MyApplication {
    @Override
    public void onCreate() {
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.tortator.zalsalin.lifecycle-process");
        super.onCreate();
    }
}
