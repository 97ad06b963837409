/*
 * Collects the one Service that a service-level component needs and builds a ServiceCImpl tied to
 * the SingletonCImpl given at construction. Call service() or service_2() before build().
 * service_2 rejects null at once, and build() rejects a builder whose service was never set.
 */
package com.google.android.wearable.healthservices.app;

import android.app.Service;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

final class DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCBuilder implements HealthServicesApplication_HiltComponents$ServiceC$Builder {
  private final DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerHealthServicesApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  public DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCBuilder service_2(
      Service service) {
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public ServiceComponentBuilder service(Service service) {
    // This override is typed to return ServiceComponentBuilder and sends the call through
    // service_2, so both setters share one null check and both return the same builder.
    service_2(service);
    return this;
  }

  @Override
  public HealthServicesApplication_HiltComponents$ServiceC build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerHealthServicesApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}
