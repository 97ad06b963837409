/*
 * Wraps a non-null Provider so that each get() call asks the delegate for a new value and returns
 * it inside a present Guava Optional. The constructor is private, so of() is the only way to
 * create one.
 */
package com.google.android.wearable.healthservices.app;

import com.google.common.base.Optional;

import java.util.Objects;

import javax.inject.Provider;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider<T> implements Provider<Optional<T>> {
  private final Provider<T> delegate;

  private DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider(Provider<T> delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  static <T> Provider<Optional<T>> of(Provider<T> delegate) {
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalInstanceProvider<T>(delegate);
  }

  @Override
  public Optional<T> get() {
    // Guava's Optional.of throws NullPointerException if the delegate returns null, so this
    // Optional is never absent.
    return Optional.of(delegate.get());
  }
}
