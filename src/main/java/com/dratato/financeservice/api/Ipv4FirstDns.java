/*
 * Resolves a host name for OkHttp and reorders the results so that IPv4 addresses come before IPv6
 * ones, which makes connections try IPv4 first.
 */
package com.dratato.financeservice.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

public class Ipv4FirstDns implements Dns {
	@Override
	public List<InetAddress> lookup(String hostname) throws UnknownHostException {

		if (hostname == null) {
			throw new UnknownHostException("hostname == null");
		}
		try {
			List<InetAddress> list = new ArrayList<>();
			for (InetAddress address : InetAddress.getAllByName(hostname)) {
				if (address instanceof Inet4Address) {
					// Inserting at index 0 also reverses the IPv4 addresses among themselves; for
					// example, resolved A1, B6, A2 becomes A2, A1, B6.
					list.add(0, address);
				} else {
					list.add(address);
				}
			}
			return list;
		} catch (NullPointerException e) {
			UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour");
			unknownHostException.initCause(e);
			throw unknownHostException;
		}
	}

}
