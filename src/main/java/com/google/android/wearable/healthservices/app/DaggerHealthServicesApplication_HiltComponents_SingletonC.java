/*
 * Serves as the static entry point: builder() starts the setup of the singleton component, and two
 * shared providers supply absent Guava and JDK Optionals.
 */
package com.google.android.wearable.healthservices.app;

import com.google.common.base.Optional;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerHealthServicesApplication_HiltComponents_SingletonC {
    // One provider instance serves every element type. The unchecked suppression lets the generic
    // accessors return it as Provider<Optional<T>>, which holds because an absent Optional carries
    // no value of any type.
    private static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.absent());
    private static final Provider ABSENT_JDK_OPTIONAL_PROVIDER = InstanceFactory.create(java.util.Optional.empty());

    private DaggerHealthServicesApplication_HiltComponents_SingletonC() {
    }

    // Each call returns a fresh builder with no modules set, so applicationContextModule must be
    // supplied before build.
    public static DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder builder() {
        return new DaggerHealthServicesApplication_HiltComponents_SingletonC$Builder();
    }

    static <T> Provider<Optional<T>> absentGuavaOptionalProvider() {
        return ABSENT_GUAVA_OPTIONAL_PROVIDER;
    }

    static <T> Provider<java.util.Optional<T>> absentJdkOptionalProvider() {
        return ABSENT_JDK_OPTIONAL_PROVIDER;
    }
}
