/*
 * Stand-in for the ad SDK's error parcel (the ad SDK can't be had here).
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import ads.LoadAdError;

/**
 * Carries an error code and message through a Parcel, written and read in that order, and converts
 * them to LoadAdError.
 */
public final class AdErrorParcel implements Parcelable {

    public static final Creator<AdErrorParcel> CREATOR = new Creator<AdErrorParcel>() {
        @Override
        public AdErrorParcel createFromParcel(Parcel in) {
            return new AdErrorParcel(in.readInt(), in.readString());
        }

        @Override
        public AdErrorParcel[] newArray(int size) {
            return new AdErrorParcel[size];
        }
    };

    public final int code;
    public final String message;

    public AdErrorParcel(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public LoadAdError toAdError() {
        return new LoadAdError(code, message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(code);
        out.writeString(message);
    }
}
