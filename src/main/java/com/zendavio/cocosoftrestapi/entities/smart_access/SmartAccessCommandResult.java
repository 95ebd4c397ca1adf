/*
 * Carries the outcome of one smart-access command: the command and its source, the result, device
 * messages, four condition lists (ignore, ignorable, failed, ignored), the execution time and a
 * GPS position, plus two GPS transmit timestamps that only setters fill after construction.
 * Instances come from the nested Builder, whose build passes its values to the public constructor,
 * or from an Android Parcel through CREATOR. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order. The sorted getters return sorted copies, and the
 * has-checks treat null and empty lists alike.
 */
package com.zendavio.cocosoftrestapi.entities.smart_access;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCommand;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessCondition;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessMessage;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessResult;
import com.zendavio.cocosoftrestapi.enums.smart_access.SmartAccessSource;

import java.util.ArrayList;
import java.util.Collections;

import org.joda.time.DateTime;

public class SmartAccessCommandResult  implements Parcelable {

	private SmartAccessCommand command;
	private ArrayList<SmartAccessCondition> ignoreConditions;
	private String smartAccessId;
	private ArrayList<SmartAccessMessage> deviceMessages;
	private SmartAccessResult smartAccessResult;
	private SmartAccessSource smartAccessSource;
	private ArrayList<SmartAccessCondition> ignorableConditions;
	private ArrayList<SmartAccessCondition> failedConditions;
	private ArrayList<SmartAccessCondition> ignoredConditions;
	private DateTime executionTimeUtc;
	private SmartAccessGpsPosition gpsPosition;
	/**
	 * Filled only through setGpsPositionTransmittedTime; the constructor and Builder leave it
	 * null, yet it is still written to and read from a Parcel.
	 */
	private DateTime gpsPositionTransmittedTime;
	private DateTime gpsPositionTransmitFirstTry;

	/**
	 * The lists are stored as given, not copied. The two GPS transmit times stay null until their
	 * setters are called.
	 */
	public SmartAccessCommandResult(SmartAccessCommand command, ArrayList<SmartAccessCondition>
			ignoreConditions,
	                                String smartAccessId, ArrayList<SmartAccessMessage> deviceMessages,
	                                SmartAccessResult smartAccessResult, SmartAccessSource smartAccessSource,
	                                ArrayList<SmartAccessCondition> ignorableConditions, DateTime executionTimeUtc,
	                                ArrayList<SmartAccessCondition> failedConditions, ArrayList<SmartAccessCondition> ignoredConditions,
	                                SmartAccessGpsPosition gpsPosition){
		this.command = command;
		this.ignoreConditions = ignoreConditions;
		this.smartAccessId = smartAccessId;
		this.deviceMessages = deviceMessages;
		this.smartAccessResult = smartAccessResult;
		this.smartAccessSource = smartAccessSource;
		this.ignorableConditions = ignorableConditions;
		this.executionTimeUtc = executionTimeUtc;
		this.failedConditions = failedConditions;
		this.ignoredConditions = ignoredConditions;
		this.gpsPosition = gpsPosition;
	}

	public DateTime getExecutionTimeUtc() {
		return executionTimeUtc;
	}

	public SmartAccessCommand getCommand() {
		return command;
	}

	public ArrayList<SmartAccessCondition> getIgnoreConditions() {
		return ignoreConditions;
	}

	public String getSmartAccessId() {
		return smartAccessId;
	}


	public ArrayList<SmartAccessMessage> getDeviceMessages() {
		return deviceMessages;
	}

	/**
	 * Copies the list before sorting by the elements' natural ordering, so the stored
	 * deviceMessages keep their order. A null list makes the ArrayList copy constructor throw.
	 */
	public ArrayList<SmartAccessMessage> getDeviceMessagesSorted() {
		ArrayList<SmartAccessMessage> result = new ArrayList<>(deviceMessages);
		Collections.sort(result);
		return result;
	}

	public SmartAccessResult getSmartAccessResult() {
		return smartAccessResult;
	}

	public SmartAccessSource getSmartAccessSource() {
		return smartAccessSource;
	}

	public ArrayList<SmartAccessCondition> getIgnorableConditions() {
		return ignorableConditions;
	}

	/**
	 * Applies the same copy-then-sort as getDeviceMessagesSorted to ignorableConditions; callers
	 * may change the returned list freely.
	 */
	public ArrayList<SmartAccessCondition> getIgnorableConditionsSorted() {
		ArrayList<SmartAccessCondition> result =
				new ArrayList<>(ignorableConditions);
		Collections.sort(result);
		return result;
	}

	public ArrayList<SmartAccessCondition> getFailedConditions() {
		return failedConditions;
	}

	/**
	 * Sorted copy of failedConditions; like the other sorted getters, it needs a non-null list.
	 */
	public ArrayList<SmartAccessCondition> getFailedConditionsSorted() {
		ArrayList<SmartAccessCondition> result =
				new ArrayList<>(failedConditions);
		Collections.sort(result);
		return result;
	}

