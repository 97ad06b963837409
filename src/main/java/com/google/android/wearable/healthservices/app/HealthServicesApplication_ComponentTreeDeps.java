/*
 * Declares no members, so it carries no state or behaviour of its own.
 */
package com.google.android.wearable.healthservices.app;

class HealthServicesApplication_ComponentTreeDeps {
}
