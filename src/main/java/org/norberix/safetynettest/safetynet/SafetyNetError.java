/*
 * Carries an integer error code and a non-null message as a Parcelable, so it can be passed
 * between Android components. writeToParcel writes the code and then the message. CREATOR rebuilds
 * an instance through the Parcel constructor, which reads them back in that same order.
 */
package org.norberix.safetynettest.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyNetError implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Android finds this field by its name CREATOR when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<SafetyNetError> CREATOR = new Creator();

    private final String errorMessage;
    private final int errorCode;

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public SafetyNetError(int errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(this.errorCode);
        dest.writeString(this.errorMessage);
    }

    public SafetyNetError(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        // Reads must follow writeToParcel's order, the int and then the string, or the fields
        // would be misread.
        this.errorCode = parcel.readInt();
        String message = parcel.readString();
        // A null string from the parcel throws here, which keeps the same non-null message rule as
        // the public constructor.
        Intrinsics.checkNotNullExpressionValue(message, "`in`.readString()");
        this.errorMessage = message;
    }

    public static final class Companion {

        private Companion() {
        }

        // Synthetic constructor taking the Kotlin default-constructor marker
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class Creator implements android.os.Parcelable.Creator {

        public SafetyNetError createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new SafetyNetError(in);
        }

        /**
         * Returns an array of nulls with the requested length, for the Parcel to fill.
         */
        public SafetyNetError[] newArray(int size) {
            return new SafetyNetError[size];
        }
    }
}
