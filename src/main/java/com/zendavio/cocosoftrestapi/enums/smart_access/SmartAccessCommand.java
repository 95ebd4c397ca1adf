/*
 * Commands a smart access result can record: OPEN, CLOSE, LOCK or UNLOCK.
 */
package com.zendavio.cocosoftrestapi.enums.smart_access;

public enum SmartAccessCommand {
	OPEN, CLOSE, LOCK, UNLOCK
}
