/*
 * Declares an empty deprecated interface, so implementers provide nothing.
 */
package com.cyrirex.mobile.manager;

@Deprecated
public interface SecretWordManager {
}
