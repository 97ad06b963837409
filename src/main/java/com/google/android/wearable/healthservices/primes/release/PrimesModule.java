package com.google.android.wearable.healthservices.primes.release;

/** This module includes components that are bound when only Release variant is used. */
public interface PrimesModule {}
