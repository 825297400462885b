// Stands in for OkHttp's connection (RealConnection) as unnamed.CertificateChainSupplier reads it:
// the TLS handshake the connection made, or null before one.
package unnamed;

import okhttp3.Handshake;

public class ConnectionInfo {
    public Handshake handshake;
}
