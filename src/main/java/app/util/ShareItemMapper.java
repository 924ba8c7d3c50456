/*
 * One class serving several callbacks: kind selects which body invoke runs, and target and extra
 * hold that body's two inputs. Kind 0 cancels a call, kind 1 turns scanned barcodes into user
 * actions and resumes a suspended renderer with them, and kind 2 records an error code and cancels
 * a result. Kind 3 handles a swipe on a link item, kind 4 maps an index through a transform, kind
 * 5 removes a waiter, and any other kind creates a numbered request entry. As an HTTP callback, it
 * resumes the renderer held in extra with the response or the failure.
 */
package app.util;

import androidx.lifecycle.ViewModel;

import app.action.Action;
import app.action.AddContact;
import app.action.CallPhone;
import app.action.ConnectWifi;
import app.action.CopyText;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.action.SendSms;
import app.action.WifiType;

import app.pipeline.RenderPagesAction;

import barcodes.Barcode;

import basics.ResultKt;
import basics.Unit;

import callbacks.StatusHolder;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListUtils;
import collections.Lists;

import common.ScopeHolder;

import contacts.ContactInfo;

import failures.ErrorWithCode;

import functions.Function1;

import futures.Result;

import http.Callback;
import http.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import jobs.BuildersKt;
import jobs.PdfPageRenderer;

import links.LinkItem;

import network.Call;

import requests.IdGenerator;
import requests.Payload;
import requests.RequestEntry;

import scan.UnifiedScanService;

import scanning.EmailInfo;
import scanning.GeoPoint;
import scanning.Link;
import scanning.PhoneInfo;
import scanning.ScanEntry;

import search.SearchActions;

import shared.SmsInfo;
import shared.Transform;

import swipe.SwipeDirection;

import text.Strings;

import wifi.WifiInfo;

public final class ShareItemMapper implements Callback, Function1 {
    public final int kind;
    public final Object extra;
    public final Object target;

