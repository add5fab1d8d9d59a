/*
 * Holds three int tables indexed by enum ordinal. Each maps a constant of AppProtocolKind,
 * ClientAuthMode or SslHandshakeState to a case number, counting from 1 in the order listed. A
 * slot left at 0 matches no numbered case. The first table is created in its field initializer,
 * and the other two in the static block just before they are filled.
 */
package unnamed;

// Ordinal lookup tables used by switches over these enums.
public abstract class ProtocolSwitchMaps {
    /**
     * Sized by values().length, so every constant present at run time has a slot, including any
     * not listed below.
     */
    static final int[] $SwitchMap$io$netty$handler$ssl$ApplicationProtocolConfig$Protocol = new int[AppProtocolKind.values().length];
    static final int[] $SwitchMap$io$netty$handler$ssl$ClientAuth;
    static final int[] $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState;

    static {
        try {
            // Each store sits in its own try. A NoSuchFieldError for one constant, raised when the
            // run-time enum lacks that field, leaves only that slot at 0 and lets class
            // initialization finish.
            $SwitchMap$io$netty$handler$ssl$ApplicationProtocolConfig$Protocol[AppProtocolKind.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ApplicationProtocolConfig$Protocol[AppProtocolKind.ALPN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ApplicationProtocolConfig$Protocol[AppProtocolKind.NPN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ApplicationProtocolConfig$Protocol[AppProtocolKind.NPN_AND_ALPN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Created here rather than at its declaration, but still before the stores that follow;
        // moving it after them would make those stores hit a null array.
        $SwitchMap$io$netty$handler$ssl$ClientAuth = new int[ClientAuthMode.values().length];
        try {
            $SwitchMap$io$netty$handler$ssl$ClientAuth[ClientAuthMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ClientAuth[ClientAuthMode.REQUIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ClientAuth[ClientAuthMode.OPTIONAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState = new int[SslHandshakeState.values().length];
        try {
            $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState[SslHandshakeState.NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState[SslHandshakeState.FINISHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState[SslHandshakeState.STARTED_IMPLICITLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$netty$handler$ssl$ReferenceCountedOpenSslEngine$HandshakeState[SslHandshakeState.STARTED_EXPLICITLY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
