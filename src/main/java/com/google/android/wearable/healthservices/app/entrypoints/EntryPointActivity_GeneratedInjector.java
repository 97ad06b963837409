/*
 * Interface that inject() in Hilt_EntryPointActivity casts the component to, so it can fill an
 * EntryPointActivity.
 */
package com.google.android.wearable.healthservices.app.entrypoints;

public interface EntryPointActivity_GeneratedInjector {
  void injectEntryPointActivity(EntryPointActivity entryPointActivity);
}
