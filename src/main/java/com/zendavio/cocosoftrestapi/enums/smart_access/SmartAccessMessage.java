/*
 * Device messages a result can carry; the tests expect sorted views in this declaration order.
 */
package com.zendavio.cocosoftrestapi.enums.smart_access;

public enum SmartAccessMessage {
	LOW_BATTERY, DOOR_OPEN, WINDOW_OPEN, LIGHTS_ON
}
