/*
 * Turns an Android Parcel into one of twenty-eight barcode value objects, picked by the kind
 * number fixed at construction. Every branch of createFromParcel follows the same path. It gets an
 * end position from ParcelReader.readHeader, then reads one field header int at a time while the
 * parcel position is below that end. It switches on the header's low 16 bits to pick a typed
 * ParcelReader call, passes ids it does not list to ParcelReader.skipField, and calls
 * ParcelReader.ensureAtEnd with the same end position. Only then does it build the result, by
 * field assignment or by constructor. newArray uses the same kind numbers to build arrays of the
 * matching type, so kinds 0 to 26 and the shared default branch must name the same class in both
 * switches.
 */
package app.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

/**
 * Shared creator for the parcelable barcode value classes; {@code kind} selects the class.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Chooses the branch in both createFromParcel and newArray. It is final, so a creator built
     * for one kind always decodes that one layout; any value outside 0 to 26, negatives included,
     * falls to the default branch, which builds Attributes.
     */
    public final int kind;

    /**
     * No range check is made here; an unknown kind is not rejected and simply selects the
     * Attributes layout whenever the creator is used.
     */
    public ParcelCreator(int kind) {
        this.kind = kind; }

    /**
     * Reads exactly one object of the type chosen by kind from the parcel's current position. Each
     * branch keeps its field values in locals, starting at 0, 0.0, false or null, and assigns them
     * only after the loop. A field absent from the parcel therefore leaves that default in the
     * result, and a field id that appears twice keeps the value read last, because each later read
     * overwrites the local.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case below is self-contained and returns, so none falls through into the next kind;
        // the default branch stands for every kind not listed, not only kind 27.
        switch (kind) {
            // Kind 0 builds LinkInfo from field 2 as an int and fields 3, 4 and 5 as strings,
            // stored into U, V, W and X in that order.
            case 0:
                // The returned int is compared against parcel.dataPosition() in the loop, so it
                // acts as an absolute end position in the parcel rather than a length counted from
                // here.
                int totalSize = ParcelReader.readHeader(parcel);
                int type = 0;
                String text = null;
                String title = null;
                String url = null;
                // The loop stops as soon as the position reaches or passes the end position, so an
                // object with no fields at all yields a LinkInfo whose members all hold their
                // defaults.
                while (parcel.dataPosition() < totalSize) {
                    // This int is the field header; it is handed unchanged to every ParcelReader
                    // call, which needs the whole value and not just the id bits used by the
                    // switch.
                    int field = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header, so the switch
                    // matches on those bits alone; for example a header of 0x00050003 takes case 3
                    // and is read as the text string.
                    switch ((char) field) {
                        case 2:
                            type = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            text = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            title = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            url = ParcelReader.readString(parcel, field);
                            break;
                        // Ids this layout does not list go to skipField instead of stopping the
                        // loop, so a parcel that carries extra fields can still be decoded; the
                        // skipped values are not kept anywhere.
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                // It runs only after the loop has consumed fields up to the end position and gets
                // that same position, so the reader can compare where decoding stopped with where
                // the object was declared to end.
                ParcelReader.ensureAtEnd(parcel, totalSize);
                // The object is created with its no-argument constructor and filled field by
                // field, so U to X hold exactly the decoded locals, including nulls for strings
                // that were absent.
                LinkInfo linkInfo = new LinkInfo();
                linkInfo.U = type;
                linkInfo.V = text;
                linkInfo.W = title;
                linkInfo.X = url;
                return linkInfo;

            // Kind 1 builds CoordinateInfo from two doubles, field 2 into U and field 3 into V;
            // either one left out stays 0.0.
            case 1:
                int totalSize1 = ParcelReader.readHeader(parcel);
                double latitude = 0.0;
                double longitude = 0.0;
                while (parcel.dataPosition() < totalSize1) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            latitude = ParcelReader.readDouble(parcel, field);
                            break;
                        case 3:
                            longitude = ParcelReader.readDouble(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize1);
                CoordinateInfo coordinateInfo = new CoordinateInfo();
                coordinateInfo.U = latitude;
                coordinateInfo.V = longitude;
                return coordinateInfo;

            // Kind 2 builds ServiceInfo from seven string fields, ids 2 to 8, stored in id order
            // into U, V, W, X, Y, Z and a0.
            case 2:
                int totalSize2 = ParcelReader.readHeader(parcel);
                String protocol = null;
                String address = null;
                String port = null;
                String path = null;
                String query = null;
                String fragment = null;
                String user = null;
                while (parcel.dataPosition() < totalSize2) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            protocol = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            address = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            port = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            path = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            query = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            fragment = ParcelReader.readString(parcel, field);
                            break;
                        // The char literal '\b' has the value 8, so this case handles field id 8;
                        // the later '\t', '\n', '\f' and '\r' cases likewise stand for 9, 10, 12
                        // and 13.
                        case '\b':
                            user = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize2);
                // Strings that never appear in the parcel remain null on ServiceInfo, so readers
                // of these members must expect null.
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.U = protocol;
                serviceInfo.V = address;
                serviceInfo.W = port;
                serviceInfo.X = path;
                serviceInfo.Y = query;
                serviceInfo.Z = fragment;
                serviceInfo.a0 = user;
                return serviceInfo;

            // Kind 3 builds NameInfo from an int at field 2 into U and a string at field 3 into V.
            case 3:
                int totalSize3 = ParcelReader.readHeader(parcel);
                int type3 = 0;
                String name = null;
                while (parcel.dataPosition() < totalSize3) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            type3 = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            name = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize3);
                NameInfo nameInfo = new NameInfo();
                nameInfo.U = type3;
                nameInfo.V = name;
                return nameInfo;

            // Kind 4 builds SignalInfo from two strings, field 2 into U and field 3 into V.
            case 4:
                int totalSize4 = ParcelReader.readHeader(parcel);
                String phone = null;
                String message = null;
                while (parcel.dataPosition() < totalSize4) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            phone = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            message = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize4);
                SignalInfo signalInfo = new SignalInfo();
                signalInfo.U = phone;
                signalInfo.V = message;
                return signalInfo;

            // Kind 5 builds WifiInfo from two strings, field 2 into U and field 3 into V; both
            // default to null.
            case 5:
                int totalSize5 = ParcelReader.readHeader(parcel);
                String ssid = null;
                String password = null;
                while (parcel.dataPosition() < totalSize5) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            ssid = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            password = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize5);
                WifiInfo wifiInfo = new WifiInfo();
                wifiInfo.U = ssid;
                wifiInfo.V = password;
                return wifiInfo;

            // Kind 6 builds TimeInfo; the two strings come first by id, 2 and 3, and the int is
            // field 4.
            case 6:
                int totalSize6 = ParcelReader.readHeader(parcel);
                int timezone = 0;
                String status = null;
                String rawValue = null;
                while (parcel.dataPosition() < totalSize6) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            status = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            rawValue = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            timezone = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize6);
                // The int read from field 4 is stored in W, after the two strings in U and V,
                // matching id order rather than the order in which the locals were declared.
                TimeInfo timeInfo = new TimeInfo();
                timeInfo.U = status;
                timeInfo.V = rawValue;
                timeInfo.W = timezone;
                return timeInfo;

            // Kind 7 builds Flag from an int at field 2 into U and a boolean at field 3 into V,
            // which stays false when absent.
            case 7:
                int totalSize7 = ParcelReader.readHeader(parcel);
                int code = 0;
                boolean isActive = false;
                while (parcel.dataPosition() < totalSize7) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            code = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            isActive = ParcelReader.readBoolean(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize7);
                Flag flag = new Flag();
                flag.U = code;
                flag.V = isActive;
                return flag;

            // Kind 8 reads four ints and one long. Field 5 is the long and field 6 is an int, so
            // the ids do not follow the constructor order.
            case 8:
                int totalSize8 = ParcelReader.readHeader(parcel);
                int width = 0;
                int height = 0;
                int depth = 0;
                int angle = 0;
                long horizInt = 0;
                while (parcel.dataPosition() < totalSize8) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            width = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            height = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            depth = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            horizInt = ParcelReader.readLong(parcel, field);
                            break;
                        case 6:
                            angle = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize8);
                // The constructor gets the field 6 int before the field 5 long. For a parcel with
                // fields 2 to 6 holding 1, 2, 3, 40L and 5, the call is Counter(1, 2, 3, 5, 40L),
                // so swapping these last two arguments would mismatch the types.
                return new Counter(width, height, depth, angle, horizInt);

            // Kind 9 builds NetworkInfo from an int count at field 2 and a string array at field
            // 3; nothing here checks that the count equals the array length.
            case 9:
                int totalSize9 = ParcelReader.readHeader(parcel);
                int routeCount = 0;
                String[] routeArray = null;
                while (parcel.dataPosition() < totalSize9) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            routeCount = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            routeArray = ParcelReader.readStringArray(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize9);
                // The array is stored as returned by readStringArray and stays null when field 3
                // is absent, even if a nonzero count was read.
                NetworkInfo networkInfo = new NetworkInfo();
                networkInfo.U = routeCount;
                networkInfo.V = routeArray;
                return networkInfo;

            // Kind 10 is the largest layout. It decodes eighteen fields, ids 2 to 18: plain
            // values, a Point array, a byte array, and ten nested parcelables of different
            // classes.
            case 10:
                int totalSize10 = ParcelReader.readHeader(parcel);
                // Locals are declared in a different order from the field ids; what matters for
                // decoding is only the case label each one is read under.
                int displayValue = 0;
                String format = null;
                String value = null;
                int valueFormat = 0;
                Point[] routes = null;
                LinkInfo street = null;
                NameInfo street2 = null;
                SignalInfo city = null;
                TimeInfo region = null;
                WifiInfo postalCode = null;
                byte[] country = null;
                CoordinateInfo www = null;
                Route email = null;
                ConfigInfo phone1 = null;
                Attributes sms = null;
                boolean id = false;
                double confidence = 0.0;
                while (parcel.dataPosition() < totalSize10) {
                    int field = parcel.readInt();
                    // Each nested value below is decoded in place by the creator passed in, and
                    // its own size lets the outer loop carry on at the next field of this object.
                    switch ((char) field) {
                        case 2:
                            displayValue = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            format = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            value = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            valueFormat = ParcelReader.readInt(parcel, field);
                            break;
                        case 6:
                            // Points are read with the platform's Point.CREATOR as a typed array,
                            // and the cast is needed because the reader's return type is not
                            // Point[].
                            routes = (Point[]) ParcelReader.readTypedArray(parcel, field, Point.CREATOR);
                            break;
                        case 7:
                            // Field 7 nests a whole LinkInfo; whatever creator LinkInfo.CREATOR
                            // is, it must read that object's fields and leave the position at the
                            // next outer field header.
                            street = (LinkInfo) ParcelReader.readParcelable(parcel, field, LinkInfo.CREATOR);
                            break;
                        // Field 8 holds a nested NameInfo; each nested field here stays null when
                        // its id is absent.
                        case '\b':
                            street2 = (NameInfo) ParcelReader.readParcelable(parcel, field, NameInfo.CREATOR);
                            break;
                        case '\t':
                            city = (SignalInfo) ParcelReader.readParcelable(parcel, field, SignalInfo.CREATOR);
                            break;
                        case '\n':
                            region = (TimeInfo) ParcelReader.readParcelable(parcel, field, TimeInfo.CREATOR);
                            break;
                        case 11:
                            postalCode = (WifiInfo) ParcelReader.readParcelable(parcel, field, WifiInfo.CREATOR);
                            break;
                        case '\f':
                            www = (CoordinateInfo) ParcelReader.readParcelable(parcel, field, CoordinateInfo.CREATOR);
                            break;
                        case '\r':
                            // Field 13 carries a Route, which may itself hold two nested Range
                            // objects, so this read can recurse two levels deep.
                            email = (Route) ParcelReader.readParcelable(parcel, field, Route.CREATOR);
                            break;
                        case 14:
                            phone1 = (ConfigInfo) ParcelReader.readParcelable(parcel, field, ConfigInfo.CREATOR);
                            break;
                        case 15:
                            sms = (Attributes) ParcelReader.readParcelable(parcel, field, Attributes.CREATOR);
                            break;
                        case 16:
                            // Field 16 is a raw byte array and comes after the nested objects by
                            // id, although it is assigned to i0 near the top of the block below.
                            country = ParcelReader.readByteArray(parcel, field);
                            break;
                        case 17:
                            id = ParcelReader.readBoolean(parcel, field);
                            break;
                        case 18:
                            // Field 18 is the only double in this layout and defaults to 0.0 when
                            // absent.
                            confidence = ParcelReader.readDouble(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize10);
                // Assignments run out of id order, for example i0, j0 and k0 appear early, but
                // each one is independent, so the order has no effect on the result.
                BarcodeData barcodeData = new BarcodeData();
                barcodeData.U = displayValue;
                barcodeData.V = format;
                barcodeData.i0 = country;
                barcodeData.W = value;
                barcodeData.X = valueFormat;
                barcodeData.Y = routes;
                barcodeData.j0 = id;
                barcodeData.k0 = confidence;
                barcodeData.Z = street;
                barcodeData.a0 = street2;
                barcodeData.b0 = city;
                barcodeData.c0 = region;
                barcodeData.d0 = postalCode;
                barcodeData.e0 = www;
                barcodeData.f0 = email;
                barcodeData.g0 = phone1;
                barcodeData.h0 = sms;
                return barcodeData;

            // Kind 11 builds Range from six ints at fields 2 to 7, a boolean at field 8 and a
            // string at field 9, stored into U to Z, a0 and b0.
            case 11:
                int totalSize11 = ParcelReader.readHeader(parcel);
                int result = 0;
                int error = 0;
                int index = 0;
                int length = 0;
                int degree = 0;
                int rawValue1 = 0;
                boolean offset = false;
                String size = null;
                while (parcel.dataPosition() < totalSize11) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            result = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            error = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            index = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            length = ParcelReader.readInt(parcel, field);
                            break;
                        case 6:
                            degree = ParcelReader.readInt(parcel, field);
                            break;
                        case 7:
                            rawValue1 = ParcelReader.readInt(parcel, field);
                            break;
                        case '\b':
                            offset = ParcelReader.readBoolean(parcel, field);
                            break;
                        case '\t':
                            size = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize11);
                // Range is also decoded as a nested value inside kind 12, through Range.CREATOR,
                // so a change to these ids or members affects both places.
                Range range = new Range();
                range.U = result;
                range.V = error;
                range.W = index;
                range.X = length;
                range.Y = degree;
                range.Z = rawValue1;
                range.a0 = offset;
                range.b0 = size;
                return range;

            // Kind 12 builds Route from five strings at fields 2 to 6 and two nested Range objects
            // at fields 7 and 8.
            case 12:
                int totalSize12 = ParcelReader.readHeader(parcel);
                String rawValue2 = null;
                String rawValue3 = null;
                String label = null;
                String text5 = null;
                String errorCorrectionLevel = null;
                Range rawValue4 = null;
                Range sms1 = null;
                while (parcel.dataPosition() < totalSize12) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            rawValue2 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            rawValue3 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            label = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            text5 = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            errorCorrectionLevel = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            // Fields 7 and 8 use the same Range creator but land in separate
                            // locals, Z and a0, so they are told apart only by their ids.
                            rawValue4 = (Range) ParcelReader.readParcelable(parcel, field, Range.CREATOR);
                            break;
                        case '\b':
                            sms1 = (Range) ParcelReader.readParcelable(parcel, field, Range.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize12);
                // Route is built here with no constructor arguments and filled by assignment, the
                // same object kind 10 receives at field 13.
                Route route = new Route();
                route.U = rawValue2;
                route.V = rawValue3;
                route.W = label;
                route.X = text5;
                route.Y = errorCorrectionLevel;
                route.Z = rawValue4;
                route.a0 = sms1;
                return route;

            // Kind 13 numbers its fields from 1 instead of 2: an int at field 1 and a string array
            // at field 2, passed to the AttributeInfo constructor in that order.
            case 13:
                int totalSize13 = ParcelReader.readHeader(parcel);
                int format2 = 0;
                String[] errorCorrectionLevel2 = null;
                while (parcel.dataPosition() < totalSize13) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        // From this kind on, most layouts start their ids at 1, so a field id of 1
                        // here is real data and not something to skip.
                        case 1:
                            format2 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            errorCorrectionLevel2 = ParcelReader.readStringArray(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize13);
                return new AttributeInfo(format2, errorCorrectionLevel2);

            // Kind 14 builds ConfigInfo from a nested ServiceInfo, two strings, three typed arrays
            // and one string array, ids 2 to 8.
            case 14:
                int totalSize14 = ParcelReader.readHeader(parcel);
                String[] routes1 = null;
                LinkInfo[] routeCount2 = null;
                NetworkInfo[] attributes = null;
                ServiceInfo sms2 = null;
                String ssid1 = null;
                String formatted = null;
                NameInfo[] phone2 = null;
                while (parcel.dataPosition() < totalSize14) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            sms2 = (ServiceInfo) ParcelReader.readParcelable(parcel, field, ServiceInfo.CREATOR);
                            break;
                        case 3:
                            ssid1 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            formatted = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            // Arrays of NameInfo, LinkInfo and NetworkInfo are decoded element by
                            // element with each class's CREATOR and then cast to the concrete
                            // array type.
                            phone2 = (NameInfo[]) ParcelReader.readTypedArray(parcel, field, NameInfo.CREATOR);
                            break;
                        case 6:
                            routeCount2 = (LinkInfo[]) ParcelReader.readTypedArray(parcel, field, LinkInfo.CREATOR);
                            break;
                        case 7:
                            routes1 = ParcelReader.readStringArray(parcel, field);
                            break;
                        case '\b':
                            attributes = (NetworkInfo[]) ParcelReader.readTypedArray(parcel, field, NetworkInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize14);
                // The ServiceInfo from field 2 goes to U and the NetworkInfo array from field 8 to
                // a0, following id order across the seven members.
                ConfigInfo configInfo = new ConfigInfo();
                configInfo.U = sms2;
                configInfo.V = ssid1;
                configInfo.W = formatted;
                configInfo.X = phone2;
                configInfo.Y = routeCount2;
                configInfo.Z = routes1;
                configInfo.a0 = attributes;
                return configInfo;

            // Kind 15 decodes fifteen fields, ids 1 to 15, mixing ints, strings, a byte array, a
            // Point array and nine nested objects, into a ResponseRaw.
            case 15:
                int totalSize15 = ParcelReader.readHeader(parcel);
                int routeCount3 = 0;
                String sms3 = null;
                String city1 = null;
                byte[] region1 = null;
                Point[] sms4 = null;
                int rawValue5 = 0;
                ItemInfo postalCode1 = null;
                TagInfo country2 = null;
                RangeInfoRaw www1 = null;
                LocationRaw email1 = null;
                VersionRaw phone3 = null;
                PointInfo sms5 = null;
                Summary city2 = null;
                ContentInfoRaw region2 = null;
                Profile postalCode2 = null;
                while (parcel.dataPosition() < totalSize15) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            routeCount3 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            sms3 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            city1 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            region1 = ParcelReader.readByteArray(parcel, field);
                            break;
                        case 5:
                            sms4 = (Point[]) ParcelReader.readTypedArray(parcel, field, Point.CREATOR);
                            break;
                        case 6:
                            rawValue5 = ParcelReader.readInt(parcel, field);
                            break;
                        case 7:
                            // Fields 7 to 15 each nest a different class; several of them, such as
                            // ItemInfo, TagInfo and Summary, are themselves other kinds of this
                            // same creator.
                            postalCode1 = (ItemInfo) ParcelReader.readParcelable(parcel, field, ItemInfo.CREATOR);
                            break;
                        case '\b':
                            country2 = (TagInfo) ParcelReader.readParcelable(parcel, field, TagInfo.CREATOR);
                            break;
                        case '\t':
                            www1 = (RangeInfoRaw) ParcelReader.readParcelable(parcel, field, RangeInfoRaw.CREATOR);
                            break;
                        case '\n':
                            email1 = (LocationRaw) ParcelReader.readParcelable(parcel, field, LocationRaw.CREATOR);
                            break;
                        case 11:
                            phone3 = (VersionRaw) ParcelReader.readParcelable(parcel, field, VersionRaw.CREATOR);
                            break;
                        case '\f':
                            sms5 = (PointInfo) ParcelReader.readParcelable(parcel, field, PointInfo.CREATOR);
                            break;
                        case '\r':
                            // Field 13 holds a Summary, which nests two Metrics objects, and field
                            // 14 a ContentInfoRaw, which nests arrays of its own, so decoding can
                            // go several levels deep.
                            city2 = (Summary) ParcelReader.readParcelable(parcel, field, Summary.CREATOR);
                            break;
                        case 14:
                            region2 = (ContentInfoRaw) ParcelReader.readParcelable(parcel, field, ContentInfoRaw.CREATOR);
                            break;
                        case 15:
                            postalCode2 = (Profile) ParcelReader.readParcelable(parcel, field, Profile.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize15);
                // The constructor takes all fifteen values in field id order, from the int at
                // field 1 to the Profile at field 15.
                return new ResponseRaw(routeCount3, sms3, city1, region1, sms4, rawValue5, postalCode1, country2, www1, email1, phone3, sms5, city2, region2, postalCode2);

            // Kind 16 builds Metrics from six ints at fields 1 to 6, a boolean at field 7 and a
            // string at field 8, passed to the constructor in id order.
            case 16:
                int totalSize16 = ParcelReader.readHeader(parcel);
                int errorCorrectionLevel3 = 0;
                int indexToScript = 0;
                int confidence3 = 0;
                int offset3 = 0;
                int bottomRight = 0;
                int toString = 0;
                boolean indexToString = false;
                String value2 = null;
                while (parcel.dataPosition() < totalSize16) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            errorCorrectionLevel3 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            indexToScript = ParcelReader.readInt(parcel, field);
                            break;
                        case 3:
                            confidence3 = ParcelReader.readInt(parcel, field);
                            break;
                        case 4:
                            offset3 = ParcelReader.readInt(parcel, field);
                            break;
                        case 5:
                            bottomRight = ParcelReader.readInt(parcel, field);
                            break;
                        case 6:
                            toString = ParcelReader.readInt(parcel, field);
                            break;
                        case 7:
                            indexToString = ParcelReader.readBoolean(parcel, field);
                            break;
                        case '\b':
                            value2 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize16);
                return new Metrics(errorCorrectionLevel3, indexToScript, confidence3, offset3, bottomRight, toString, indexToString, value2);

            // Kind 17 builds Summary from five strings at fields 1 to 5 and two nested Metrics at
            // fields 6 and 7.
            case 17:
                int totalSize17 = ParcelReader.readHeader(parcel);
                String routeCount4 = null;
                String size1 = null;
                String message1 = null;
                String city3 = null;
                String format3 = null;
                Metrics routes2 = null;
                Metrics middleName = null;
                while (parcel.dataPosition() < totalSize17) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            routeCount4 = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            size1 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            message1 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            city3 = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            format3 = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            // Fields 6 and 7 are both decoded with Metrics.CREATOR and are kept
                            // apart only by id; either one missing is passed to the constructor as
                            // null.
                            routes2 = (Metrics) ParcelReader.readParcelable(parcel, field, Metrics.CREATOR);
                            break;
                        case 7:
                            middleName = (Metrics) ParcelReader.readParcelable(parcel, field, Metrics.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize17);
                return new Summary(routeCount4, size1, message1, city3, format3, routes2, middleName);

            // Kind 18 builds ContentInfoRaw from a nested TitleInfo, two strings, arrays of
            // TagInfo, ItemInfo and AttributeInfo, and a string array, ids 1 to 7.
            case 18:
                int totalSize18 = ParcelReader.readHeader(parcel);
                TitleInfo routes3 = null;
                String previous2 = null;
                String previous3 = null;
                TagInfo[] phone4 = null;
                ItemInfo[] city4 = null;
                String[] sms6 = null;
                AttributeInfo[] email2 = null;
                while (parcel.dataPosition() < totalSize18) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            routes3 = (TitleInfo) ParcelReader.readParcelable(parcel, field, TitleInfo.CREATOR);
                            break;
                        case 2:
                            previous2 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            previous3 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            phone4 = (TagInfo[]) ParcelReader.readTypedArray(parcel, field, TagInfo.CREATOR);
                            break;
                        case 5:
                            city4 = (ItemInfo[]) ParcelReader.readTypedArray(parcel, field, ItemInfo.CREATOR);
                            break;
                        case 6:
                            sms6 = ParcelReader.readStringArray(parcel, field);
                            break;
                        case 7:
                            email2 = (AttributeInfo[]) ParcelReader.readTypedArray(parcel, field, AttributeInfo.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize18);
                // Arguments follow field id order 1 to 7; any array whose field is absent reaches
                // the constructor as null rather than as an empty array.
                return new ContentInfoRaw(routes3, previous2, previous3, phone4, city4, sms6, email2);

            // Kind 19 builds Profile from fourteen string fields, ids 1 to 14, each defaulting to
            // null.
            case 19:
                int totalSize19 = ParcelReader.readHeader(parcel);
                String www2 = null;
                String address2 = null;
                String city5 = null;
                String phone5 = null;
                String address3 = null;
                String format4 = null;
                String sms7 = null;
                String routes4 = null;
                String password1 = null;
                String rawValue6 = null;
                String username2 = null;
                String city6 = null;
                String previous1 = null;
                String addresses = null;
                while (parcel.dataPosition() < totalSize19) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            www2 = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            address2 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            city5 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            phone5 = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            address3 = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            format4 = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            sms7 = ParcelReader.readString(parcel, field);
                            break;
                        case '\b':
                            routes4 = ParcelReader.readString(parcel, field);
                            break;
                        case '\t':
                            password1 = ParcelReader.readString(parcel, field);
                            break;
                        case '\n':
                            rawValue6 = ParcelReader.readString(parcel, field);
                            break;
                        case 11:
                            username2 = ParcelReader.readString(parcel, field);
                            break;
                        case '\f':
                            city6 = ParcelReader.readString(parcel, field);
                            break;
                        case '\r':
                            previous1 = ParcelReader.readString(parcel, field);
                            break;
                        case 14:
                            addresses = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize19);
                // All fourteen arguments are strings, so the compiler cannot catch two of them
                // being swapped; their positions must keep matching ids 1 to 14.
                return new Profile(www2, address2, city5, phone5, address3, format4, sms7, routes4, password1, rawValue6, username2, city6, previous1, addresses);

            // Kind 20 builds ItemInfo from an int at field 1 and three strings at fields 2 to 4,
            // passed in id order.
            case 20:
                int totalSize20 = ParcelReader.readHeader(parcel);
                int i = 0;
                String value1 = null;
                String city7 = null;
                String size2 = null;
                while (parcel.dataPosition() < totalSize20) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            i = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            value1 = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            city7 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            size2 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize20);
                return new ItemInfo(i, value1, city7, size2);

            // Kind 21 builds PointInfo from two doubles, field 1 first and field 2 second, each
            // 0.0 when absent.
            case 21:
                int totalSize21 = ParcelReader.readHeader(parcel);
                double radius = 0.0;
                double y = 0.0;
                while (parcel.dataPosition() < totalSize21) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            radius = ParcelReader.readDouble(parcel, field);
                            break;
                        case 2:
                            y = ParcelReader.readDouble(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize21);
                return new PointInfo(radius, y);

            // Kind 22 builds TitleInfo from seven strings at fields 1 to 7, passed to the
            // constructor in id order.
            case 22:
                int totalSize22 = ParcelReader.readHeader(parcel);
                String errorCorrectionLevel4 = null;
                String options = null;
                String type2 = null;
                String text4 = null;
                String username = null;
                String rawValue7 = null;
                String text7 = null;
                while (parcel.dataPosition() < totalSize22) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            errorCorrectionLevel4 = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            options = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            type2 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            text4 = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            username = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            rawValue7 = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            text7 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize22);
                return new TitleInfo(errorCorrectionLevel4, options, type2, text4, username, rawValue7, text7);

            // Kind 23 builds TagInfo; the int at field 1 and the string at field 2 are declared in
            // the opposite order below, but the id order is what counts.
            case 23:
                int totalSize23 = ParcelReader.readHeader(parcel);
                String type4 = null;
                int city8 = 0;
                while (parcel.dataPosition() < totalSize23) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            city8 = ParcelReader.readInt(parcel, field);
                            break;
                        case 2:
                            type4 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize23);
                // The int from field 1 is passed first and the string from field 2 second, so for
                // fields 1 = 4 and 2 = "x" the call is TagInfo(4, "x").
                return new TagInfo(city8, type4);

            // Kind 24 builds RangeInfoRaw from two strings, field 1 then field 2.
            case 24:
                int totalSize24 = ParcelReader.readHeader(parcel);
                String start = null;
                String inputStream = null;
                while (parcel.dataPosition() < totalSize24) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            start = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            inputStream = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize24);
                return new RangeInfoRaw(start, inputStream);

            // Kind 25 builds VersionRaw from two strings, field 1 then field 2.
            case 25:
                int totalSize25 = ParcelReader.readHeader(parcel);
                String sms8 = null;
                String city9 = null;
                while (parcel.dataPosition() < totalSize25) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            sms8 = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            city9 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, totalSize25);
                return new VersionRaw(sms8, city9);

            // Kind 26 builds LocationRaw from strings at fields 1 and 2 and an int at field 3.
            case 26:
                // As in the other kinds, this value is the object's end position, even though the
                // local has a different name here.
                int parseLong = ParcelReader.readHeader(parcel);
                String postalCode3 = null;
                String input = null;
                int content = 0;
                while (parcel.dataPosition() < parseLong) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 1:
                            postalCode3 = ParcelReader.readString(parcel, field);
                            break;
                        case 2:
                            input = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            content = ParcelReader.readInt(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, parseLong);
                // The int from field 3 goes first and the two strings follow in id order, so
                // fields 1 = "a", 2 = "b", 3 = 7 give LocationRaw(7, "a", "b").
                return new LocationRaw(content, postalCode3, input);

            // Every kind outside 0 to 26 takes this branch and builds Attributes from fourteen
            // strings at fields 2 to 15; field 1 is not listed and so is skipped.
            default:
                // Despite the local's name, this is the end position from readHeader, used in the
                // loop bound and the final check like every other branch.
                int responseCode = ParcelReader.readHeader(parcel);
                String outputStream = null;
                String error2 = null;
                String description = null;
                String middleName2 = null;
                String prefix = null;
                String start2 = null;
                String title1 = null;
                String url1 = null;
                String occurredAt = null;
                String requestId = null;
                String id2 = null;
                String length1 = null;
                String end = null;
                String errorCorrectionLevel5 = null;
                while (parcel.dataPosition() < responseCode) {
                    int field = parcel.readInt();
                    switch ((char) field) {
                        case 2:
                            outputStream = ParcelReader.readString(parcel, field);
                            break;
                        case 3:
                            error2 = ParcelReader.readString(parcel, field);
                            break;
                        case 4:
                            description = ParcelReader.readString(parcel, field);
                            break;
                        case 5:
                            middleName2 = ParcelReader.readString(parcel, field);
                            break;
                        case 6:
                            prefix = ParcelReader.readString(parcel, field);
                            break;
                        case 7:
                            start2 = ParcelReader.readString(parcel, field);
                            break;
                        // This layout writes the ids 8 and 9 as plain ints, while the other
                        // branches use the char literals '\b' and '\t' for the same values; both
                        // forms match the same headers.
                        case 8:
                            title1 = ParcelReader.readString(parcel, field);
                            break;
                        case 9:
                            url1 = ParcelReader.readString(parcel, field);
                            break;
                        case '\n':
                            occurredAt = ParcelReader.readString(parcel, field);
                            break;
                        case 11:
                            requestId = ParcelReader.readString(parcel, field);
                            break;
                        case '\f':
                            id2 = ParcelReader.readString(parcel, field);
                            break;
                        case '\r':
                            length1 = ParcelReader.readString(parcel, field);
                            break;
                        case 14:
                            end = ParcelReader.readString(parcel, field);
                            break;
                        case 15:
                            errorCorrectionLevel5 = ParcelReader.readString(parcel, field);
                            break;
                        default:
                            ParcelReader.skipField(parcel, field);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, responseCode);
                // The fourteen strings are assigned in id order, field 2 into U through field 15
                // into h0; any string that is absent stays null.
                Attributes attributes1 = new Attributes();
                attributes1.U = outputStream;
                attributes1.V = error2;
                attributes1.W = description;
                attributes1.X = middleName2;
                attributes1.Y = prefix;
                attributes1.Z = start2;
                attributes1.a0 = title1;
                attributes1.b0 = url1;
                attributes1.c0 = occurredAt;
                attributes1.d0 = requestId;
                attributes1.e0 = id2;
                attributes1.f0 = length1;
                attributes1.g0 = end;
                attributes1.h0 = errorCorrectionLevel5;
                return attributes1;
        }
    }

    /**
     * Builds an empty array of the type that createFromParcel returns for the same kind, with
     * every slot null, so a typed array read with this creator gets a runtime type that matches
     * its elements.
     */
    @Override
    public final Object[] newArray(int size) {
        // The case labels must match createFromParcel one for one; if a kind read one class and
        // built an array of another, storing a decoded element into that array would fail at
        // runtime.
        switch (kind) {
            case 0:
                return new LinkInfo[size];
            case 1:
                return new CoordinateInfo[size];
            case 2:
                return new ServiceInfo[size];
            case 3:
                return new NameInfo[size];
            case 4:
                return new SignalInfo[size];
            case 5:
                return new WifiInfo[size];
            case 6:
                return new TimeInfo[size];
            case 7:
                return new Flag[size];
            case 8:
                return new Counter[size];
            case 9:
                return new NetworkInfo[size];
            case 10:
                return new BarcodeData[size];
            case 11:
                return new Range[size];
            case 12:
                return new Route[size];
            case 13:
                return new AttributeInfo[size];
            case 14:
                return new ConfigInfo[size];
            case 15:
                return new ResponseRaw[size];
            case 16:
                return new Metrics[size];
            case 17:
                return new Summary[size];
            case 18:
                return new ContentInfoRaw[size];
            case 19:
                return new Profile[size];
            case 20:
                return new ItemInfo[size];
            case 21:
                return new PointInfo[size];
            case 22:
                return new TitleInfo[size];
            case 23:
                return new TagInfo[size];
            case 24:
                return new RangeInfoRaw[size];
            case 25:
                return new VersionRaw[size];
            case 26:
                return new LocationRaw[size];
            // Like the default in createFromParcel, any kind outside 0 to 26 gets an Attributes
            // array, which keeps both methods in step for those kinds.
            default:
                return new Attributes[size];
        }
    }
}
