/*
 * Returns the peer certificates from the connection's TLS handshake, each cast to X509Certificate;
 * a null handshake throws.
 */
package unnamed

import java.security.cert.X509Certificate
import okhttp3.Connection

internal class CertificateChainSupplier(private val connection: Connection) :
        () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        return connection.handshake()!!
                .peerCertificates()
                .map { cert -> cert as X509Certificate }
    }
}
