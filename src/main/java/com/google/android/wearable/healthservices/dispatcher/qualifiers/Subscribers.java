/*
 * Member-less annotation; with no @Retention it is not visible to runtime reflection.
 */
package com.google.android.wearable.healthservices.dispatcher.qualifiers;

public @interface Subscribers {}
