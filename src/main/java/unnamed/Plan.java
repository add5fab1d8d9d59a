/*
 * A caller checks isReady, runs connectTcp and then connectTlsEtc, and takes the connection from
 * handleSuccess.
 */
package unnamed;

/**
 * One way to reach the server (OkHttp's RoutePlanner.Plan): ready when a pooled connection can be
 * used as it is, else connected in two steps (TCP, then TLS and the rest).
 */
public interface Plan {
    boolean isReady();

    ConnectResult connectTcp();

    ConnectResult connectTlsEtc();

    Connection handleSuccess();
}
