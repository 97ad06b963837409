/*
 * Turns one stored enum number into its health event type, as the per-element converter a protobuf
 * list adapter calls over integer values.
 */
package androidx.health.services.client.proto;

import com.google.protobuf.Internal;

class DataProto$PassiveListenerConfig$1 implements Internal.ListAdapter.Converter<Integer, DataProto$HealthEvent$HealthEventType> {
   public DataProto$PassiveListenerConfig$1() {
   }

   @Override
   public DataProto$HealthEvent$HealthEventType convert(Integer number) {
      DataProto$HealthEvent$HealthEventType type = DataProto$HealthEvent$HealthEventType.forNumber(number);
      DataProto$HealthEvent$HealthEventType result = type;
      // forNumber gives null for a number with no matching constant, so such values read back as
      // HEALTH_EVENT_TYPE_UNKNOWN instead of null.
      if (type == null) {
         result = DataProto$HealthEvent$HealthEventType.HEALTH_EVENT_TYPE_UNKNOWN;
      }

      return result;
   }
}
