/*
 * Supplies a present Guava Optional that holds the delegate Provider itself rather than a value
 * from it. The delegate is never called here, so the consumer decides when to call get(), and how
 * often.
 */
package com.google.android.wearable.healthservices.app;

import com.google.common.base.Optional;

import java.util.Objects;

import javax.inject.Provider;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider<T> implements Provider<Optional<Provider<T>>> {
  private final Provider<T> delegate;

  private DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider(Provider<T> delegate) {
    // A null delegate fails here, at construction, and never later when the Optional is opened.
    Objects.requireNonNull(delegate);
    this.delegate = delegate;
  }

  static <T> Provider<Optional<Provider<T>>> of(Provider<T> delegate) {
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$PresentGuavaOptionalProviderProvider<T>(delegate);
  }

  @Override
  public Optional<Provider<T>> get() {
    return Optional.of(delegate);
  }
}
