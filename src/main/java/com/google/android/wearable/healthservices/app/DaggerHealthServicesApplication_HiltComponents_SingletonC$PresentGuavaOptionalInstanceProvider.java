package com.google.android.wearable.healthservices.app;

import com.google.common.base.Optional;

import java.util.Objects;

import unnamed.bmr;

/**
 * Each get() calls the delegate again and wraps that result, so nothing is cached between calls.
 */
final class DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider<T> implements bmr<Optional<T>> {
  private final bmr<T> delegate;

  private DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(bmr<T> delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  static <T> bmr<Optional<T>> of(bmr<T> delegate) {
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider<T>(delegate);
  }

  @Override
  public Optional<T> get() {
    // Optional.of rejects null, so a null from the delegate throws here rather than giving an
    // absent value.
    return Optional.of(delegate.get());
  }
}
