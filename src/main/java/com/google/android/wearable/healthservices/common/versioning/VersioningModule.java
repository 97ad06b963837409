package com.google.android.wearable.healthservices.common.versioning;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class VersioningModule {
  /**
   * Builds a new manager on each call; nothing is shared or cached here.
   */
  static SdkVersionManager provideSdkVersionManager(
      Context context, ListeningExecutorService executor) {
    return new IpcBackedSdkVersionManager(context, executor);
  }

  /**
   * Builds a new logger on each call, which logs a client's SDK version to logcat without
   * blocking the caller.
   */
  static SdkVersionLogger provideSdkVersionLogger(
      Context context, ListeningExecutorService executor) {
    return new SdkVersionLogcatLogger(context, executor);
  }

  private VersioningModule() {}
}
