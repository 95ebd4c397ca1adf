/*
 * Outcomes a smart access result can report, including CONDITIONS_FAILED.
 */
package com.zendavio.cocosoftrestapi.enums.smart_access;

public enum SmartAccessResult {
	SUCCESS, FAILED, CONDITIONS_FAILED, TIMEOUT
}
