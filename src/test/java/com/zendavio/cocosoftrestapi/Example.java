/*
 * Parses a Profile from JSON with Gson and builds a SmartAccessCommandResult through its Builder,
 * then prints their derived values. It then writes the result into an Android Parcel, reads a copy
 * back and prints that copy for comparison.
 */
package com.zendavio.cocosoftrestapi;

import android.os.Parcel;

import com.google.gson.Gson;
import com.zendavio.cocosoftrestapi.entities.Profile;
import com.zendavio.cocosoftrestapi.entities.smart_access.SmartAccessCommandResult;
import com.zendavio.cocosoftrestapi.entities.smart_access.SmartAccessGpsPosition;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCommand;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessMessage;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessResult;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessSource;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's part, run under Robolectric for Parcel: mvn -B -q test -Dtest=Example
 * It prints what the library gives back and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() {
		// Two customers are loaded while five are reported available; ProfileTest shows
		// hasMoreCustomers true for three available with two loaded, and false for two.
		String json = "{\"systemuser\":{},\"customers\":[{},{}],\"availableCustomers\":5,"
				+ "\"person\":{},\"userSettings\":{\"language\":\"de\"},\"currentReservations\":[{}],"
				+ "\"providerConfiguration\":{},\"categories\":[{}],\"messageOfTheDay\":{}}";
		Profile profile = new Gson().fromJson(json, Profile.class);
		System.out.println("hasMoreCustomers: " + profile.hasMoreCustomers());
		System.out.println(profile);

		// The lists are given out of enum order, and DOORS_CLOSED sits in both the failed and the
		// ignorable lists, so the sorted getters and has-checks printed below show visible
		// results.
		SmartAccessCommandResult result = new SmartAccessCommandResult.Builder()
				.setCommand(SmartAccessCommand.OPEN)
				.setSmartAccessId("vehicle-42")
				.setSmartAccessResult(SmartAccessResult.CONDITIONS_FAILED)
				.setSmartAccessSource(SmartAccessSource.BLUETOOTH)
				.setFailedConditions(new ArrayList<>(List.of(SmartAccessCondition.ENGINE_OFF,
						SmartAccessCondition.DOORS_CLOSED)))
				.setIgnorableConditions(new ArrayList<>(List.of(SmartAccessCondition.KEY_IN_HOLDER,
						SmartAccessCondition.DOORS_CLOSED)))
				.setDeviceMessages(new ArrayList<>(List.of(SmartAccessMessage.DOOR_OPEN,
						SmartAccessMessage.LOW_BATTERY)))
				.setGpsPosition(new SmartAccessGpsPosition(47.3769, 8.5417))
				.setExecutionTimeUtc(DateTime.now())
				.build();
		// The transmit times are set after build(), through setters on the result itself.
		result.setGpsPositionTransmitFirstTry(DateTime.now());
		result.setGpsPositionTransmittedTime(DateTime.now());
		System.out.println("failed, sorted: " + result.getFailedConditionsSorted());
		System.out.println("ignorable, sorted: " + result.getIgnorableConditionsSorted());
		System.out.println("device messages, sorted: " + result.getDeviceMessagesSorted());
		System.out.println("hasFailedConditions: " + result.hasFailedConditions()
				+ ", hasIgnorableConditions: " + result.hasIgnorableConditions()
				+ ", hasIgnoredConditions: " + result.hasIgnoredConditions()
				+ ", hasIgnoreConditions: " + result.hasIgnoreConditions());
		System.out.println("before the parcel: " + result);

		Parcel parcel = Parcel.obtain();
		result.writeToParcel(parcel, 0);
		// Rewinds to the start, because writing leaves the position at the end and
		// createFromParcel would otherwise read nothing valid.
		parcel.setDataPosition(0);
		SmartAccessCommandResult back = SmartAccessCommandResult.CREATOR.createFromParcel(parcel);
		// back was fully read before this point, so the Parcel is no longer needed.
		parcel.recycle();
		System.out.println("after the parcel: " + back);
	}
}
