/*
 * One Mapper whose kind, fixed at construction, selects an unrelated transformation in apply:
 * reading a process field, unwrapping a value, building or editing protobuf-lite messages, copying
 * a list, parsing text, or turning a failure into a log entry or a fallback value. Each branch
 * casts input to the type it expects, so a kind paired with the wrong input throws
 * ClassCastException.
 */
package unnamed;

import android.app.ActivityManager;
import android.util.Log;

import java.io.IOException;
import java.util.List;

public final class ResultMapper implements Mapper {
    private final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Any kind outside 0 to 11, including a negative one, falls through to the default logging
        // branch.
        switch (kind) {
            case 0:
                return MetricSource.fromNullable(((ActivityManager.RunningAppProcessInfo) input).importanceReasonComponent);
            case 1:
                return ((ProcessEntry) input).value;
            case 2: {
                ClientInfo clientInfo = (ClientInfo) input;
                // A protobuf-lite builder can hold a shared immutable instance, so
                // copyOnWriteInternal runs before each direct field write; without it the shared
                // default instance would be written to.
                GeneratedMessageLite.Builder builder = ClientRequestEnvelope.DEFAULT_INSTANCE.createBuilder();

                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }

                ClientRequestEnvelope clientRequestMessage = (ClientRequestEnvelope) builder.instance;
                clientInfo.getClass();
                clientRequestMessage.payload = clientInfo;
                // The getClass call above throws NullPointerException for null input before any
                // field is written; payloadCase is set to 1 together with payload.
                clientRequestMessage.payloadCase = 1;

                GeneratedMessageLite.Builder builder2 = ClientRequestPart.DEFAULT_INSTANCE.createBuilder();
                if (!builder2.instance.isMutable()) {
                    builder2.copyOnWriteInternal();
                }

                ClientRequestPart.initialize((ClientRequestPart) builder2.instance);
                ClientRequestPart clientRequestPart = (ClientRequestPart) builder2.build();

                if (!builder.instance.isMutable()) {
                    builder.copyOnWriteInternal();
                }

                ClientRequestEnvelope clientRequestWithPart = (ClientRequestEnvelope) builder.instance;
                clientRequestPart.getClass();
                clientRequestWithPart.part = clientRequestPart;
                // Setting bit 1 of bitField records that part is present, so the built envelope
                // carries both the payload and the initialized part.
                clientRequestWithPart.bitField |= 1;

                return (ClientRequestEnvelope) builder.build();
            }
            case 3: {
                List list = (List) input;
                return ImmutableList.copyOf(list);
            }
            case 4: {
                // Logs the failure along with its cause and returns null, so a failing provider
                // gives no value instead of passing the exception on.
                RuntimeException runtimeException = (RuntimeException) input;
                ((LogRecord) ((LogRecord) ((LogRecord) PrimesLoggerHolder.logger.newRecord()).withCause(runtimeException))
                        .withInjectedLogSite("com/google/android/libraries/performance/primes/metrics/memory/MemoryMetricServiceImpl", "record", 419, "MemoryMetricServiceImpl.java"))
                        .log("Metric extension provider failed.");
                return null;
            }
            case 5: {
                String text = (String) input;
                // parseInt throws NumberFormatException for non-numeric text or text outside the
                // int range such as "2147483648"; the result is boxed to Integer.
                return Integer.parseInt(text);
            }
            case 6: {
                Log.e("CheckboxChecker", "fetching usage reporting opt-in failed", (Throwable) input);
                // After a failed fetch has been logged, the result falls back to true.
                return true;
            }
            case 7: {
                String str = (String) input;
                return AccountUtils.fromString(str);
            }
            case 8: {
                IOException ioException = (IOException) input;
                // Returns the Integer from Log.w, which is the number of bytes written, not a
                // domain value.
                return Log.w("AccountRemovedRecv", "Failed to remove account snapshot: ", ioException);
            }
            case 9: {
                AccountRemovedException accountRemovedException = (AccountRemovedException) input;
                // Any other status code is rethrown. Only this code becomes a response whose
                // snapshot has timestampMillis as its only set field.
                if (accountRemovedException.statusCode != 29514) {
                    throw accountRemovedException;
                }

                GeneratedMessageLite.Builder accountSnapshotResponseBuilder = AccountSnapshotResponse.DEFAULT_INSTANCE.createBuilder();
                GeneratedMessageLite.Builder accountSnapshotBuilder = AccountSnapshot.DEFAULT_INSTANCE.createBuilder();
                long now = System.currentTimeMillis();

                if (!accountSnapshotBuilder.instance.isMutable()) {
                    accountSnapshotBuilder.copyOnWriteInternal();
                }

                AccountSnapshot accountSnapshotMessage = (AccountSnapshot) accountSnapshotBuilder.instance;
                // Bit 8 is set together with timestampMillis; every other snapshot field keeps its
                // default.
                accountSnapshotMessage.bitField |= 8;
                accountSnapshotMessage.timestampMillis = now;

                if (!accountSnapshotResponseBuilder.instance.isMutable()) {
                    accountSnapshotResponseBuilder.copyOnWriteInternal();
                }

                AccountSnapshotResponse accountSnapshotResponseWithSnapshot = (AccountSnapshotResponse) accountSnapshotResponseBuilder.instance;
                AccountSnapshot builtAccountSnapshot = (AccountSnapshot) accountSnapshotBuilder.build();
                builtAccountSnapshot.getClass();
                accountSnapshotResponseWithSnapshot.snapshot = builtAccountSnapshot;
                accountSnapshotResponseWithSnapshot.bitField |= 1;

                return (AccountSnapshotResponse) accountSnapshotResponseBuilder.build();
            }
            case 10: {
                PassiveMonitoringRequest request = (PassiveMonitoringRequest) input;
                // The object returned by dynamicMethod(5, null) is used as a builder; mergeFrom
                // copies every field of request into it, and the list from freezeItems is then
                // cleared before build.
                GeneratedMessageLite.Builder passiveMonitoringRequestBuilder = (GeneratedMessageLite.Builder) request.dynamicMethod(5, null);
                passiveMonitoringRequestBuilder.mergeFrom(request);

                if (!passiveMonitoringRequestBuilder.instance.isMutable()) {
                    passiveMonitoringRequestBuilder.copyOnWriteInternal();
                }

                PassiveMonitoringRequest clearedRequest = (PassiveMonitoringRequest) passiveMonitoringRequestBuilder.instance;
                PassiveMonitoringRequest emptyInstance = PassiveMonitoringRequest.DEFAULT_INSTANCE;

                clearedRequest.freezeItems().clear();
                return (PassiveMonitoringRequest) passiveMonitoringRequestBuilder.build();
            }
            case 11: {
                UserProfile profile = (UserProfile) input;

                // A profile equal to the default instance is replaced by
                // ProfileDefaults.defaultProfile. A non-default profile with bit 32 clear gets a
                // BodyMetrics built from its flat fields, stored with bit 32 set. A profile that
                // already has bit 32 is returned unchanged.
                if (!profile.equals(UserProfile.DEFAULT_INSTANCE)) {
                    if ((profile.bitField & 32) == 0) {
                        GeneratedMessageLite.Builder bodyMetricsBuilder = BodyMetrics.DEFAULT_INSTANCE.createBuilder();

                        float height = profile.height;
                        if (!bodyMetricsBuilder.instance.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetrics = (BodyMetrics) bodyMetricsBuilder.instance;
                        bodyMetrics.bitField |= 4;
                        bodyMetrics.height = height;

                        float weight = profile.weight;
                        if (!bodyMetrics.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetricsWithWeight = (BodyMetrics) bodyMetricsBuilder.instance;
                        bodyMetricsWithWeight.bitField |= 8;
                        bodyMetricsWithWeight.weight = weight;

                        int gender = Utils.normalizeEnum(profile.gender);
                        // A normalized 0 becomes 1 before one is subtracted, so 0 and 1 both store
                        // 0, and 3 stores 2.
                        if (gender == 0) {
                            gender = 1;
                        }

                        if (!bodyMetricsWithWeight.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetricsWithGender = (BodyMetrics) bodyMetricsBuilder.instance;
                        bodyMetricsWithGender.gender = gender - 1;
                        bodyMetricsWithGender.bitField |= 1;

                        BirthdayDate birthdayDate = profile.birthday;
                        // A missing birthday is stored as the default BirthdayDate, so bit 2 is
                        // set on every pass through this branch.
                        if (birthdayDate == null) {
                            birthdayDate = BirthdayDate.DEFAULT_INSTANCE;
                        }

                        if (!bodyMetricsBuilder.instance.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetricsWithBirthday = (BodyMetrics) bodyMetricsBuilder.instance;
                        birthdayDate.getClass();
                        bodyMetricsWithBirthday.birthday = birthdayDate;
                        bodyMetricsWithBirthday.bitField |= 2;

                        int restingHeartRate = profile.restingHeartRate;
                        if (!bodyMetricsWithBirthday.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetricsWithRestingHeartRate = (BodyMetrics) bodyMetricsBuilder.instance;
                        bodyMetricsWithRestingHeartRate.bitField |= 16;
                        bodyMetricsWithRestingHeartRate.restingHeartRate = restingHeartRate;

                        boolean useAutoPause = profile.useAutoPause;
                        if (!bodyMetricsWithRestingHeartRate.isMutable()) {
                            bodyMetricsBuilder.copyOnWriteInternal();
                        }

                        BodyMetrics bodyMetricsWithAutoPause = (BodyMetrics) bodyMetricsBuilder.instance;
                        bodyMetricsWithAutoPause.bitField |= 32;
                        bodyMetricsWithAutoPause.useAutoPause = useAutoPause;

                        BodyMetrics builtBodyMetrics = (BodyMetrics) bodyMetricsBuilder.build();
                        // The original profile is copied into a new builder and only bodyMetrics
                        // and bit 32 change; because bit 32 is now set, mapping the result again
                        // returns it unchanged.
                        GeneratedMessageLite.Builder profileBuilder = (GeneratedMessageLite.Builder) profile.dynamicMethod(5, null);
                        profileBuilder.mergeFrom(profile);

                        if (!profileBuilder.instance.isMutable()) {
                            profileBuilder.copyOnWriteInternal();
                        }

                        UserProfile updatedProfile = (UserProfile) profileBuilder.instance;
                        builtBodyMetrics.getClass();
                        updatedProfile.bodyMetrics = builtBodyMetrics;
                        updatedProfile.bitField |= 32;

                        profile = (UserProfile) profileBuilder.build();
                    }
                } else {
                    profile = ProfileDefaults.defaultProfile;
                }
                return profile;
            }
            default: {
                Exception exception = (Exception) input;
                int i = ClearcutLogger.clinitTrigger;
                Log.e("ClientLoggingBackend", "Logging to Clearcut failed.", exception);
                return null;
            }
        }
    }
}
