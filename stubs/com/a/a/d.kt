package com.a.a

import android.os.Parcel
import android.os.Parcelable

/**
 * Stand-in for the SafetyNet helper's attestation (obfuscated name): what the device answered to
 * one request. f() is the CTS-profile match, g() basic integrity.
 */
class d(
    val nonce: String,
    val timestampMs: Long,
    val apkPackageName: String,
    val apkCertificateDigests: Array<String>,
    private val ctsProfileMatch: Boolean,
    private val basicIntegrity: Boolean,
) : Parcelable {

    fun f(): Boolean = ctsProfileMatch

    fun g(): Boolean = basicIntegrity

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nonce)
        dest.writeLong(timestampMs)
        dest.writeString(apkPackageName)
        dest.writeStringArray(apkCertificateDigests)
        dest.writeInt(if (ctsProfileMatch) 1 else 0)
        dest.writeInt(if (basicIntegrity) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<d> {
            override fun createFromParcel(source: Parcel) = d(
                source.readString()!!, source.readLong(), source.readString()!!,
                source.createStringArray()!!, source.readInt() == 1, source.readInt() == 1,
            )

            override fun newArray(size: Int) = arrayOfNulls<d>(size)
        }
    }
}
