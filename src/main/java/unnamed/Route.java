package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * A route of a connection: the address, the proxy and the socket address it goes to.
 */
public final class Route {
  public final vr6 address;
  public final Proxy proxy;
  public final InetSocketAddress socketAddress;

  public final boolean usesHttpProxy() {
    return this.address.tlsFactory != null && this.proxy.type() == Proxy.Type.HTTP;
  }

  public Route(vr6 address, Proxy proxy, InetSocketAddress socketAddress) {
    this.address = address;
    this.proxy = proxy;
    this.socketAddress = socketAddress;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Route && Checks.equal(((Route)other).address, this.address) && Checks.equal(((Route)other).proxy, this.proxy) && Checks.equal(((Route)other).socketAddress, this.socketAddress);
  }

  @Override
  public int hashCode() {
    int result = ((527 + this.address.hashCode()) * 31 + this.proxy.hashCode()) * 31 + this.socketAddress.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.start("Route{").append(this.socketAddress).append('}').toString();
  }
}
