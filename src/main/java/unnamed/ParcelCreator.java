/*
 * Rebuilds parcelled objects of many types through one Parcelable.Creator whose kind, fixed at
 * construction, picks the branch in both createFromParcel and newArray. Kinds 0 to 7 read a byte
 * array, parse it as a lite protobuf wrapper, take its payload (or the payload type's default
 * instance when unset) and wrap it in the matching parcel class. Kind 8 hands the parcel to
 * ParcelImpl. Kinds 9 to 19 and every other value read a SafeParcelable layout: an object header
 * gives the end offset, tagged fields are read up to it with unknown ids skipped, and the
 * collected values go to a constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.services.client.data.HealthEvent;
import androidx.health.services.client.data.PassiveGoal;
import androidx.health.services.client.data.PassiveMonitoringUpdate;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Objects;

// Universal parcel creator
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both switches. For example, HealthEventParcel passes 2 and
     * DescriptorParcel passes 4. Any value other than 0 to 19 falls to the default branches, which
     * build BinderRequestParcel.
     */
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the parcel's current position, so the caller must have it at the start of this
     * object. For the SafeParcelable kinds, a successful read leaves the position exactly at the
     * end offset from the header.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // createByteArray yields null when a null array was written (length -1). In that
                // case this branch returns null rather than a wrapper, and kinds 1 to 7 do the
                // same.
                byte[] bytes = parcel.createByteArray();
                ProtoPayloadParcel parcelable = null;
                if (bytes != null) {
                    ExerciseSnapshotParcelProto defaultInstance = ExerciseSnapshotParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    // Parses the whole array, offset 0 to bytes.length, into a message of the
                    // default instance's type. An empty array parses to a message with no fields
                    // set.
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    // Throws if the parsed message is not fully initialized, so a message missing
                    // required fields never reaches the wrapper.
                    GeneratedMessageLite.checkMessageInitialized(message);
                    ExerciseSnapshotParcelProto proto = (ExerciseSnapshotParcelProto) message;
                    ExerciseSnapshotProto payload = proto.payload;
                    // An absent payload falls back to the default snapshot. Bytes with no payload
                    // field therefore still give a non-null ExerciseSnapshot, and requireNonNull
                    // cannot fail on that account.
                    ExerciseSnapshotProto snapshot = payload == null ? ExerciseSnapshotProto.DEFAULT_INSTANCE : payload;
                    ExerciseSnapshot data = new ExerciseSnapshot(Objects.requireNonNull(snapshot));
                    parcelable = new ProtoPayloadParcel(data);
                }
                return parcelable;
            }

            case 1: {
                // Same decode as kind 0, with DataBundleParcelProto as the wrapper and a
                // DataBundle wrapped in a ProtoDataParcel.
                byte[] bytes = parcel.createByteArray();
                ProtoDataParcel parcelable = null;
                if (bytes != null) {
                    DataBundleParcelProto defaultInstance = DataBundleParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    DataBundleParcelProto proto = (DataBundleParcelProto) message;
                    DataBundleProto payload = proto.payload;
                    // As in kind 0, a missing payload becomes DataBundleProto.DEFAULT_INSTANCE
                    // rather than null.
                    DataBundleProto bundle = payload == null ? DataBundleProto.DEFAULT_INSTANCE : payload;
                    DataBundle data = new DataBundle(Objects.requireNonNull(bundle));
                    parcelable = new ProtoDataParcel(data);
                }
                return parcelable;
            }

            case 2: {
                // Decodes for HealthEventParcel, whose CREATOR passes kind 2. The HealthEventProto
                // payload, or its default instance, becomes a HealthEvent that is wrapped again.
                byte[] bytes = parcel.createByteArray();
                HealthEventParcel parcelable = null;
                if (bytes != null) {
                    HealthEventParcelProto defaultInstance = HealthEventParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    HealthEventParcelProto proto = (HealthEventParcelProto) message;
                    HealthEventProto payload = proto.payload;
                    HealthEventProto eventProto = payload == null ? HealthEventProto.DEFAULT_INSTANCE : payload;
                    HealthEvent event = new HealthEvent(Objects.requireNonNull(eventProto));
                    parcelable = new HealthEventParcel(event);
                }
                return parcelable;
            }

            case 3: {
                // Kind 3 feeds ProtoRecordParcel: the CapabilitySetProto payload, or its default
                // instance, becomes a CapabilitySet.
                byte[] bytes = parcel.createByteArray();
                ProtoRecordParcel parcelable = null;
                if (bytes != null) {
                    CapabilitySetParcelProto defaultInstance = CapabilitySetParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    CapabilitySetParcelProto proto = (CapabilitySetParcelProto) message;
                    CapabilitySetProto payload = proto.payload;
                    CapabilitySetProto capabilitySet = payload == null ? CapabilitySetProto.DEFAULT_INSTANCE : payload;
                    CapabilitySet data = new CapabilitySet(Objects.requireNonNull(capabilitySet));
                    parcelable = new ProtoRecordParcel(data);
                }
                return parcelable;
            }

            case 4: {
                // Kind 4 mirrors DescriptorParcel.toProto, which always sets bit 1 for type and
                // sets bit 2 only for a non-null label.
                byte[] bytes = parcel.createByteArray();
                DescriptorParcel parcelable = null;
                if (bytes != null) {
                    TypeLabelProto defaultInstance = TypeLabelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    TypeLabelProto proto = (TypeLabelProto) message;
                    // type is taken whether or not bit 1 is set, so an encoding without that bit
                    // yields whatever the parsed message holds for the field.
                    int type = proto.type;
                    String label = null;
                    // The label is only present when its bit is set
                    if ((proto.bitField & 2) != 0) {
                        label = proto.label;
                    }
                    // Example: a message with type 3 and bit 2 clear gives DescriptorParcel(3,
                    // null), the same pair that DescriptorParcel(3, null).toProto() encodes.
                    parcelable = new DescriptorParcel(type, label);
                }
                return parcelable;
            }

            case 5: {
                // Kind 5 feeds ProtoUpdateParcel from the CapabilitiesProto payload, falling back
                // to its default instance when the payload is unset.
                byte[] bytes = parcel.createByteArray();
                ProtoUpdateParcel parcelable = null;
                if (bytes != null) {
                    CapabilitiesParcelProto defaultInstance = CapabilitiesParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    CapabilitiesParcelProto proto = (CapabilitiesParcelProto) message;
                    CapabilitiesProto payload = proto.payload;
                    CapabilitiesProto capabilities = payload == null ? CapabilitiesProto.DEFAULT_INSTANCE : payload;
                    Capabilities data = new Capabilities(Objects.requireNonNull(capabilities));
                    parcelable = new ProtoUpdateParcel(data);
                }
                return parcelable;
            }

            case 6: {
                // Kind 6 feeds PassiveGoalParcel. The goal built here is a new object and so never
                // null, which matters because the PassiveGoalParcel constructor calls
                // goal.getClass().
                byte[] bytes = parcel.createByteArray();
                PassiveGoalParcel parcelable = null;
                if (bytes != null) {
                    PassiveGoalParcelProto defaultInstance = PassiveGoalParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    PassiveGoalParcelProto proto = (PassiveGoalParcelProto) message;
                    PassiveGoalProto payload = proto.payload;
                    PassiveGoalProto goalProto = payload == null ? PassiveGoalProto.DEFAULT_INSTANCE : payload;
                    PassiveGoal goal = new PassiveGoal(Objects.requireNonNull(goalProto));
                    parcelable = new PassiveGoalParcel(goal);
                }
                return parcelable;
            }

            case 7: {
                // Kind 7 feeds PassiveMonitoringUpdateParcel from the PassiveMonitoringUpdateProto
                // payload or its default instance.
                byte[] bytes = parcel.createByteArray();
                PassiveMonitoringUpdateParcel parcelable = null;
                if (bytes != null) {
                    PassiveMonitoringUpdateParcelProto defaultInstance = PassiveMonitoringUpdateParcelProto.DEFAULT_INSTANCE;
                    ExtensionRegistryLite registry = ExtensionRegistryLite.a;
                    Protobuf protobuf = Protobuf.a;
                    GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, ExtensionRegistryLite.a);
                    GeneratedMessageLite.checkMessageInitialized(message);
                    PassiveMonitoringUpdateParcelProto proto = (PassiveMonitoringUpdateParcelProto) message;
                    PassiveMonitoringUpdateProto payload = proto.payload;
                    PassiveMonitoringUpdateProto updateProto = payload == null ? PassiveMonitoringUpdateProto.DEFAULT_INSTANCE : payload;
                    PassiveMonitoringUpdate update = new PassiveMonitoringUpdate(Objects.requireNonNull(updateProto));
                    parcelable = new PassiveMonitoringUpdateParcel(update);
                }
                return parcelable;
            }

            case 8:
                // All reading for this kind is done by the ParcelImpl constructor, so this branch
                // does no null check or header handling of its own.
                return new ParcelImpl(parcel);

            case 9: {
                // Reads the object header and returns the absolute data position where this object
                // ends. Every field read below must finish at or before that offset.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these starting values. For example,
                // longValue stays 0 and scopes stays null.
                long longValue = 0L;
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                Uri uri = null;
                String string7 = null;
                String string9 = null;
                ArrayList scopes = null;
                String string11 = null;
                String string12 = null;
                // Each pass reads one int header carrying a field id and size. The reader call for
                // that id then consumes the field's data, moving dataPosition toward end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Field 1 has no case, so it is skipped like any unknown id. If an id appears
                    // twice, the later value overwrites the earlier one.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2:
                            string2 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            string3 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            string4 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            string5 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            uri = (Uri) SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            string7 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 9:
                            string9 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // scopes is built element by element through Scope.CREATOR; if field
                            // 10 is absent, null goes straight to GoogleSignInAccount.
                            scopes = SafeParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            string11 = SafeParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            string12 = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws if reading did not stop exactly at the header's end offset, for example
                // when a field's data ran past it.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow ascending field id from 2 to 12, so the long from field 8 sits
                // in seventh place.
                return new GoogleSignInAccount(string2, string3, string4, string5, uri, string7, longValue, string9, scopes, string11, string12);
            }

            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                LoggerContextParcel dataInfo = null;
                byte[] bRoutine = null;
                int[] eRoutine = null;
                String[] eItem = null;
                int[] schedule = null;
                byte[][] byteData = null;
                ExperimentTokenParcel[] bColor = null;
                BooleanOptionParcel initParcel = null;
                String[] eValues = null;
                IntTripleParcel options = null;
                // eOpts starts true, so a parcel that omits field 8 gives true to LogEventParcel.
                // sTag, by contrast, defaults to 0 when field 13 is absent.
                boolean eOpts = true;
                int sTag = 0;

                while (parcel.dataPosition() < end) {
                    int countRoutine = parcel.readInt();
                    int tagS = SafeParcelReader.getFieldId(countRoutine);
                    // Ids 1 and 10 have no case and are skipped. The nested objects at ids 2, 11
                    // and 14 and the array at id 9 are read through their own classes' CREATOR
                    // fields.
                    switch (tagS) {
                        case 2:
                            dataInfo = (LoggerContextParcel) SafeParcelReader.createParcelable(parcel, countRoutine, LoggerContextParcel.CREATOR);
                            break;
                        case 3:
                            bRoutine = SafeParcelReader.createByteArray(parcel, countRoutine);
                            break;
                        case 4:
                            eRoutine = SafeParcelReader.createIntArray(parcel, countRoutine);
                            break;
                        case 5:
                            eItem = SafeParcelReader.createStringArray(parcel, countRoutine);
                            break;
                        case 6:
                            schedule = SafeParcelReader.createIntArray(parcel, countRoutine);
                            break;
                        case 7:
                            byteData = SafeParcelReader.createByteArrayArray(parcel, countRoutine);
                            break;
                        case 8:
                            eOpts = SafeParcelReader.readBoolean(parcel, countRoutine);
                            break;
                        case 9:
                            bColor = (ExperimentTokenParcel[]) SafeParcelReader.createTypedArray(parcel, countRoutine, ExperimentTokenParcel.CREATOR);
                            break;
                        case 11:
                            initParcel = (BooleanOptionParcel) SafeParcelReader.createParcelable(parcel, countRoutine, BooleanOptionParcel.CREATOR);
                            break;
                        case 12:
                            eValues = SafeParcelReader.createStringArray(parcel, countRoutine);
                            break;
                        case 13:
                            sTag = SafeParcelReader.readInt(parcel, countRoutine);
                            break;
                        case 14:
                            options = (IntTripleParcel) SafeParcelReader.createParcelable(parcel, countRoutine, IntTripleParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, countRoutine);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in ascending field id order from 2 to 14, leaving out 10.
                return new LogEventParcel(dataInfo, bRoutine,
                        eRoutine, eItem, schedule,
                        byteData, eOpts, bColor,
                        initParcel, eValues, sTag, options);
            }

            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList entries = null;

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is kept; any other id is skipped and the loop continues. A
                    // second field 1 replaces the list read first.
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    entries = SafeParcelReader.createTypedList(parcel, header, EntryParcel.CREATOR);
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // When field 1 never appears, entries stays null and EntryListParcel receives null
                // rather than an empty list.
                return new EntryListParcel(entries);
            }

            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // All three ints default to 0. Field ids 1, 2 and 3 map to the constructor's
                // first, second and third arguments.
                int folder = 0;
                int flagTimer = 0;
                int stat = 0;

                while (parcel.dataPosition() < end) {
                    int dir1 = parcel.readInt();
                    int toCheck = SafeParcelReader.getFieldId(dir1);
                    switch (toCheck) {
                        case 1:
                            folder = SafeParcelReader.readInt(parcel, dir1);
                            break;
                        case 2:
                            flagTimer = SafeParcelReader.readInt(parcel, dir1);
                            break;
                        case 3:
                            stat = SafeParcelReader.readInt(parcel, dir1);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, dir1);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Example: fields 1 and 3 holding 7 and 9, with field 2 absent, give
                // IntTripleParcel(7, 0, 9).
                return new IntTripleParcel(folder, flagTimer, stat);
            }

            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String callback2 = null;
                int spy = 0;
                int driveInfo2 = 0;

                while (parcel.dataPosition() < end) {
                    int dir3 = parcel.readInt();
                    // Field 1 is a string and fields 2 and 3 are ints, passed to EntryParcel in id
                    // order. Absent fields give null and 0.
                    switch (SafeParcelReader.getFieldId(dir3)) {
                        case 1:
                            callback2 = SafeParcelReader.createString(parcel, dir3);
                            break;
                        case 2:
                            spy = SafeParcelReader.readInt(parcel, dir3);
                            break;
                        case 3:
                            driveInfo2 = SafeParcelReader.readInt(parcel, dir3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, dir3);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // An empty object, whose end equals the position right after the header, skips the
                // loop and yields EntryParcel(null, 0, 0).
                return new EntryParcel(callback2, spy, driveInfo2);
            }

            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean dir11 = false;

                while (parcel.dataPosition() < end) {
                    int key1 = parcel.readInt();
                    int signInInfo = SafeParcelReader.getFieldId(key1);
                    // Only field 1, a boolean, is read; without it the option stays false.
                    if (signInInfo != 1) {
                        SafeParcelReader.skipUnknownField(parcel, key1);
                    } else {
                        dir11 = SafeParcelReader.readBoolean(parcel, key1);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Example: an object whose only field has id 5 skips it and yields
                // BooleanOptionParcel(false).
                return new BooleanOptionParcel(dir11);
            }

            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int arch5 = 0;
                int arch6 = 0;
                boolean arch7 = false;
                int arch8 = 0;
                boolean arch9 = false;
                int arch10 = 0;
                String arch11 = null;
                String arch12 = null;
                Integer arch14 = null;
                String s = null;
                // tag starts true and can be changed only by field 7. Fields 1 and 6 have no case
                // and are skipped.
                boolean tag = true;

                while (parcel.dataPosition() < end) {
                    int value = parcel.readInt();
                    int version = SafeParcelReader.getFieldId(value);
                    switch (version) {
                        case 2:
                            s = SafeParcelReader.createString(parcel, value);
                            break;
                        case 3:
                            arch5 = SafeParcelReader.readInt(parcel, value);
                            break;
                        case 4:
                            arch6 = SafeParcelReader.readInt(parcel, value);
                            break;
                        case 5:
                            arch11 = SafeParcelReader.createString(parcel, value);
                            break;
                        case 7:
                            tag = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 8:
                            arch12 = SafeParcelReader.createString(parcel, value);
                            break;
                        case 9:
                            arch7 = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 10:
                            arch8 = SafeParcelReader.readInt(parcel, value);
                            break;
                        case 11:
                            // Optional Integer: size 0 means null, otherwise exactly 4 bytes
                            int sign = SafeParcelReader.readSize(parcel, value);
                            // Unlike readInt, this path keeps absence apart from zero: a size-0
                            // field leaves arch14 null, so the constructor receives null rather
                            // than 0.
                            if (sign == 0) {
                                arch14 = null;
                            } else {
                                if (sign != 4) {
                                    throw new SafeParcelParseException("Expected size 4 got " + sign + "" + Integer.toHexString(sign) + ")", parcel);
                                }
                                // readSize has already positioned the parcel at the field's data,
                                // so this plain read takes the 4 data bytes.
                                arch14 = parcel.readInt();
                            }

                            break;
                        case 12:
                            arch9 = SafeParcelReader.readBoolean(parcel, value);
                            break;
                        case 13:
                            arch10 = SafeParcelReader.readInt(parcel, value);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, value);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow ascending field id 2, 3, 4, 5, 7, 8, 9, 10, 11, 12,
                // 13, so the Integer from field 11 is ninth.
                LoggerContextParcel point = new LoggerContextParcel(s, arch5, arch6, arch11, tag, arch12, arch7, arch8,
                        arch14, arch9, arch10);
                return point;
            }

            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int pages2 = 0;
                int wantName = 0;
                String info2 = null;
                PendingIntent enableIntent = null;

                while (parcel.dataPosition() < end) {
                    int key2 = parcel.readInt();
                    int accountLessToBrowser = SafeParcelReader.getFieldId(key2);
                    // Field 1 fills wantName and field 2 fills pages2, and they are passed in that
                    // order. The constructor's first argument therefore comes from field 1,
                    // despite the declaration order above.
                    switch (accountLessToBrowser) {
                        case 1:
                            wantName = SafeParcelReader.readInt(parcel, key2);
                            break;
                        case 2:
                            pages2 = SafeParcelReader.readInt(parcel, key2);
                            break;
                        case 3:
                            enableIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, key2, PendingIntent.CREATOR);
                            break;
                        case 4:
                            info2 = SafeParcelReader.createString(parcel, key2);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, key2);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are wantName, pages2, the PendingIntent from field 3 and the string
                // from field 4. The intent stays null when field 3 is absent.
                return new StatusResultParcel(wantName, pages2, enableIntent, info2);
            }

            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String s = null;
                int arg2 = 0;
                // arg3 starts at -1, so a parcel without field 3 gives FeatureParcel -1, while a
                // missing field 2 gives 0.
                long arg3 = -1L;

                while (parcel.dataPosition() < end) {
                    int arg4 = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(arg4)) {
                        case 1:
                            s = SafeParcelReader.createString(parcel, arg4);
                            break;
                        case 2:
                            arg2 = SafeParcelReader.readInt(parcel, arg4);
                            break;
                        case 3:
                            arg3 = SafeParcelReader.readLong(parcel, arg4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, arg4);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // The field order 1 to 3 matches the constructor's argument order.
                return new FeatureParcel(s, arg2, arg3);
            }

            case 18: {
                String str = null;
                boolean flag1 = false;
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag4 = false;
                IBinder iBinder = null;
                // The header is read only after the locals are set up. This changes nothing, since
                // none of those assignments touch the parcel.
                int end = SafeParcelReader.validateObjectHeader(parcel);

                while (parcel.dataPosition() < end) {
                    int option = parcel.readInt();
                    int index = SafeParcelReader.getFieldId(option);
                    switch (index) {
                        case 1:
                            str = SafeParcelReader.createString(parcel, option);
                            break;
                        case 2:
                            flag1 = SafeParcelReader.readBoolean(parcel, option);
                            break;
                        case 3:
                            flag2 = SafeParcelReader.readBoolean(parcel, option);
                            break;
                        case 4:
                            iBinder = SafeParcelReader.readIBinder(parcel, option);
                            break;
                        case 5:
                            flag3 = SafeParcelReader.readBoolean(parcel, option);
                            break;
                        case 6:
                            flag4 = SafeParcelReader.readBoolean(parcel, option);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, option);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments are passed in field id order 1 to 6, so the binder from field 4 is
                // fourth.
                return new BinderQueryParcel(str, flag1, flag2, iBinder, flag3, flag4);
            }

            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int temp3 = 0;
                String s = null;
                int url2 = 0;
                boolean flag = false;

                while (parcel.dataPosition() < end) {
                    int in3 = parcel.readInt();
                    int fieldId = SafeParcelReader.getFieldId(in3);
                    // Field 1 is the boolean and goes first, followed by the string from field 2
                    // and the ints from fields 3 and 4.
                    switch (fieldId) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(parcel, in3);
                            break;
                        case 2:
                            s = SafeParcelReader.createString(parcel, in3);
                            break;
                        case 3:
                            url2 = SafeParcelReader.readInt(parcel, in3);
                            break;
                        case 4:
                            temp3 = SafeParcelReader.readInt(parcel, in3);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, in3);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // Example: a parcel with only field 2 set gives QueryResponseParcel(false, s, 0,
                // 0).
                return new QueryResponseParcel(flag, s, url2, temp3);
            }

            // Covers kind 20 and every other value not listed, negative ones included. It reads a
            // string, a binder and two booleans from fields 1 to 4.
            default: {
                String s7 = null;
                IBinder eventInfo = null;
                boolean c2 = false;
                boolean c3 = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int end1 = parcel.readInt();
                    int fieldId = SafeParcelReader.getFieldId(end1);
                    switch (fieldId) {
                        case 1:
                            s7 = SafeParcelReader.createString(parcel, end1);
                            break;
                        case 2:
                            eventInfo = SafeParcelReader.readIBinder(parcel, end1);
                            break;
                        case 3:
                            c2 = SafeParcelReader.readBoolean(parcel, end1);
                            break;
                        case 4:
                            c3 = SafeParcelReader.readBoolean(parcel, end1);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, end1);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, end);
                // A missing binder field leaves eventInfo null, and missing boolean fields stay
                // false.
                return new BinderRequestParcel(s7, eventInfo, c2, c3);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0:
                return new ProtoPayloadParcel[size];
            case 1:
                return new ProtoDataParcel[size];
            case 2:
                return new HealthEventParcel[size];
            case 3:
                return new ProtoRecordParcel[size];
            case 4:
                return new DescriptorParcel[size];
            case 5:
                return new ProtoUpdateParcel[size];
            case 6:
                return new PassiveGoalParcel[size];
            case 7:
                return new PassiveMonitoringUpdateParcel[size];
            case 8:
                return new ParcelImpl[size];
            case 9:
                return new GoogleSignInAccount[size];
            case 10:
                return new LogEventParcel[size];
            case 11:
                return new EntryListParcel[size];
            case 12:
                return new IntTripleParcel[size];
            case 13:
                return new EntryParcel[size];
            case 14:
                return new BooleanOptionParcel[size];
            case 15:
                return new LoggerContextParcel[size];
            case 16:
                return new StatusResultParcel[size];
            case 17:
                return new FeatureParcel[size];
            case 18:
                return new BinderQueryParcel[size];
            case 19:
                return new QueryResponseParcel[size];
            // Matches the default branch of createFromParcel, so unlisted kinds get
            // BinderRequestParcel arrays.
            default:
                return new BinderRequestParcel[size];
        }
    }
}
