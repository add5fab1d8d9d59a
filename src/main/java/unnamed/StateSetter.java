/*
 * Writes one incoming value into a fixed configuration setting chosen by the kind byte. invoke
 * casts the argument to that setting's type, stores it under the matching property descriptor, and
 * returns Unit. A value of the wrong type fails with a ClassCastException before anything is
 * stored.
 */
package unnamed;

import java.util.List;

public final class StateSetter implements CallbackConsumer {
    /**
     * Selects the target setting. In every branch the property index equals the setting's number;
     * for example, kind 0 writes setting45 with properties[45].
     */
    public final byte kind;
    public final ConfigSource config;

    /**
     * The source is held by reference, so writes go to the instance passed in.
     */
    public StateSetter(ConfigSource configSource, byte b) {
        this.kind = b;
        this.config = configSource;
    }

    @Override // unnamed.CallbackConsumer
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfigSource configSource = this.config;
        switch (this.kind) {
            case 0: {
                // Object-valued settings go through putObject, while Boolean, Integer and String
                // settings use putBoolean, putValue or putString.
                Setting45Value value = (Setting45Value) obj;
                configSource.setting45.putObject(ConfigSource.properties[45], value);
                return unit;
            }
            case 1: {
                Setting18Value value = (Setting18Value) obj;
                configSource.setting18.putObject(ConfigSource.properties[18], value);
                return unit;
            }
            case 2: {
                // Integers are stored with putValue, as are most strings.
                Integer num = (Integer) obj;
                configSource.setting53.putValue(ConfigSource.properties[53], num);
                return unit;
            }
            case 3: {
                Setting52Value value = (Setting52Value) obj;
                configSource.setting52.putObject(ConfigSource.properties[52], value);
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                // Boolean settings are stored through putBoolean with the boxed value as received.
                configSource.setting54.putBoolean(ConfigSource.properties[54], bool);
                return unit;
            }
            case 5: {
                Boolean bool = (Boolean) obj;
                configSource.setting12.putBoolean(ConfigSource.properties[12], bool);
                return unit;
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                configSource.setting46.putBoolean(ConfigSource.properties[46], bool);
                return unit;
            }
            case 7: {
                // The list is stored as passed.
                List list = (List) obj;
                configSource.setting50.putObject(ConfigSource.properties[50], list);
                return unit;
            }
            case 8: {
                Integer num = (Integer) obj;
                configSource.setting49.putValue(ConfigSource.properties[49], num);
                return unit;
            }
            case 9: {
                Boolean bool = (Boolean) obj;
                configSource.setting48.putBoolean(ConfigSource.properties[48], bool);
                return unit;
            }
            case 10: {
                String str = (String) obj;
                // Kind 10 is the only branch that stores a string through putString.
                configSource.setting22.putString(ConfigSource.properties[22], str);
                return unit;
            }
            case 11: {
                Setting23Value value = (Setting23Value) obj;
                configSource.setting23.putObject(ConfigSource.properties[23], value);
                return unit;
            }
            case 12: {
                Boolean bool = (Boolean) obj;
                configSource.setting64.putBoolean(ConfigSource.properties[64], bool);
                return unit;
            }
            case 13: {
                Setting43Value value = (Setting43Value) obj;
                configSource.setting43.putObject(ConfigSource.properties[43], value);
                return unit;
            }
            case 14: {
                Boolean bool = (Boolean) obj;
                configSource.setting4.putBoolean(ConfigSource.properties[4], bool);
                return unit;
            }
            case 15: {
                Boolean bool = (Boolean) obj;
                configSource.setting33.putBoolean(ConfigSource.properties[33], bool);
                return unit;
            }
            case 16: {
                Setting55Value value = (Setting55Value) obj;
                configSource.setting55.putObject(ConfigSource.properties[55], value);
                // Besides storing it, kind 16 also sets the value on the shared holder's current
                // state.
                Setting55Holder.current.setValue(value);
                return unit;
            }
            case 17: {
                String str = (String) obj;
                // Kinds 17 to 23 write settings 148 to 154, but not in order; for example, kind 19
                // writes 150 and kind 23 writes 152.
                configSource.setting149.putValue(ConfigSource.properties[149], str);
                return unit;
            }
            case 18: {
                Boolean bool = (Boolean) obj;
                configSource.setting148.putBoolean(ConfigSource.properties[148], bool);
                return unit;
            }
            case 19: {
                String str = (String) obj;
                configSource.setting150.putValue(ConfigSource.properties[150], str);
                return unit;
            }
            case 20: {
                String str = (String) obj;
                configSource.setting151.putValue(ConfigSource.properties[151], str);
                return unit;
            }
            case 21: {
                Boolean bool = (Boolean) obj;
                configSource.setting153.putBoolean(ConfigSource.properties[153], bool);
                return unit;
            }
            case 22: {
                Boolean bool = (Boolean) obj;
                configSource.setting154.putBoolean(ConfigSource.properties[154], bool);
                return unit;
            }
            case 23: {
                String str = (String) obj;
                configSource.setting152.putValue(ConfigSource.properties[152], str);
                return unit;
            }
            case 24: {
                Setting76Value value = (Setting76Value) obj;
                configSource.setting76.putObject(ConfigSource.properties[76], value);
                return unit;
            }
            case 25: {
                Boolean bool = (Boolean) obj;
                configSource.setting31.putBoolean(ConfigSource.properties[31], bool);
                return unit;
            }
            case 26: {
                String str = (String) obj;
                configSource.setting30.putValue(ConfigSource.properties[30], str);
                return unit;
            }
            case 27: {
                Setting57Value value = (Setting57Value) obj;
                configSource.setting57.putObject(ConfigSource.properties[57], value);
                return unit;
            }
            case 28: {
                String str = (String) obj;
                configSource.setting1.putValue(ConfigSource.properties[1], str);
                return unit;
            }
            default: {
                // Handles kind 29 and every other unmatched kind; because the byte is signed,
                // negative kinds land here too.
                String str = (String) obj;
                configSource.setting3.putValue(ConfigSource.properties[3], str);
                return unit;
            }
        }
    }
}
