package unnamed;

public class NfcForegroundDispatch {
}
