/*
 * Exercises SmartAccessCommandResult under Robolectric, which supplies Android's Parcel. The tests
 * cover building by Builder or by constructor, sorted views, has-checks on null and empty lists,
 * order-sensitive condition comparison and Parcel round trips. full() gives a result with every
 * Builder field set, and throughParcel writes a result, rewinds and reads one back. Every test
 * starts from one of these two helpers.
 */
package com.zendavio.cocosoftrestapi.entities.smart_access;

import static com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition.DOORS_CLOSED;
import static com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition.ENGINE_OFF;
import static com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition.KEY_IN_HOLDER;
import static com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessMessage.DOOR_OPEN;
import static com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessMessage.LOW_BATTERY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCommand;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessResult;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessSource;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartAccessCommandResultTest {

	/**
	 * A fixed UTC instant keeps equality checks on the execution time, and on the transmit times
	 * derived from it by plusSeconds, repeatable.
	 */
	private static final DateTime EXECUTED = new DateTime(2026, 12, 1, 8, 30, DateTimeZone.UTC);

	@SafeVarargs
	private static <T> ArrayList<T> list(T... items) {
		return new ArrayList<>(List.of(items));
	}

	/**
	 * The lists are set out of enum order, and DOORS_CLOSED appears in the failed, ignorable and
	 * ignored lists alike, so sorting and the has-checks have something to show.
	 */
	private static SmartAccessCommandResult full() {
		return new SmartAccessCommandResult.Builder()
				.setCommand(SmartAccessCommand.CLOSE)
				.setIgnoreConditions(list(KEY_IN_HOLDER))
				.setSmartAccessId("car-7")
				.setDeviceMessages(list(DOOR_OPEN, LOW_BATTERY))
				.setSmartAccessResult(SmartAccessResult.CONDITIONS_FAILED)
				.setSmartAccessSource(SmartAccessSource.SERVER)
				.setIgnorableConditions(list(KEY_IN_HOLDER, DOORS_CLOSED))
				.setFailedConditions(list(ENGINE_OFF, DOORS_CLOSED))
				.setIgnoredConditions(list(DOORS_CLOSED))
				.setExecutionTimeUtc(EXECUTED)
				.setGpsPosition(new SmartAccessGpsPosition(47.37, 8.54))
				.build();
	}

	@Test
	public void builderAndConstructorFillTheGetters() {
		SmartAccessCommandResult built = full();
		assertEquals(SmartAccessCommand.CLOSE, built.getCommand());
		assertEquals(list(KEY_IN_HOLDER), built.getIgnoreConditions());
		assertEquals("car-7", built.getSmartAccessId());
		assertEquals(list(DOOR_OPEN, LOW_BATTERY), built.getDeviceMessages());
		assertEquals(SmartAccessResult.CONDITIONS_FAILED, built.getSmartAccessResult());
		assertEquals(SmartAccessSource.SERVER, built.getSmartAccessSource());
		assertEquals(list(KEY_IN_HOLDER, DOORS_CLOSED), built.getIgnorableConditions());
		assertEquals(list(ENGINE_OFF, DOORS_CLOSED), built.getFailedConditions());
		assertEquals(list(DOORS_CLOSED), built.getIgnoredConditions());
		assertEquals(EXECUTED, built.getExecutionTimeUtc());
		assertEquals(8.54, built.getGpsPosition().getLongitude(), 0);

		// The constructor takes its arguments in a different order from the Builder calls above:
		// command, ignore, id, messages, result, source, ignorable, execution time, failed,
		// ignored, GPS position.
		SmartAccessCommandResult made = new SmartAccessCommandResult(built.getCommand(),
				built.getIgnoreConditions(), built.getSmartAccessId(), built.getDeviceMessages(),
				built.getSmartAccessResult(), built.getSmartAccessSource(),
				built.getIgnorableConditions(), built.getExecutionTimeUtc(),
				built.getFailedConditions(), built.getIgnoredConditions(), built.getGpsPosition());
		// Equal text shows that the Builder and the constructor give the same fields.
		assertEquals(built.toString(), made.toString());
		// The constructor leaves the transmitted time null until its setter runs.
		assertNull(made.getGpsPositionTransmittedTime());
		made.setGpsPositionTransmittedTime(EXECUTED.plusSeconds(5));
		made.setGpsPositionTransmitFirstTry(EXECUTED.plusSeconds(1));
		assertEquals(EXECUTED.plusSeconds(5), made.getGpsPositionTransmittedTime());
		assertEquals(EXECUTED.plusSeconds(1), made.getGpsPositionTransmitFirstTry());
	}

	@Test
	public void sortedViewsAreSortedCopies() {
		SmartAccessCommandResult result = full();
		// Sorting follows enum declaration order, not names: LOW_BATTERY is declared before
		// DOOR_OPEN, so it comes first.
		assertEquals(list(LOW_BATTERY, DOOR_OPEN), result.getDeviceMessagesSorted());
		assertEquals(list(DOORS_CLOSED, KEY_IN_HOLDER), result.getIgnorableConditionsSorted());
		assertEquals(list(DOORS_CLOSED, ENGINE_OFF), result.getFailedConditionsSorted());
		// The source lists keep their order, so the sorted getters must sort copies.
		assertEquals(list(DOOR_OPEN, LOW_BATTERY), result.getDeviceMessages());
		assertEquals(list(KEY_IN_HOLDER, DOORS_CLOSED), result.getIgnorableConditions());
		assertEquals(list(ENGINE_OFF, DOORS_CLOSED), result.getFailedConditions());
	}

	@Test
	public void hasChecksCountNullAndEmptyAsNone() {
		// A Builder given nothing; each has-check must answer false here, and for the empty lists
		// below.
		SmartAccessCommandResult none = new SmartAccessCommandResult.Builder().build();
		assertFalse(none.hasFailedConditions() || none.hasIgnorableConditions()
				|| none.hasIgnoredConditions() || none.hasIgnoreConditions());
		SmartAccessCommandResult empty = new SmartAccessCommandResult.Builder()
				.setFailedConditions(list()).setIgnorableConditions(list())
				.setIgnoredConditions(list()).setIgnoreConditions(list()).build();
		assertFalse(empty.hasFailedConditions() || empty.hasIgnorableConditions()
				|| empty.hasIgnoredConditions() || empty.hasIgnoreConditions());
		SmartAccessCommandResult filled = full();
		assertTrue(filled.hasFailedConditions() && filled.hasIgnorableConditions()
				&& filled.hasIgnoredConditions() && filled.hasIgnoreConditions());
	}

	@Test
	public void conditionsAreComparedInListOrder() {
		// Two separate full() results compare equal, so the comparison works on list content
		// rather than identity.
		assertTrue(full().areConditionsEqual(full()));
		// Same failed conditions as full(), but in reverse order.
		SmartAccessCommandResult reordered = new SmartAccessCommandResult.Builder()
				.setFailedConditions(list(DOORS_CLOSED, ENGINE_OFF))
				.setIgnorableConditions(list(KEY_IN_HOLDER, DOORS_CLOSED)).build();
		assertFalse(full().areConditionsEqual(reordered));
		// A result with no lists set must not equal a filled one.
		assertFalse(full().areConditionsEqual(new SmartAccessCommandResult.Builder().build()));
	}

	private static SmartAccessCommandResult throughParcel(SmartAccessCommandResult result) {
		Parcel parcel = Parcel.obtain();
		// finally recycles the Parcel even when writing or reading throws.
		try {
			result.writeToParcel(parcel, 0);
			// Rewind before reading, since writing leaves the position at the end of the data.
			parcel.setDataPosition(0);
			return SmartAccessCommandResult.CREATOR.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}

	@Test
	public void parcelRoundTripGivesBackEveryField() {
		SmartAccessCommandResult result = full();
		result.setGpsPositionTransmittedTime(EXECUTED.plusSeconds(5));
		result.setGpsPositionTransmitFirstTry(EXECUTED.plusSeconds(1));
		SmartAccessCommandResult copy = throughParcel(result);
		// toString text serves as the field-by-field comparison of the original and the copy.
		assertEquals(result.toString(), copy.toString());
		assertEquals(EXECUTED, copy.getExecutionTimeUtc());
		assertEquals(47.37, copy.getGpsPosition().getLatitude(), 0);
		// newArray(3) must give an array of length three, for Android's typed-array reads.
		assertEquals(3, SmartAccessCommandResult.CREATOR.newArray(3).length);
	}

	@Test
	public void parcelTurnsNullEnumsAndListsIntoNullAndEmpty() {
		// From an empty Builder result, the enums, GPS position and execution time come back null
		// while each condition and message list comes back empty, so the has-checks give false
		// either way.
		SmartAccessCommandResult copy = throughParcel(new SmartAccessCommandResult.Builder().build());
		assertNull(copy.getCommand());
		assertNull(copy.getSmartAccessResult());
		assertNull(copy.getSmartAccessSource());
		assertNull(copy.getGpsPosition());
		assertNull(copy.getExecutionTimeUtc());
		assertEquals(list(), copy.getIgnoreConditions());
		assertEquals(list(), copy.getDeviceMessages());
		assertEquals(list(), copy.getIgnorableConditions());
		assertEquals(list(), copy.getFailedConditions());
		assertEquals(list(), copy.getIgnoredConditions());
	}
}
