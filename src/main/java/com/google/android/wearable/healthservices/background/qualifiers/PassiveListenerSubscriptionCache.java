package com.google.android.wearable.healthservices.background.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Binding Qualifier for the passive listener subscription cache. */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface PassiveListenerSubscriptionCache {}
