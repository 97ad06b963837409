package com.google.android.wearable.healthservices.tracker.qualifiers;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import javax.inject.Qualifier;

/** Indicates that the class uses calories data managers or providers. */
@Qualifier
@Retention(RUNTIME)
public @interface TotalCalories {}
