/*
 * Holds one camera entry from a server reply, with every field nullable: numeric ids, port and
 * channel, connection and naming strings, and a longitude and latitude. writeToParcel and Creator
 * move it through a Parcel field by field in constructor order, not declaration order. Each boxed
 * Integer or Double goes as an int flag, 0 for null or 1 for present, followed by the value only
 * when present. Strings go straight through writeString, which carries null itself.
 */
package com.dormeno.weather.data.net.dto.mycom;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class CctvDto implements Parcelable {

	/**
	 * Fields are declared in a different order from the constructor; only the constructor order
	 * matters for parcelling.
	 */
	@SerializedName("ch")
	private Integer ch;
	@SerializedName("center_name")
	private String centerName;
	@SerializedName("cctv_id")
	private String cctvId;
	@SerializedName("cctv_ip")
	private String cctvIp;
	@SerializedName("cctv_name")
	private String cctvName;
	@SerializedName("id")
	private String id;
	@SerializedName("kind")
	private String kind;
	@SerializedName("lat")
	private Double lat;
	@SerializedName("lon")
	private Double lon;
	@SerializedName("movie")
	private String movie;
	@SerializedName("passwd")
	private String passwd;
	@SerializedName("port")
	private Integer port;
	@SerializedName("strm_id")
	private String strmId;
	@SerializedName("tc_id")
	private Integer tcId;

	/**
	 * There are no null checks, so any field may be null, coordinates included.
	 */
	public CctvDto(Integer tcId, String cctvIp, String movie, String cctvName, String strmId, Integer port, Integer ch, String centerName, String passwd, String id, String cctvId, String kind, Double lon, Double lat) {
		this.tcId = tcId;
		this.cctvIp = cctvIp;
		this.movie = movie;
		this.cctvName = cctvName;
		this.strmId = strmId;
		this.port = port;
		this.ch = ch;
		this.centerName = centerName;
		this.passwd = passwd;
		this.id = id;
		this.cctvId = cctvId;
		this.kind = kind;
		this.lon = lon;
		this.lat = lat;
	}

	public final String getCctvId() {
		return this.cctvId;
	}

	public final String getCctvIp() {
		return this.cctvIp;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public final String getCctvName() {
		return this.cctvName;
	}

	public final String getCenterName() {
		return this.centerName;
	}

	public final Integer getCh() {
		return this.ch;
	}

	public final String getId() {
		return this.id;
	}

	public final String getKind() {
		return this.kind;
	}

	public final Double getLat() {
		return this.lat;
	}

	public final Double getLon() {
		return this.lon;
	}

	public final String getPasswd() {
		return this.passwd;
	}

	public final Integer getPort() {
		return this.port;
	}

	public final String getMovie() {
		return this.movie;
	}

	@Override
	public void writeToParcel(Parcel out, int i) {
		Intrinsics.checkNotNullParameter(out, "out");
		// A tcId of 5 writes 1 then 5, while null writes only 0. The reader must test the flag
		// before reading a value, or every later field would shift.
		Integer tcId = this.tcId;
		if (tcId == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(tcId.intValue());
		}
		// Four strings follow in the order cctvIp, movie, cctvName, strmId, and readString returns
		// them in that same order.
		out.writeString(this.cctvIp);
		out.writeString(this.movie);
		out.writeString(this.cctvName);
		out.writeString(this.strmId);
		// port and ch use the same flag-then-value layout as tcId.
		Integer port = this.port;
		if (port == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(port.intValue());
		}
		Integer ch = this.ch;
		if (ch == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeInt(ch.intValue());
		}
		out.writeString(this.centerName);
		out.writeString(this.passwd);
		out.writeString(this.id);
		out.writeString(this.cctvId);
		out.writeString(this.kind);
		// The doubles use the same flag, followed by writeDouble, with lon before lat to match the
		// constructor's last two parameters.
		Double lon = this.lon;
		if (lon == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeDouble(lon.doubleValue());
		}
		Double lat = this.lat;
		if (lat == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			out.writeDouble(lat.doubleValue());
		}
	}

	public static final class Creator implements android.os.Parcelable.Creator<CctvDto> {

		@Override
		public final CctvDto createFromParcel(Parcel parcel) {
			Integer tcId;
			Double lon;
			Double lat;
			Integer port;
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// Each flag read mirrors one written in writeToParcel. A 0 means the value was null,
			// and nothing more is read for that field.
			if (parcel.readInt() == 0) {
				tcId = null;
			} else {
				tcId = Integer.valueOf(parcel.readInt());
			}
			String cctvIp = parcel.readString();
			String movie = parcel.readString();
			String cctvName = parcel.readString();
			String strmId = parcel.readString();
			if (parcel.readInt() == 0) {
				port = null;
			} else {
				port = Integer.valueOf(parcel.readInt());
			}
			// This is the same flag test as tcId and port, written inline.
			Integer ch = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
			String centerName = parcel.readString();
			String passwd = parcel.readString();
			String id = parcel.readString();
			String cctvId = parcel.readString();
			String kind = parcel.readString();
			if (parcel.readInt() == 0) {
				lon = null;
			} else {
				lon = Double.valueOf(parcel.readDouble());
			}
			if (parcel.readInt() == 0) {
				lat = null;
			} else {
				lat = Double.valueOf(parcel.readDouble());
			}
			// The constructor is called in parcel order, ending with lon then lat.
			return new CctvDto(tcId, cctvIp, movie, cctvName, strmId, port, ch, centerName, passwd, id, cctvId, kind, lon, lat);
		}

		@Override
		public final CctvDto[] newArray(int i) {
			return new CctvDto[i];
		}
	}

	/**
	 * Android looks up this static CREATOR field; CctvListDto also calls it directly for each list
	 * entry.
	 */
	public static final android.os.Parcelable.Creator<CctvDto> CREATOR = new Creator();
}
