package unnamed;

public final class MimeTypeRequester implements Action {
    public final byte mode;
    public final PermissionRequester requester;

    public MimeTypeRequester(PermissionRequester requester, byte mode) {
        this.mode = mode;
        this.requester = requester;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        PermissionRequester requester = this.requester;
        switch (mode) {
            case 0:
                byte[] buffer = DeviceCredentialGate.buffer;
                // The wait runs on the calling thread, so the request is made only after waitFor
                // returns.
                DeviceCredentialGate.waitFor(60000L);
                requester.request(new String[]{"*/*"});
                return unit;
            default:
                byte[] defaultBuffer = DeviceCredentialGate.buffer;
                DeviceCredentialGate.waitFor(60000L);
                requester.request(new String[]{"*/*"});
                return unit;
        }
    }
}
