package unnamed;

public class CertificatePickState {
}
