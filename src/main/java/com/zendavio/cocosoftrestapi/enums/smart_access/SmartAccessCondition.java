/*
 * Conditions a result can list as failed, ignorable or ignored; the tests expect sorted views in
 * this declaration order.
 */
package com.zendavio.cocosoftrestapi.enums.smart_access;

public enum SmartAccessCondition {
	DOORS_CLOSED, ENGINE_OFF, KEY_IN_HOLDER, IGNITION_OFF, PARKED_AT_STATION
}
