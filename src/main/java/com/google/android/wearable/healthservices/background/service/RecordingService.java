package com.google.android.wearable.healthservices.background.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.google.android.wearable.healthservices.common.debug.HsEventRecorder;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Bound service that keeps the process alive while recording and prints the recorded service
 * events in dump. (The other version's body, with its own event queues and HAL report, is
 * unnamed/RecordingService.)
 */
public final class RecordingService extends Hilt_RecordingService {
    /** Set by RecordingService_MembersInjector. */
    HsEventRecorder hsEventRecorder;

    @Override
    public final IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed, without
        // redelivering the start intent.
        return START_STICKY;
    }

    @Override
    protected final void dump(FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        hsEventRecorder.dump(printWriter);
    }
}
