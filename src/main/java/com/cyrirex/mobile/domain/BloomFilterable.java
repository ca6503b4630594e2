/*
 * Contract for types that give a string key through hashKey.
 */
package com.cyrirex.mobile.domain;

public interface BloomFilterable {
	public String hashKey();
}
