/*
 * Deprecated, empty class with no members and no implemented interface.
 */
package com.cyrirex.mobile.manager.impl;

@Deprecated
public class RenqiTopRecordManagerImpl {

}
