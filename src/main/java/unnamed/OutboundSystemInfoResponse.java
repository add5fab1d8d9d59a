/*
 * Outbound message of type system_info. It carries message, user and app instance ids, a request
 * id and correlation data that may be null, and a response payload, with equality and hashing over
 * all six fields. The mask-taking constructor is the deserialization path and requires a bit for
 * every field.
 */
package unnamed;

public final class OutboundSystemInfoResponse implements OutboundMessage {
   public static final OutboundSystemInfoResponseCompanion Companion = new OutboundSystemInfoResponseCompanion();
   public final String messageId;
   public final String username;
   public final String appInstanceId;
   public final String requestMessageId;
   public final String correlationData;
   public final ResponseData data;

   public OutboundSystemInfoResponse(int seenMask, String messageId, String username, String appInstanceId, String requestMessageId, String correlationData, ResponseData data) {
      // All six elements must have been read
      if(63 != (seenMask & 63)) {
         // seenMask has one bit per element, and 63 covers the low six bits. A mask of 31 lacks
         // bit 32, so 31 & 63 is 31 rather than 63. throwMissingFields then receives the mask, the
         // expected 63 and the descriptor.
         ExifDataChunk.throwMissingFields(seenMask, 63, OutboundSystemInfoResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.messageId = messageId;
      this.username = username;
      this.appInstanceId = appInstanceId;
      this.requestMessageId = requestMessageId;
      this.correlationData = correlationData;
      this.data = data;
   }

   @Override
   public final String getMessageId() {
      return this.messageId;
   }

   @Override
   public final String getRequestMessageId() {
      return this.requestMessageId;
   }

   @Override
   public final String getCorrelationData() {
      return this.correlationData;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof OutboundSystemInfoResponse)) {
         return false;
      } else {
         OutboundSystemInfoResponse response = (OutboundSystemInfoResponse)other;
         // Fields are compared in declaration order with areEqual, and the method returns false at
         // the first difference.
         if(!TraversalBuilder.areEqual(this.messageId, response.messageId)) {
            return false;
         } else if(!TraversalBuilder.areEqual(this.username, response.username)) {
            return false;
         } else if(!TraversalBuilder.areEqual(this.appInstanceId, response.appInstanceId)) {
            return false;
         } else if(!TraversalBuilder.areEqual(this.requestMessageId, response.requestMessageId)) {
            return false;
         } else if(!TraversalBuilder.areEqual(this.correlationData, response.correlationData)) {
            return false;
         } else {
            return TraversalBuilder.areEqual(this.data, response.data);
         }
      }
   }

   @Override
   public final String getType() {
      return "system_info";
   }

   @Override
   public final int hashCode() {
      // Multiplies by 31 between fields. messageId and data are dereferenced, so they must not be
      // null. requestMessageId and correlationData count as 0 when null.
      int result = HashCodes.combine(HashCodes.combine(this.messageId.hashCode() * 31, 31, this.username), 31, this.appInstanceId);
      String requestMessageId = this.requestMessageId;
      int withRequest = (result + (requestMessageId == null ? 0 : requestMessageId.hashCode())) * 31;
      String correlationData = this.correlationData;
      int withCorrelation = (withRequest + (correlationData != null ? correlationData.hashCode() : 0)) * 31;
      return this.data.hashCode() + withCorrelation;
   }

   @Override
   public final String toString() {
      // Renders every field, nulls included, in the form OutboundSystemInfoResponse(messageId=...,
      // data=...).
      StringBuilder builder = StringBuilders.create("OutboundSystemInfoResponse(messageId=", this.messageId, ", username=", this.username, ", appInstanceId=");
      StringBuilders.appendAll(builder, this.appInstanceId, ", requestMessageId=", this.requestMessageId, ", correlationData=");
      return builder.append(this.correlationData).append(", data=").append(this.data).append(")").toString();
   }

   /**
    * Takes the values exactly as given, without the mask check of the other constructor.
    */
   public OutboundSystemInfoResponse(String messageId, String username, String appInstanceId, String requestMessageId, String correlationData, ResponseData data) {
      this.messageId = messageId;
      this.username = username;
      this.appInstanceId = appInstanceId;
      this.requestMessageId = requestMessageId;
      this.correlationData = correlationData;
      this.data = data;
   }
}
