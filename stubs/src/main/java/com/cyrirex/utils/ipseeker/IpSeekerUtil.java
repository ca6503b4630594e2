package com.cyrirex.utils.ipseeker;

import com.cyrirex.dao.GenericDAO;

/**
 * Stand-in for the platform's IP location service: looks an IPv4 address up in its own table of address ranges.
 */
public class IpSeekerUtil extends GenericDAO<String> {

	/** The area of the range holding the address; null for an unknown or malformed address. */
	public String getIpAddress(String ip) {
		String[] parts = ip == null ? new String[0] : ip.trim().split("\\.");
		if (parts.length != 4) {
			return null;
		}
		long value = 0;
		try {
			for (String part : parts) {
				int n = Integer.parseInt(part);
				if (n < 0 || n > 255) {
					return null;
				}
				value = value * 256 + n;
			}
		} catch (NumberFormatException e) {
			return null;
		}
		return selectOne("getIpAddress", value);
	}
}