    /**
     * The caller must pair kind with objects of the types its branch casts to; a mismatch surfaces
     * as a ClassCastException only when invoke or a callback runs.
     */
    public ShareItemMapper(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Sets up kind 1 and the HTTP callbacks, with the renderer that receives results stored in
     * extra.
     */
    public ShareItemMapper(final PdfPageRenderer extra, final UnifiedScanService target) {
        this.kind = 1;
        this.extra = extra;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                // Any Throwable from cancel is ignored, so this branch always returns Unit.
                try {
                    ((Call)this.target).cancel();
                }
                catch (Throwable ignored) {}
                return Unit.INSTANCE;
            }
            case 1: {
                final Iterable entries = (List)o;
                // drop entries whose raw value was already seen
                final HashSet seen = new HashSet();
                final ArrayList distinct = new ArrayList();
                for (final Object entry : entries) {
                    String rawValue = ((ScanEntry)entry).barcode.getRawValue();
                    // A null raw value is keyed as an empty string, so null entries collapse into
                    // the first one. For raw values A, null, A and a single space, this pass keeps
                    // A, null and the space, in first-seen order.
                    if (rawValue == null) {
                        rawValue = "";
                    }
                    if (seen.add(rawValue)) {
                        distinct.add(entry);
                    }
                }
                // This second pass drops null and blank values, so the example above leaves only
                // A; each surviving entry then yields one action.
                final ArrayList nonBlank = new ArrayList();
                final int distinctCount = distinct.size();
                for (int i = 0; i < distinctCount; i++) {
                    final Object entry = distinct.get(i);
                    final String rawValue = ((ScanEntry)entry).barcode.getRawValue();
                    if (rawValue != null && !Strings.isBlank(rawValue)) {
                        nonBlank.add(entry);
                    }
                }
                final ArrayList actions = new ArrayList();
                final int nonBlankCount = nonBlank.size();
                for (int i = 0; i < nonBlankCount; i++) {
                    final Barcode barcode = ((ScanEntry)nonBlank.get(i)).barcode;
                    String rawValue = barcode.getRawValue();
                    List entryActions;
                    if (rawValue == null) {
                        entryActions = EmptyList.INSTANCE;
                    }
                    else {
                        Action action;
                        // Dispatch is by the barcode's value type. Each typed branch falls back to
                        // a CopyText of the raw value when its typed payload is absent, and
                        // unlisted types always copy.
                        switch (barcode.getValueType()) {
                            case 1: {
                                // Only the first phone number and first email address go into the
                                // contact; url, number and address stay null where missing.
                                final ContactInfo contact = barcode.getContactInfo();
                                if (contact != null) {
                                    final Link link = (Link)contact.url;
                                    final String url = link != null ? link.url : null;
                                    final PhoneInfo phone = (PhoneInfo)Lists.first((ArrayList)contact.phones);
                                    final String number = phone != null ? phone.number : null;
                                    final EmailInfo email = (EmailInfo)Lists.first((ArrayList)contact.emails);
                                    String address = null;
                                    if (email != null) {
                                        address = email.address;
                                    }
                                    action = new AddContact(url, number, address, (String)contact.name);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy");
                                }
                                break;
                            }
                            case 2: {
                                final EmailInfo email = barcode.getEmail();
                                if (email != null) {
                                    final String address = email.address;
                                    if (address != null) {
                                        // The parsed address replaces the raw value when present;
                                        // otherwise the raw text becomes the recipient. The phone
                                        // and URL branches below follow the same rule.
                                        rawValue = address;
                                    }
                                    action = new SendEmail(rawValue, email.subject, email.body);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy Email");
                                }
                                break;
                            }
                            case 4: {
                                final PhoneInfo phone = barcode.getPhone();
                                if (phone != null) {
                                    final String number = phone.number;
                                    if (number != null) {
                                        rawValue = number;
                                    }
                                    action = new CallPhone(rawValue);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy Phone");
                                }
                                break;
                            }
                            case 6: {
                                final SmsInfo sms = barcode.getSms();
                                if (sms != null) {
                                    // A missing message body becomes an empty string, while the
                                    // phone number is passed as is.
                                    String message = sms.message;
                                    if (message == null) {
                                        message = "";
                                    }
                                    action = new SendSms(message, sms.phoneNumber);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy");
                                }
                                break;
                            }
                            case 8: {
                                final Link link = barcode.getUrl();
                                if (link != null) {
                                    final String url = link.url;
                                    if (url != null) {
                                        rawValue = url;
                                    }
                                    action = new OpenUrl(rawValue);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy URL");
                                }
                                break;
                            }
                            case 9: {
                                final WifiInfo wifi = barcode.getWifi();
                                if (wifi != null) {
                                    final int type = wifi.encryptionType;
                                    // Encryption type 2 maps to WPA, 3 to WEP, and any other value
                                    // to OPEN. A missing SSID becomes an empty string, while the
                                    // password is passed as is.
                                    final WifiType wifiType = type != 2 ? (type != 3 ? WifiType.OPEN : WifiType.WEP) : WifiType.WPA;
                                    String ssid = (String)wifi.ssid;
                                    if (ssid == null) {
                                        ssid = "";
                                    }
                                    action = new ConnectWifi(ssid, (String)wifi.password, wifiType);
                                }
                                else {
                                    action = new CopyText(rawValue, "Copy");
                                }
                                break;
                            }
                            case 10: {
                                final GeoPoint geoPoint = barcode.getGeoPoint();
                                final Double latitude = geoPoint != null ? Double.valueOf(geoPoint.latitude) : null;
                                final GeoPoint geoPoint2 = barcode.getGeoPoint();
                                Object longitude = null;
                                if (geoPoint2 != null) {
                                    longitude = geoPoint2.longitude;
                                }
                                // The URI joins latitude and longitude with a comma, so 1.5 and
                                // 2.0 give geo:1.5,2.0.
                                action = new OpenUrl("geo:" + latitude + "," + longitude);
                                break;
                            }
                            default: {
                                action = new CopyText(rawValue, "Copy");
                                break;
                            }
                        }
                        entryActions = ListUtils.listOf(action);
                    }
                    CollectionUtils.addAll(actions, entryActions);
                }
                ((PdfPageRenderer)this.extra).resumeWith(actions);
                // The collected list, possibly empty, has already been delivered to the renderer
                // in extra; Unit is only the invoke result.
                return Unit.INSTANCE;
            }
            case 2: {
                final Throwable t = (Throwable)o;
                if (t instanceof ErrorWithCode) {
                    final StatusHolder statusHolder = (StatusHolder)this.target;
                    final int code = ((ErrorWithCode)t).code;
                    // The code is stored only while status still equals -256, so the first
                    // recorded code is kept and later errors cannot overwrite it. Throwables
                    // without a code leave status untouched.
                    statusHolder.status.compareAndSet(-256, code);
                }
                ((Result)this.extra).cancel(false);
                // The result in extra is cancelled for every throwable, with or without a code.
                return Unit.INSTANCE;
            }
            case 3: {
                final SwipeDirection value = (SwipeDirection)o;
                boolean handled;
                // Only an EndToStart swipe is handled: it launches a RenderPagesAction for the
                // item's url in the view model's scope and returns true. Any other direction
                // returns false.
                if (value == SwipeDirection.EndToStart) {
                    final SearchActions searchActions = (SearchActions)this.target;
                    final String url = ((LinkItem)this.extra).url;
                    BuildersKt.launch(ViewModel.viewModelScope(searchActions), null, null, new RenderPagesAction(searchActions, url, null, 1), 3);
                    handled = true;
                }
                else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                // o is an index into the list held in extra; the element at that index is passed
                // through the transform in target.
                final int index = ((Number)o).intValue();
                return ((Transform)this.target).invoke(((List)this.extra).get(index));
            }
            case 5: {
                final ScopeHolder scopeHolder = (ScopeHolder)this.target;
                final Object lock = scopeHolder.lock;
                final PdfPageRenderer pdfPageRenderer = (PdfPageRenderer)this.extra;
                // Removal happens under the holder's lock, so it cannot interleave with other code
                // locking the same object. If the renderer is not in the list, ArrayList.remove
                // leaves the list unchanged.
                synchronized (lock) {
                    ((ArrayList)scopeHolder.waiters).remove(pdfPageRenderer);
                }
                return Unit.INSTANCE;
            }
            default: {
                final Payload payload = (Payload)o;
                long nextId;
                // Reading and advancing the counter under IdGenerator.lock gives each entry a
                // distinct id, even across threads; with nextId at 7, the entry gets 7 and the
                // counter moves to 8.
                synchronized (IdGenerator.lock) {
                    nextId = IdGenerator.nextId;
                    IdGenerator.nextId = 1 + nextId;
                }
                // target and extra supply the entry's two functions, in that order.
                return new RequestEntry(nextId, payload, (Function1)this.target, (Function1)this.extra);
            }
        }
    }

    @Override
    public void onFailure(final Call call, final IOException ex) {
        // A failure on a canceled call is not delivered, so in that case this callback never
        // resumes the renderer.
        if (!call.canceled) {
            ((PdfPageRenderer)this.extra).resumeWith(ResultKt.createFailure(ex));
        }
    }

    /**
     * Unlike onFailure, no cancellation check is made, and the response is passed to the renderer
     * as is.
     */
    @Override
    public void onResponse(final Call call, final Response response) {
        ((PdfPageRenderer)this.extra).resumeWith(response);
    }
}
