/*
 * Generic wrapper for a server reply: an error string, a message and a typed data payload, all
 * nullable and final. equals, hashCode and toString are value-based over those three fields.
 */
package com.dormeno.weather.data.net.dto.mycom;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class BaseResultDto<T> {

	@SerializedName("data")
	private final T data;

	@SerializedName("error")
	private final String error;

	@SerializedName("message")
	private final String message;

	public BaseResultDto() {
		// Mask 7 is binary 111, so the defaults constructor nulls all three arguments.
		this((String) null, (String) null, (Object) null, 7, (DefaultConstructorMarker) null);
	}

	public BaseResultDto(String error, String message, T data) {
		this.error = error;
		this.message = message;
		this.data = data;
	}

	// Default-arguments constructor: each set bit in mask replaces the matching argument with null.
	public BaseResultDto(String error, String message, Object data, int mask, DefaultConstructorMarker marker) {
		// Bit 1 nulls error, bit 2 nulls message and bit 4 nulls data. For example, mask 6 keeps
		// error and nulls message and data.
		this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : message, (T) ((mask & 4) != 0 ? null : data));
	}

	public final T getData() {
		return this.data;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BaseResultDto)) {
			return false;
		}
		BaseResultDto baseResultDto = (BaseResultDto) other;
		// Fields are compared null-safely, one by one. The type argument is never checked, so
		// instances with equal fields but different T compare equal.
		if (!Intrinsics.areEqual((Object) this.error, (Object) baseResultDto.error) || !Intrinsics.areEqual((Object) this.message, (Object) baseResultDto.message) || !Intrinsics.areEqual((Object) this.data, (Object) baseResultDto.data)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String error = this.error;
		int dataHash = 0;
		// The result is (errorHash * 31 + messageHash) * 31 + dataHash, with 0 for any null field.
		// An all-null instance hashes to 0, consistent with equals.
		int errorHash = (error == null ? 0 : error.hashCode()) * 31;
		String message = this.message;
		int partialHash = (errorHash + (message == null ? 0 : message.hashCode())) * 31;
		T data = this.data;
		if (data != null) {
			dataHash = data.hashCode();
		}
		return partialHash + dataHash;
	}

	@Override
	public String toString() {
		return "BaseResultDto(error=" + this.error + ", message=" + this.message + ", data=" + this.data + ')';
	}
}
