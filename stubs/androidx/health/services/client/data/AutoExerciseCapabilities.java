// Stand-in for the client library's AutoExerciseCapabilities, written from the callers: the device's
// automatic-exercise capabilities. The callers only provide and inject it, calling no member.
package androidx.health.services.client.data;

public final class AutoExerciseCapabilities {}
