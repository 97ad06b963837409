package com.google.android.wearable.healthservices.background.qualifiers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Binding Qualifier for {@link PersistentCache}. */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface PassiveMonitoringSubscriptionCache {}
