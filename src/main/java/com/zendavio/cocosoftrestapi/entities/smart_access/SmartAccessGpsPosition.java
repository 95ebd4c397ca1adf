/*
 * Latitude and longitude pair, exposed through getters only, that Android can pass inside a
 * Parcel. writeToParcel writes latitude and then longitude as two doubles. CREATOR rebuilds the
 * object through the protected Parcel constructor, which reads them back in that same order, so
 * the write and read sides must always change together.
 */
package com.zendavio.cocosoftrestapi.entities.smart_access;

import android.os.Parcel;
import android.os.Parcelable;

public class SmartAccessGpsPosition implements Parcelable {

	private double latitude;
	private double longitude;

	public SmartAccessGpsPosition(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		final StringBuffer sb = new StringBuffer("SmartAccessGpsPosition{");
		sb.append("latitude=").append(latitude);
		sb.append(", longitude=").append(longitude);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);
	}

	protected SmartAccessGpsPosition(Parcel in) {
		this.latitude = in.readDouble();
		this.longitude = in.readDouble();
	}

	public static final Creator<SmartAccessGpsPosition> CREATOR = new Creator<SmartAccessGpsPosition>() {
		@Override
		public SmartAccessGpsPosition createFromParcel(Parcel source) {
			return new SmartAccessGpsPosition(source);
		}

		@Override
		public SmartAccessGpsPosition[] newArray(int size) {
			return new SmartAccessGpsPosition[size];
		}
	};
}
