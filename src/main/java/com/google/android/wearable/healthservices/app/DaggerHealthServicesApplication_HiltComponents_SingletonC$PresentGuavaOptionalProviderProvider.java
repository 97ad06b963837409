package com.google.android.wearable.healthservices.app;

import com.google.common.base.Optional;

import java.util.Objects;

import unnamed.bmr;

/**
 * The Optional is always present, because the constructor rejects a null delegate.
 */
final class DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider<T> implements bmr<Optional<bmr<T>>> {
  private final bmr<T> delegate;

  private DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider(bmr<T> delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  static <T> bmr<Optional<bmr<T>>> of(bmr<T> delegate) {
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider<T>(delegate);
  }

  @Override
  public Optional<bmr<T>> get() {
    // Hands back the delegate itself without calling it, so nothing is built until the caller asks
    // it.
    return Optional.of(delegate);
  }
}
