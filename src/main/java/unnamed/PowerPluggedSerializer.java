/*
 * Serializer for the power_plugged message, which has three required string elements at indices 0
 * to 2. deserialize reads elements in whatever order the decoder reports them and records each one
 * in a bit mask that goes to the PowerPlugged constructor. serialize always writes all three
 * elements in index order.
 */
package unnamed;

public final class PowerPluggedSerializer implements KSerializer2 {
   public static final PowerPluggedSerializer INSTANCE = new PowerPluggedSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is built once when the class loads. The false flag on each element marks it
      // as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("power_plugged", INSTANCE, 3);
      generated.addElement("messageId", false);
      generated.addElement("username", false);
      generated.addElement("appInstanceId", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PowerPluggedSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      String messageId = null;
      String username = null;
      String appInstanceId = null;
      boolean reading = true;
      // Bit mask of the elements that were read
      int seenMask = 0;

      while (reading) {
         // Index -1 ends the loop. Indices 0, 1 and 2 set bits 1, 2 and 4, so reading only
         // messageId and appInstanceId leaves a mask of 5.
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index == 2) {
                     appInstanceId = composite.decodeStringElement(descriptor, 2);
                     seenMask |= 4;
                     continue;
                  }

                  // Any other index goes to unknownField. If that call returns, deserialize
                  // returns null without ending the structure.
                  SerializationErrors.unknownField(index);
                  return null;
               }

               username = composite.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               continue;
            }

            messageId = composite.decodeStringElement(descriptor, 0);
            seenMask |= 1;
            continue;
         }

         reading = false;
      }

      composite.endStructure(descriptor);
      return new PowerPlugged(seenMask, messageId, username, appInstanceId);
   }

   @Override
   public final Serializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new Serializer[]{stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PowerPlugged powerPlugged = (PowerPlugged) value;
      SerialDescriptor descriptor = PowerPluggedSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      composite.encodeStringElement(descriptor, 0, powerPlugged.messageId);
      composite.encodeStringElement(descriptor, 1, powerPlugged.username);
      composite.encodeStringElement(descriptor, 2, powerPlugged.appInstanceId);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
