/*
 * Reason codes for publish acknowledgements, each copying its numeric code from the matching
 * ReasonCode; StyleMerger.isError decides error status.
 */
package unnamed;

public enum PubAckReason implements CodedReason {
    SUCCESS(ReasonCode.SUCCESS),
    PACKET_IDENTIFIER_NOT_FOUND(ReasonCode.PACKET_IDENTIFIER_NOT_FOUND);

    public final short code;

    PubAckReason(ReasonCode reasonCode) {
        this.code = reasonCode.code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final boolean isError() {
        return StyleMerger.isError(this);
    }
}
