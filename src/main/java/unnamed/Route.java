/*
 * Value object for one connection path, made of the target address, the proxy and the socket
 * address. Equality and hashing use all three fields, while toString shows only the socket
 * address. requiresTunnel reports when HTTPS traffic has to pass through an HTTP proxy.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Address;

/**
 * A route of a connection: the address, the proxy and the socket address it goes to.
 */
public final class Route {
  public final Address address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public final boolean requiresTunnel() {
    // An address with an SSL socket factory is HTTPS, and reaching it through an HTTP proxy calls
    // for a tunnel.
    return this.address.sslSocketFactory() != null && this.proxy.type() == Proxy.Type.HTTP;
  }

  public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Route && Intrinsics.areEqual(((Route)other).address, this.address) && Intrinsics.areEqual(((Route)other).proxy, this.proxy) && Intrinsics.areEqual(((Route)other).socketAddress, this.socketAddress);
  }

  @Override
  public int hashCode() {
    // Starts from 17, since 527 = 17 * 31, and folds in each field with the multiplier 31, so
    // equal routes hash alike.
    int result = ((527 + this.address.hashCode()) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("Route{").append(this.socketAddress).append('}').toString();
  }
}