	public ArrayList<SmartAccessCondition> getIgnoredConditions() {
		return ignoredConditions;
	}

	public SmartAccessGpsPosition getGpsPosition() {
		return gpsPosition;
	}

	/**
	 * The GPS position stays replaceable after construction, while the other constructor-set
	 * fields have no setters.
	 */
	public void setGpsPosition(SmartAccessGpsPosition gpsPosition) {
		this.gpsPosition = gpsPosition;
	}

	public DateTime getGpsPositionTransmittedTime() {
		return gpsPositionTransmittedTime;
	}

	public void setGpsPositionTransmittedTime(DateTime gpsPositionTransmittedTime) {
		this.gpsPositionTransmittedTime = gpsPositionTransmittedTime;
	}

	public DateTime getGpsPositionTransmitFirstTry() {
		return gpsPositionTransmitFirstTry;
	}

	public void setGpsPositionTransmitFirstTry(DateTime gpsPositionTransmitFirstTry) {
		this.gpsPositionTransmitFirstTry = gpsPositionTransmitFirstTry;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SmartAccessCommandResult{");
		sb.append("command=").append(command);
		sb.append(", ignoreConditions=").append(ignoreConditions);
		sb.append(", smartAccessId='").append(smartAccessId).append('\'');
		sb.append(", deviceMessages=").append(deviceMessages);
		sb.append(", smartAccessResult=").append(smartAccessResult);
		sb.append(", smartAccessSource=").append(smartAccessSource);
		sb.append(", ignorableConditions=").append(ignorableConditions);
		sb.append(", failedConditions=").append(failedConditions);
		sb.append(", ignoredConditions=").append(ignoredConditions);
		sb.append(", gpsPosition=").append(gpsPosition);
		sb.append(", gpsPositionTransmittedTime=").append(gpsPositionTransmittedTime);
		sb.append(", gpsPositionTransmitFirstTry=").append(gpsPositionTransmitFirstTry);
		sb.append('}');
		return sb.toString();
	}

	/**
	 * Null and empty both count as having no failed conditions, so callers need not check for null
	 * first; the next three methods apply the same rule to their lists.
	 */
	public boolean hasFailedConditions(){
		return (failedConditions != null && !failedConditions.isEmpty());
	}

	public boolean hasIgnorableConditions(){
		return (ignorableConditions != null && !ignorableConditions.isEmpty());
	}

	public boolean hasIgnoredConditions(){
		return (ignoredConditions != null && !ignoredConditions.isEmpty());
	}

	public boolean hasIgnoreConditions(){
		return (ignoreConditions != null && !ignoreConditions.isEmpty());
	}

	/**
	 * Compares only failedConditions and ignorableConditions with List.equals, so order matters:
	 * [A, B] against [B, A] gives false. The ignore and ignored lists, the command and the result
	 * take no part. This object's two lists must be non-null; if the other result's list is null,
	 * the comparison gives false.
	 */
	public boolean areConditionsEqual(SmartAccessCommandResult otherResult) {
		return failedConditions.equals(otherResult.getFailedConditions())
				&& ignorableConditions.equals(otherResult.getIgnorableConditions());

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Enums are written as their ordinal, with -1 marking null, and the Parcel constructor
		// reverses this through values(). Reordering enum constants therefore changes what an
		// ordinal already in a Parcel means. Every write here must keep the same order as the
		// matching read.
		dest.writeInt(this.command == null ? -1 : this.command.ordinal());
		dest.writeList(this.ignoreConditions);
		dest.writeString(this.smartAccessId);
		dest.writeList(this.deviceMessages);
		dest.writeInt(this.smartAccessResult == null ? -1 : this.smartAccessResult.ordinal());
		dest.writeInt(this.smartAccessSource == null ? -1 : this.smartAccessSource.ordinal());
		dest.writeList(this.ignorableConditions);
		dest.writeList(this.failedConditions);
		dest.writeList(this.ignoredConditions);
		// DateTime values go in as Serializable, including the two transmit times, which may be
		// null.
		dest.writeSerializable(this.executionTimeUtc);
		dest.writeParcelable(this.gpsPosition, flags);
		dest.writeSerializable(this.gpsPositionTransmittedTime);
		dest.writeSerializable(this.gpsPositionTransmitFirstTry);
	}

	/**
	 * Reads the fields in the exact order writeToParcel wrote them. Each list is a new ArrayList
	 * filled by readList, so after a round trip every list field is non-null, even if it was null
	 * before writing.
	 */
	protected SmartAccessCommandResult(Parcel in) {
		int tmpCommand = in.readInt();
		// A stored -1 becomes null; any other value indexes values(), so 2 gives the third
		// declared constant.
		this.command = tmpCommand == -1 ? null : SmartAccessCommand.values()[tmpCommand];
		this.ignoreConditions =
				new ArrayList<>();
		in.readList(this.ignoreConditions, SmartAccessCondition.class.getClassLoader());
		this.smartAccessId = in.readString();
		this.deviceMessages = new ArrayList<>();
		in.readList(this.deviceMessages, SmartAccessMessage.class.getClassLoader());
		int tmpSmartAccessResult = in.readInt();
		this.smartAccessResult = tmpSmartAccessResult == -1 ? null : SmartAccessResult.values()[tmpSmartAccessResult];
		int tmpSmartAccessSource = in.readInt();
		this.smartAccessSource = tmpSmartAccessSource == -1 ? null : SmartAccessSource.values()[tmpSmartAccessSource];
		this.ignorableConditions = new ArrayList<>();
		in.readList(this.ignorableConditions, SmartAccessCondition.class.getClassLoader());
		this.failedConditions = new ArrayList<>();
		in.readList(this.failedConditions, SmartAccessCondition.class.getClassLoader());
		this.ignoredConditions = new ArrayList<>();
		in.readList(this.ignoredConditions, SmartAccessCondition.class.getClassLoader());
		this.executionTimeUtc = (DateTime) in.readSerializable();
		this.gpsPosition = in.readParcelable(SmartAccessGpsPosition.class.getClassLoader());
		this.gpsPositionTransmittedTime = (DateTime) in.readSerializable();
		this.gpsPositionTransmitFirstTry = (DateTime) in.readSerializable();
	}

	/**
	 * Android calls this to rebuild instances from a Parcel; newArray supplies a typed array of
	 * the requested size.
	 */
	public static final Creator<SmartAccessCommandResult> CREATOR = new Creator<SmartAccessCommandResult>() {
		@Override
		public SmartAccessCommandResult createFromParcel(Parcel source) {
			return new SmartAccessCommandResult(source);
		}

		@Override
		public SmartAccessCommandResult[] newArray(int size) {
			return new SmartAccessCommandResult[size];
		}
	};

	/**
	 * Collects the constructor arguments in any order, and each setter returns the builder for
	 * chaining. It has no setters for the two GPS transmit times, which only the outer class's
	 * setters fill.
	 */
	public static class Builder{

		private SmartAccessCommand command;
		private ArrayList<SmartAccessCondition> ignoreConditions;
		private String smartAccessId;
		private ArrayList<SmartAccessMessage> deviceMessages;
		private SmartAccessResult smartAccessResult;
		private SmartAccessSource smartAccessSource;
		private ArrayList<SmartAccessCondition> ignorableConditions;
		private ArrayList<SmartAccessCondition> failedConditions;
		private ArrayList<SmartAccessCondition> ignoredConditions;
		private DateTime executionTimeUtc;
		private SmartAccessGpsPosition gpsPosition;

		public Builder() {
		}

		public Builder setCommand(SmartAccessCommand command) {
			this.command = command;
			return this;
		}

		public Builder setIgnoreConditions(ArrayList<SmartAccessCondition> ignoreConditions) {
			this.ignoreConditions = ignoreConditions;
			return this;
		}

		public Builder setSmartAccessId(String smartAccessId) {
			this.smartAccessId = smartAccessId;
			return this;
		}

		public Builder setDeviceMessages(ArrayList<SmartAccessMessage> deviceMessages) {
			this.deviceMessages = deviceMessages;
			return this;
		}

		public Builder setSmartAccessResult(SmartAccessResult smartAccessResult) {
			this.smartAccessResult = smartAccessResult;
			return this;
		}

		public Builder setSmartAccessSource(SmartAccessSource smartAccessSource) {
			this.smartAccessSource = smartAccessSource;
			return this;
		}

		public Builder setExecutionTimeUtc(DateTime executionTimeUtc) {
			this.executionTimeUtc = executionTimeUtc;
			return this;
		}

		public Builder setIgnorableConditions(ArrayList<SmartAccessCondition> ignorableConditions) {
			this.ignorableConditions = ignorableConditions;
			return this;
		}

		public Builder setFailedConditions(ArrayList<SmartAccessCondition> failedConditions) {
			this.failedConditions = failedConditions;
			return this;
		}

		public Builder setIgnoredConditions(ArrayList<SmartAccessCondition> ignoredConditions) {
			this.ignoredConditions = ignoredConditions;
			return this;
		}

		public Builder setGpsPosition(SmartAccessGpsPosition gpsPosition) {
			this.gpsPosition = gpsPosition;
			return this;
		}

		/**
		 * Any field that was never set stays null in the result. Lists are passed by reference, so
		 * two results built from the same builder share the same list objects.
		 */
		public SmartAccessCommandResult build(){
			return new SmartAccessCommandResult(command, ignoreConditions, smartAccessId,
					deviceMessages, smartAccessResult, smartAccessSource, ignorableConditions,
					executionTimeUtc, failedConditions, ignoredConditions, gpsPosition);
		}
	}
}
