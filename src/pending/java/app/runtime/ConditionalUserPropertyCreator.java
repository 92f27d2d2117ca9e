/*
 * Rebuilds an OrderBinding from a Parcel that holds one tagged object. createFromParcel reads the
 * object header to learn where the object's data ends. It then reads field headers up to that
 * position, sending ids 1 to 8 into two longs, a boolean, four strings and a Bundle, and skipping
 * any other id. The collected values go to the OrderBinding constructor in id order, and newArray
 * supplies typed arrays for the Parcelable machinery.
 */
package app.runtime;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; the loop below must not read
        // past it.
        int end = ParcelReader.readObjectHeader(parcel);
        long firstLong = 0;
        long secondLong = 0;
        boolean flag = false;
        String firstString = null;

        String secondString = null;

        String thirdString = null;

        Bundle bundle = null;
        String fourthString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id is the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    fourthString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are stepped over using their header, so a parcel carrying extra
                    // fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields missing from the parcel keep their starting values: 0, false or null.
        return new OrderBinding(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OrderBinding[size];
    }
}
