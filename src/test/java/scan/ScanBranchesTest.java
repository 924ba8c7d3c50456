/*
 * Drives the scan result handlers directly, with no images. Barcodes wrapped as ScanEntry go to
 * BarcodeResultCallback, VisionText goes to TextResultMapper and exceptions go to
 * ScanFailureHandler. Each handler gets a CancellableContinuationImpl, and resultOf reads back
 * whatever the handler resumed it with, so each test asserts on that value: a list of actions, an
 * ImageResultSuccess, EmptyTextResult, an empty list or a ScanError.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.koin.core.context.DefaultContextExtKt.stopKoin;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.action.AddContact;
import app.action.CallPhone;
import app.action.ConnectWifi;
import app.action.CopyText;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.action.SendSms;
import app.action.WifiType;
import app.ocr.EmptyTextResult;
import app.ocr.ImageResultSuccess;
import app.ocr.ScanError;
import app.ocr.TextBlock;
import barcodes.Barcode;
import callbacks.BarcodeResultCallback;
import contacts.ContactInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import scanning.EmailInfo;
import scanning.GeoPoint;
import scanning.Link;
import scanning.PhoneInfo;
import scanning.ScanEntry;
import shared.SmsInfo;
import vision.VisionText;
import vision.VisionTextBlock;
import vision.VisionTextElement;
import vision.VisionTextLine;
import wifi.WifiInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The branches that a scan rests on: barcodes to actions, recognized text to a result, failures. */
@RunWith(RobolectricTestRunner.class)
public class ScanBranchesTest {
    @After
    public void tearDown() {
        // Resets Koin's global context between tests.
        stopKoin();
    }

