/*
 * Where a smart access result came from: BLUETOOTH or SERVER.
 */
package com.zendavio.cocosoftrestapi.enums.smart_access;

public enum SmartAccessSource {
	BLUETOOTH, SERVER
}
