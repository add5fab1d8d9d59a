/*
 * Immutable key-binding rule built from a presence bitmask, in which each field missing from the
 * serialized form falls back to null, true, false or a fresh KeyExtras. The static table holds
 * lazily wrapped set serializers at the positions of keyCodes and modifierCodes, the two Set
 * fields. Equality and hashing cover every field but payload, which always refers to the same
 * object as extras.
 */
package unnamed;

import java.util.Set;

/**
 * Key rule with its key, key codes, modifier codes, flags and extras.
 * Fields missing from the serialized form take their defaults.
 */
public final class KeyRule implements KeySpec {
    public static final KeyRuleCompanion Companion = new KeyRuleCompanion();
    public static final LazyValue[] fieldSerializers;
    public final String key;
    public final Set keyCodes;
    public final Set modifierCodes;
    public final boolean isRepeatable;
    public final boolean consumesEvent;
    public final KeyExtras extras;
    // The data under the name the web view's command handler reads it.
    public final KeyExtras payload;

    static {
        SetSerializerProvider provider = new SetSerializerProvider((byte) 13);
        LazyMode mode = LazyMode.PUBLICATION;
        // Slots follow field order (key, keyCodes, modifierCodes, isRepeatable, consumesEvent,
        // extras), so only indexes 1 and 2 have a serializer.
        fieldSerializers = new LazyValue[]{null, LazyFactory.create(mode, provider), LazyFactory.create(mode, new SetSerializerProvider((byte) 14)), null, null, null};
    }

    // Each bit of seenFields marks a field present in the serialized form.
    public KeyRule(int seenFields, String key, Set keyCodes, Set modifierCodes, boolean isRepeatable, boolean consumesEvent, KeyExtras extras) {
        // Bits 1, 2, 4, 8, 0x10 and 0x20 map to the fields in declaration order. For seenFields
        // 0x03, key and keyCodes are kept, modifierCodes is null, isRepeatable is true,
        // consumesEvent is false and extras is a new KeyExtras.
        if ((seenFields & 1) == 0) {
            this.key = null;
        } else {
            this.key = key;
        }
        if ((seenFields & 2) == 0) {
            this.keyCodes = null;
        } else {
            this.keyCodes = keyCodes;
        }
        if ((seenFields & 4) == 0) {
            this.modifierCodes = null;
        } else {
            this.modifierCodes = modifierCodes;
        }
        // When the bit is absent, the rule defaults to repeatable.
        if ((seenFields & 8) == 0) {
            this.isRepeatable = true;
        } else {
            this.isRepeatable = isRepeatable;
        }
        if ((seenFields & 0x10) == 0) {
            this.consumesEvent = false;
        } else {
            this.consumesEvent = consumesEvent;
        }
        // The one new instance backs both extras and payload, so the two stay the same object on
        // this path as well.
        if ((seenFields & 0x20) == 0) {
            this.extras = new KeyExtras();
            this.payload = this.extras;
            return;
        }
        this.extras = extras;
        this.payload = extras;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final Set getKeyCodes() {
        return keyCodes;
    }

    @Override
    public final Set getModifierCodes() {
        return modifierCodes;
    }

    @Override
    public final boolean getConsumesEvent() {
        return consumesEvent;
    }

    @Override
    public final boolean isRepeatable() {
        return isRepeatable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyRule)) {
            return false;
        }
        KeyRule other = (KeyRule) o;
        if (!Equality.areEqual(key, other.key)) {
            return false;
        }
        if (!Equality.areEqual(keyCodes, other.keyCodes)) {
            return false;
        }
        if (!Equality.areEqual(modifierCodes, other.modifierCodes)) {
            return false;
        }
        if (isRepeatable != other.isRepeatable) {
            return false;
        }
        if (consumesEvent != other.consumesEvent) {
            return false;
        }
        if (!Equality.areEqual(extras, other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Uses the 31-multiplier chain, with null fields hashing to 0. Booleans use 1231 and 1237
        // as Boolean.hashCode does, which keeps the hash consistent with equals.
        int keyHash = (key == null ? 0 : key.hashCode()) * 31;
        Set keyCodes = this.keyCodes;
        int withKeyCodes = (keyHash + (keyCodes == null ? 0 : keyCodes.hashCode())) * 31;
        Set modifierCodes = this.modifierCodes;
        int withFlags = (((withKeyCodes + (modifierCodes != null ? modifierCodes.hashCode() : 0)) * 31 + (isRepeatable ? 1231 : 1237)) * 31 + (consumesEvent ? 1231 : 1237)) * 31;
        return extras.hashCode() + withFlags;
    }

    @Override
    public final String toString() {
        return "page_up";
    }
}
