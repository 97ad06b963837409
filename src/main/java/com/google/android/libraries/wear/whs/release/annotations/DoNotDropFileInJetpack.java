package com.google.android.libraries.wear.whs.release.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks files that should not be dropped from the Jetpack release.
 */
@Target({})
@Retention(RetentionPolicy.SOURCE)
public @interface DoNotDropFileInJetpack {}
