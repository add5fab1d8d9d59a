package unnamed;

public class ClientCertificateInstaller {
}
