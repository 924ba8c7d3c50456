package app.parcel;

import app.parcel.a_2;
import app.parcel.b_2;
import app.parcel.c_2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import d7.u0_2;
import d7.u_2;
import d7.v0_2;

import f.e_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ma.l1_2;
import ma.m1_2;

import pa.f_2;
import pa.g_2;

import tf.k_2;

import x9.i;
import x9.j_2;
import x9.n_2;
import x9.o_2;
import x9.y_2;

public final class SafeParcelCreator implements Parcelable.Creator {
    // Selects which parcelable class this creator builds.
    public final int type;

    public SafeParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                int end = l1_2.o(parcel);
                boolean field1 = false;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = l1_2.k(parcel, header);
                        continue;
                    }
                    field1 = l1_2.h(parcel, header);
                }
                l1_2.g(parcel, end);
                return new a_2(field2, field1);
            }
            case 1: {
                int end = l1_2.o(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != '\u0001') {
                        l1_2.n(parcel, header);
                        continue;
                    }
                    pendingIntent = (PendingIntent) l1_2.b(parcel, header, PendingIntent.CREATOR);
                }
                l1_2.g(parcel, end);
                return new b_2(pendingIntent);
            }
            case 2: {
                int end = l1_2.o(parcel);
                int field1 = 0;
                boolean field2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = l1_2.h(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new c_2(field1, field2);
            }
            case 3: {
                u_2 state = new u_2();
                state.U = parcel.readInt();
                state.V = parcel.readInt();
                state.W = parcel.readInt() == 1;
                return state;
            }
            case 4: {
                u0_2 item = new u0_2();
                item.U = parcel.readInt();
                item.V = parcel.readInt();
                item.X = parcel.readInt() == 1;
                int count = parcel.readInt();
                if (count > 0) {
                    parcel.readIntArray(item.W = new int[count]);
                }
                return item;
            }
            case 5: {
                v0_2 state = new v0_2();
                state.U = parcel.readInt();
                state.V = parcel.readInt();
                int firstCount = parcel.readInt();
                state.W = firstCount;
                if (firstCount > 0) {
                    parcel.readIntArray(state.X = new int[firstCount]);
                }
                int secondCount = parcel.readInt();
                state.Y = secondCount;
                if (secondCount > 0) {
                    parcel.readIntArray(state.Z = new int[secondCount]);
                }
                state.b0 = parcel.readInt() == 1;
                state.c0 = parcel.readInt() == 1;
                state.d0 = parcel.readInt() == 1;
                state.a0 = parcel.readArrayList(u0_2.class.getClassLoader());
                return state;
            }
            case 6: {
                k_2.e(parcel, "parcel");
                int code = parcel.readInt();
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new f.a_2(intent, code);
            }
            case 7: {
                k_2.e(parcel, "inParcel");
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                k_2.b(parcelable);
                IntentSender sender = (IntentSender) parcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                return new e_2(sender, intent, firstValue, secondValue);
            }
            case 8: {
                int end = l1_2.o(parcel);
                Intent intent = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                l1_2.n(parcel, header);
                                continue;
                            }
                            intent = (Intent) l1_2.b(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        field2 = l1_2.k(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new pa.b_2(field1, field2, intent);
            }
            case 9: {
                int end = l1_2.o(parcel);
                ArrayList<String> field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = l1_2.c(parcel, header);
                        continue;
                    }
                    int size = l1_2.m(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        field1 = null;
                        continue;
                    }
                    field1 = parcel.createStringArrayList();
                    parcel.setDataPosition(start + size);
                }
                l1_2.g(parcel, end);
                return new pa.e_2(field2, field1);
            }
            case 10: {
                int end = l1_2.o(parcel);
                n_2 field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = (n_2) l1_2.b(parcel, header, n_2.CREATOR);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new f_2(field1, field2);
            }
            case 11: {
                int end = l1_2.o(parcel);
                u9.a_2 field2 = null;
                int field1 = 0;
                o_2 field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                l1_2.n(parcel, header);
                                continue;
                            }
                            field3 = (o_2) l1_2.b(parcel, header, o_2.CREATOR);
                            continue;
                        }
                        field2 = (u9.a_2) l1_2.b(parcel, header, u9.a_2.CREATOR);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new g_2(field1, field2, field3);
            }
            case 12: {
                int end = l1_2.o(parcel);
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri uri = null;
                String field7 = null;
                String field9 = null;
                ArrayList scopes = null;
                String field11 = null;
                String field12 = null;
                long field8 = 0L;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = l1_2.k(parcel, header);
                            continue;
                        case '\u0002':
                            field2 = l1_2.c(parcel, header);
                            continue;
                        case '\u0003':
                            field3 = l1_2.c(parcel, header);
                            continue;
                        case '\u0004':
                            field4 = l1_2.c(parcel, header);
                            continue;
                        case '\u0005':
                            field5 = l1_2.c(parcel, header);
                            continue;
                        case '\u0006':
                            uri = (Uri) l1_2.b(parcel, header, Uri.CREATOR);
                            continue;
                        case '\u0007':
                            field7 = l1_2.c(parcel, header);
                            continue;
                        case '\b':
                            field8 = l1_2.l(parcel, header);
                            continue;
                        case '\t':
                            field9 = l1_2.c(parcel, header);
                            continue;
                        case '\n':
                            scopes = l1_2.f(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u000b':
                            field11 = l1_2.c(parcel, header);
                            continue;
                        case '\f':
                            field12 = l1_2.c(parcel, header);
                            continue;
                        default:
                            l1_2.n(parcel, header);
                            continue;
                    }
                }
                l1_2.g(parcel, end);
                return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9,
                        scopes, field11, field12);
            }
            case 13: {
                String key = parcel.readString();
                k_2.b(key);
                int count = parcel.readInt();
                Map entries = new LinkedHashMap<>(count);
                for (int index = 0; index < count; index++) {
                    String entryKey = parcel.readString();
                    k_2.b(entryKey);
                    String entryValue = parcel.readString();
                    k_2.b(entryValue);
                    entries.put(entryKey, entryValue);
                }
                return new u8.a_2(key, entries);
            }
            case 14: {
                int end = l1_2.o(parcel);
                PendingIntent pendingIntent = null;
                int field1 = 0;
                int field2 = 0;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    l1_2.n(parcel, header);
                                    continue;
                                }
                                field4 = l1_2.c(parcel, header);
                                continue;
                            }
                            pendingIntent = (PendingIntent) l1_2.b(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        field2 = l1_2.k(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new u9.a_2(field1, field2, pendingIntent, field4);
            }
            case 15: {
                int end = l1_2.o(parcel);
                long field3 = -1L;
                int field2 = 0;
                String field1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                l1_2.n(parcel, header);
                                continue;
                            }
                            field3 = l1_2.l(parcel, header);
                            continue;
                        }
                        field2 = l1_2.k(parcel, header);
                        continue;
                    }
                    field1 = l1_2.c(parcel, header);
                }
                l1_2.g(parcel, end);
                return new u9.c_2(field2, field3, field1);
            }
            case 16: {
                int end = l1_2.o(parcel);
                String field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = l1_2.c(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new Scope(field1, field2);
            }
            case 17: {
                int end = l1_2.o(parcel);
                String field2 = null;
                u9.a_2 field4 = null;
                int field1 = 0;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    l1_2.n(parcel, header);
                                    continue;
                                }
                                field4 = (u9.a_2) l1_2.b(parcel, header, u9.a_2.CREATOR);
                                continue;
                            }
                            pendingIntent = (PendingIntent) l1_2.b(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        field2 = l1_2.c(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new Status(field1, field2, pendingIntent, field4);
            }
            case 18:
                return new ParcelImpl(parcel);
            case 19: {
                int end = l1_2.o(parcel);
                ArrayList field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            l1_2.n(parcel, header);
                            continue;
                        }
                        field2 = l1_2.f(parcel, header, x9.g_2.CREATOR);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new j_2(field1, field2);
            }
            case 20: {
                int end = l1_2.o(parcel);
                int field9 = -1;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field8 = 0;
                String field6 = null;
                String field7 = null;
                long field4 = 0L;
                long field5 = 0L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = l1_2.k(parcel, header);
                            continue;
                        case '\u0002':
                            field2 = l1_2.k(parcel, header);
                            continue;
                        case '\u0003':
                            field3 = l1_2.k(parcel, header);
                            continue;
                        case '\u0004':
                            field4 = l1_2.l(parcel, header);
                            continue;
                        case '\u0005':
                            field5 = l1_2.l(parcel, header);
                            continue;
                        case '\u0006':
                            field6 = l1_2.c(parcel, header);
                            continue;
                        case '\u0007':
                            field7 = l1_2.c(parcel, header);
                            continue;
                        case '\b':
                            field8 = l1_2.k(parcel, header);
                            continue;
                        case '\t':
                            field9 = l1_2.k(parcel, header);
                            continue;
                        default:
                            l1_2.n(parcel, header);
                            continue;
                    }
                }
                l1_2.g(parcel, end);
                return new x9.g_2(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
            case 21: {
                int end = l1_2.o(parcel);
                Account account = null;
                int field1 = 0;
                int field3 = 0;
                GoogleSignInAccount signInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    l1_2.n(parcel, header);
                                    continue;
                                }
                                signInAccount = (GoogleSignInAccount) l1_2.b(parcel, header,
                                        GoogleSignInAccount.CREATOR);
                                continue;
                            }
                            field3 = l1_2.k(parcel, header);
                            continue;
                        }
                        account = (Account) l1_2.b(parcel, header, Account.CREATOR);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new n_2(field1, account, field3, signInAccount);
            }
            case 22: {
                int end = l1_2.o(parcel);
                int field1 = 0;
                boolean field4 = false;
                boolean field5 = false;
                IBinder binder = null;
                u9.a_2 field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        l1_2.n(parcel, header);
                                        continue;
                                    }
                                    field5 = l1_2.h(parcel, header);
                                    continue;
                                }
                                field4 = l1_2.h(parcel, header);
                                continue;
                            }
                            field3 = (u9.a_2) l1_2.b(parcel, header, u9.a_2.CREATOR);
                            continue;
                        }
                        int size = l1_2.m(parcel, header);
                        int start = parcel.dataPosition();
                        if (size == 0) {
                            binder = null;
                            continue;
                        }
                        binder = parcel.readStrongBinder();
                        parcel.setDataPosition(start + size);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new o_2(field1, binder, field3, field4, field5);
            }
            case 23: {
                int end = l1_2.o(parcel);
                int field1 = 0;
                int field4 = 0;
                int field5 = 0;
                boolean field2 = false;
                boolean field3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    if (fieldId != '\u0005') {
                                        l1_2.n(parcel, header);
                                        continue;
                                    }
                                    field5 = l1_2.k(parcel, header);
                                    continue;
                                }
                                field4 = l1_2.k(parcel, header);
                                continue;
                            }
                            field3 = l1_2.h(parcel, header);
                            continue;
                        }
                        field2 = l1_2.h(parcel, header);
                        continue;
                    }
                    field1 = l1_2.k(parcel, header);
                }
                l1_2.g(parcel, end);
                return new i(field1, field4, field5, field2, field3);
            }
            case 24: {
                int end = l1_2.o(parcel);
                int field3 = 0;
                Bundle bundle = null;
                u9.c_2[] field2 = null;
                x9.c_2 field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != '\u0001') {
                        if (fieldId != '\u0002') {
                            if (fieldId != '\u0003') {
                                if (fieldId != '\u0004') {
                                    l1_2.n(parcel, header);
                                    continue;
                                }
                                field4 = (x9.c_2) l1_2.b(parcel, header, x9.c_2.CREATOR);
                                continue;
                            }
                            field3 = l1_2.k(parcel, header);
                            continue;
                        }
                        field2 = (u9.c_2[]) l1_2.e(parcel, header, u9.c_2.CREATOR);
                        continue;
                    }
                    int size = l1_2.m(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        bundle = null;
                        continue;
                    }
                    bundle = parcel.readBundle();
                    parcel.setDataPosition(start + size);
                }
                l1_2.g(parcel, end);
                y_2 result = new y_2();
                result.U = bundle;
                result.V = field2;
                result.W = field3;
                result.X = field4;
                return result;
            }
            case 25: {
                int end = l1_2.o(parcel);
                i field1 = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = (i) l1_2.b(parcel, header, i.CREATOR);
                            continue;
                        case '\u0002':
                            field2 = l1_2.h(parcel, header);
                            continue;
                        case '\u0003':
                            field3 = l1_2.h(parcel, header);
                            continue;
                        case '\u0004': {
                            int size = l1_2.m(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                                continue;
                            }
                            field4 = parcel.createIntArray();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case '\u0005':
                            field5 = l1_2.k(parcel, header);
                            continue;
                        case '\u0006': {
                            int size = l1_2.m(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                field6 = null;
                                continue;
                            }
                            field6 = parcel.createIntArray();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        default:
                            l1_2.n(parcel, header);
                            continue;
                    }
                }
                l1_2.g(parcel, end);
                return new x9.c_2(field1, field2, field3, field4, field5, field6);
            }
            case 26: {
                int end = l1_2.o(parcel);
                Bundle bundle = new Bundle();
                Scope[] scopes = x9.d_2.i0;
                u9.c_2[] field10 = x9.d_2.j0;
                String field4 = null;
                IBinder binder = null;
                Account account = null;
                String field15 = null;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                boolean field12 = false;
                int field13 = 0;
                boolean field14 = false;
                u9.c_2[] field11 = field10;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            field1 = l1_2.k(parcel, header);
                            continue;
                        case '\u0002':
                            field2 = l1_2.k(parcel, header);
                            continue;
                        case '\u0003':
                            field3 = l1_2.k(parcel, header);
                            continue;
                        case '\u0004':
                            field4 = l1_2.c(parcel, header);
                            continue;
                        case '\u0005': {
                            int size = l1_2.m(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                binder = null;
                                continue;
                            }
                            binder = parcel.readStrongBinder();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case '\u0006':
                            scopes = (Scope[]) l1_2.e(parcel, header, Scope.CREATOR);
                            continue;
                        case '\u0007': {
                            int size = l1_2.m(parcel, header);
                            int start = parcel.dataPosition();
                            if (size == 0) {
                                bundle = null;
                                continue;
                            }
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(start + size);
                            continue;
                        }
                        case '\b':
                            account = (Account) l1_2.b(parcel, header, Account.CREATOR);
                            continue;
                        case '\n':
                            field10 = (u9.c_2[]) l1_2.e(parcel, header, u9.c_2.CREATOR);
                            continue;
                        case '\u000b':
                            field11 = (u9.c_2[]) l1_2.e(parcel, header, u9.c_2.CREATOR);
                            continue;
                        case '\f':
                            field12 = l1_2.h(parcel, header);
                            continue;
                        case '\r':
                            field13 = l1_2.k(parcel, header);
                            continue;
                        case '\u000e':
                            field14 = l1_2.h(parcel, header);
                            continue;
                        case '\u000f':
                            field15 = l1_2.c(parcel, header);
                            continue;
                        default:
                            l1_2.n(parcel, header);
                            continue;
                    }
                }
                l1_2.g(parcel, end);
                return new x9.d_2(field1, field2, field3, field4, binder, scopes, bundle, account, field10, field11,
                        field12, field13, field14, field15);
            }
            default: {
                y5.g_2 state = new y5.g_2(parcel);
                state.U = parcel.readInt();
                return state;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            default: {
                return new y5.g_2[size];
            }
            case 26: {
                return new x9.d_2[size];
            }
            case 25: {
                return new x9.c_2[size];
            }
            case 24: {
                return new y_2[size];
            }
            case 23: {
                return new i[size];
            }
            case 22: {
                return new o_2[size];
            }
            case 21: {
                return new n_2[size];
            }
            case 20: {
                return new x9.g_2[size];
            }
            case 19: {
                return new j_2[size];
            }
            case 18: {
                return new ParcelImpl[size];
            }
            case 17: {
                return new Status[size];
            }
            case 16: {
                return new Scope[size];
            }
            case 15: {
                return new u9.c_2[size];
            }
            case 14: {
                return new u9.a_2[size];
            }
            case 13: {
                return new u8.a_2[size];
            }
            case 12: {
                return new GoogleSignInAccount[size];
            }
            case 11: {
                return new g_2[size];
            }
            case 10: {
                return new f_2[size];
            }
            case 9: {
                return new pa.e_2[size];
            }
            case 8: {
                return new pa.b_2[size];
            }
            case 7: {
                return new e_2[size];
            }
            case 6: {
                return new f.a_2[size];
            }
            case 5: {
                return new v0_2[size];
            }
            case 4: {
                return new u0_2[size];
            }
            case 3: {
                return new u_2[size];
            }
            case 2: {
                return new c_2[size];
            }
            case 1: {
                return new b_2[size];
            }
            case 0: {
                return new a_2[size];
            }
        }
    }

    public static void writeToParcel(x9.d_2 value, Parcel parcel, int flags) {
        int objectStart = m1_2.g(parcel, 20293);
        int field1 = value.U;
        m1_2.i(parcel, 1, 4);
        parcel.writeInt(field1);
        int field2 = value.V;
        m1_2.i(parcel, 2, 4);
        parcel.writeInt(field2);
        int field3 = value.W;
        m1_2.i(parcel, 3, 4);
        parcel.writeInt(field3);
        m1_2.c(parcel, 4, value.X);
        IBinder binder = value.Y;
        if (binder != null) {
            int binderStart = m1_2.g(parcel, 5);
            parcel.writeStrongBinder(binder);
            m1_2.h(parcel, binderStart);
        }
        m1_2.e(parcel, 6, value.Z, flags);
        Bundle bundle = value.a0;
        if (bundle != null) {
            int bundleStart = m1_2.g(parcel, 7);
            parcel.writeBundle(bundle);
            m1_2.h(parcel, bundleStart);
        }
        m1_2.b(parcel, 8, value.b0, flags);
        m1_2.e(parcel, 10, value.c0, flags);
        m1_2.e(parcel, 11, value.d0, flags);
        int field12 = value.e0 ? 1 : 0;
        m1_2.i(parcel, 12, 4);
        parcel.writeInt(field12);
        int field13 = value.f0;
        m1_2.i(parcel, 13, 4);
        parcel.writeInt(field13);
        int field14 = value.g0 ? 1 : 0;
        m1_2.i(parcel, 14, 4);
        parcel.writeInt(field14);
        m1_2.c(parcel, 15, value.h0);
        m1_2.h(parcel, objectStart);
    }
}