    /** What a detection waiting on a continuation like the handlers' gets back from [handler]. */
    private static Object resultOf(java.util.function.Consumer<CancellableContinuationImpl<Object>> handler) {
        // The delegate ignores resumes because the value is read synchronously through getResult
        // and never delivered to a caller.
        CancellableContinuationImpl<Object> cont = new CancellableContinuationImpl<>(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        }, 1);
        // Called before the handler gets the continuation, as suspendCancellableCoroutine does
        // before running its block.
        cont.initCancellability();
        handler.accept(cont);
        // Gives the value the handler resumed with; if the handler has not resumed yet it returns
        // COROUTINE_SUSPENDED, and if it resumed with an exception that exception is thrown here.
        return cont.getResult();
    }

    /**
     * Wraps each barcode in its own ScanEntry, keeping input order; the callback gets null as its
     * second argument, so only what it builds from the entries is tested.
     */
    private static Object actionsOf(Barcode... barcodes) {
        List<ScanEntry> entries = new ArrayList<>();
        for (Barcode barcode : barcodes) entries.add(new ScanEntry(barcode));
        return resultOf(cont -> new BarcodeResultCallback(cont, null).invoke(entries));
    }

    @Test
    public void duplicateAndBlankValuesAreDropped() {
        // Of the five barcodes, the blank "  ", the second "a" and the null value give nothing,
        // leaving "a" then "b" in first-seen order, each a CopyText labelled "Copy".
        assertEquals(Arrays.asList(new CopyText("a", "Copy"), new CopyText("b", "Copy")), actionsOf(
                new Barcode("a", Barcode.TYPE_TEXT, null), new Barcode("  ", Barcode.TYPE_TEXT, null),
                new Barcode("a", Barcode.TYPE_TEXT, null), new Barcode(null, Barcode.TYPE_TEXT, null),
                new Barcode("b", Barcode.TYPE_TEXT, null)));
    }

    @Test
    public void eachValueTypeMapsItsParsedDataAndFallsBackToCopy() {
        ArrayList<PhoneInfo> phones = new ArrayList<>(Collections.singletonList(new PhoneInfo("+15550100")));
        ArrayList<EmailInfo> emails = new ArrayList<>(Collections.singletonList(new EmailInfo("ann@example.com", null, null)));
        // One barcode per value type with parsed data, each mapped in order to its own action: the
        // contact keeps its name, first phone, first email and organization but not its link; WiFi
        // security 3 gives WEP and 1 gives OPEN; the geo point becomes the URL geo:1.5,2.0.
        assertEquals(Arrays.asList(
                new AddContact("Ann", "+15550100", "ann@example.com", "Acme"),
                new SendEmail("bob@example.com", "Hi", "Body"),
                new CallPhone("+15550199"),
                new SendSms("+15550142", "Hello"),
                new OpenUrl("https://example.com"),
                new ConnectWifi("Net", "pw", WifiType.WEP),
                new ConnectWifi("Open", null, WifiType.OPEN),
                new OpenUrl("geo:1.5,2.0")), actionsOf(
                new Barcode("card", Barcode.TYPE_CONTACT_INFO, new ContactInfo("Ann", "Acme", phones, emails, new Link("https://ann.example"))),
                new Barcode("mail", Barcode.TYPE_EMAIL, new EmailInfo("bob@example.com", "Hi", "Body")),
                new Barcode("tel", Barcode.TYPE_PHONE, new PhoneInfo("+15550199")),
                new Barcode("sms", Barcode.TYPE_SMS, new SmsInfo("+15550142", "Hello")),
                new Barcode("url", Barcode.TYPE_URL, new Link("https://example.com")),
                new Barcode("wep", Barcode.TYPE_WIFI, new WifiInfo("Net", "pw", 3)),
                new Barcode("open", Barcode.TYPE_WIFI, new WifiInfo("Open", null, 1)),
                new Barcode("geo", Barcode.TYPE_GEO, new GeoPoint(1.5, 2.0))));

        // Without parsed data every typed barcode falls back to copying its raw value; email,
        // phone and URL get their own labels, while contact, SMS, WiFi and geo get the plain
        // "Copy".
        assertEquals(Arrays.asList(
                new CopyText("c", "Copy"), new CopyText("e", "Copy Email"), new CopyText("p", "Copy Phone"),
                new CopyText("s", "Copy"), new CopyText("u", "Copy URL"), new CopyText("w", "Copy"), new CopyText("g", "Copy")), actionsOf(
                new Barcode("c", Barcode.TYPE_CONTACT_INFO, null), new Barcode("e", Barcode.TYPE_EMAIL, null),
                new Barcode("p", Barcode.TYPE_PHONE, null), new Barcode("s", Barcode.TYPE_SMS, null),
                new Barcode("u", Barcode.TYPE_URL, null), new Barcode("w", Barcode.TYPE_WIFI, null),
                new Barcode("g", Barcode.TYPE_GEO, null)));

        // A missing SMS body becomes empty text, and parsed values replace the raw one only when present
        assertEquals(Arrays.asList(new SendSms("+1555", ""), new CallPhone("raw-tel")), actionsOf(
                new Barcode("sms2", Barcode.TYPE_SMS, new SmsInfo("+1555", null)),
                new Barcode("raw-tel", Barcode.TYPE_PHONE, new PhoneInfo(null))));
    }

    @Test
    public void recognizedTextGivesTheAverageConfidenceOfEveryWordOrEmpty() {
        VisionTextLine first = new VisionTextLine("one two", new Rect(0, 0, 10, 5),
                Arrays.asList(new VisionTextElement("one", null, 0.8f), new VisionTextElement("two", null, 0.6f)));
        VisionTextLine second = new VisionTextLine("three", null, Collections.singletonList(new VisionTextElement("three", null, 1.0f)));
        // The second block has neither text nor a box, yet it still appears in the result.
        ArrayList<VisionTextBlock> blocks = new ArrayList<>(Arrays.asList(
                new VisionTextBlock("one two", new Rect(1, 2, 3, 4), Collections.singletonList(first)),
                new VisionTextBlock(null, null, Collections.singletonList(second))));
        ImageResultSuccess success = (ImageResultSuccess) resultOf(cont ->
                new TextResultMapper(cont, 0).invoke(new VisionText("one two\nthree", blocks)));
        assertEquals("one two\nthree", success.getText());
        // A block's Rect gives left, top, right and bottom, so Rect(1, 2, 3, 4) becomes
        // TextBlock("one two", 1, 2, 3, 4); a null box gives zeros and null text the empty string.
        assertEquals(Arrays.asList(new TextBlock("one two", 1, 2, 3, 4), new TextBlock("", 0, 0, 0, 0)), success.getBlocks());
        // The word confidences 0.8, 0.6 and 1.0 average to 2.4 / 3 = 0.8, while a mean of the line
        // averages 0.7 and 1.0 would give 0.85, so this value tells the two apart.
        assertEquals(0.8f, success.getConfidence(), 1e-6f);

        // Whitespace-only text with no blocks gives the EmptyTextResult singleton instead of a
        // success holding blank text.
        assertEquals(EmptyTextResult.INSTANCE, resultOf(cont -> new TextResultMapper(cont, 0).invoke(new VisionText(" \n", new ArrayList<>()))));
    }

    @Test
    public void failuresGiveNoBarcodesOrAScanError() {
        // With 0 as the second argument any failure resumes with an empty barcode list; with 1 it
        // gives a ScanError holding the exception's message, or "Recognition failed" when the
        // message is null.
        assertEquals(Collections.emptyList(), resultOf(cont -> new ScanFailureHandler(cont, 0).onFailure(new IllegalStateException("no engine"))));
        assertEquals(new ScanError("no engine"), resultOf(cont -> new ScanFailureHandler(cont, 1).onFailure(new IllegalStateException("no engine"))));
        assertEquals(new ScanError("Recognition failed"), resultOf(cont -> new ScanFailureHandler(cont, 1).onFailure(new IllegalStateException())));
    }
}
