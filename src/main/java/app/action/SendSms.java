/*
 * Carries a phone number and message for an action labelled "Send SMS" with a shared message icon.
 * The constructor stores both strings, then reuses SmsIconHolder.icon or, if it is null, builds
 * the icon from four closed subpaths and stores it there. toString lists the number and the
 * message.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.SmsIconHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hashing use number and message; the shared icon, kept in
 * SmsIconHolder.icon, is ignored.
 */
public final class SendSms extends Action {
    public final String number;
    public final String message;
    public final ImageVector icon;

    public SendSms(String number, String message) {
        this.number = number;
        this.message = message;
        // A non-null holder value from an earlier instance skips the build below.
        ImageVector cached = SmsIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            PathBuilder path = new PathBuilder();
            // First subpath; the three after it, each opened with moveTo at a different x,
            // complete the shape.
            path.moveTo(20.0f, 2.0f);
            path.lineTo(4.0f, 2.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(2.0f, 22.0f);
            path.lineToRelative(4.0f, -4.0f);
            path.horizontalLineToRelative(14.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(22.0f, 4.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            path.moveTo(9.0f, 11.0f);
            path.lineTo(7.0f, 11.0f);
            path.lineTo(7.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(13.0f, 11.0f);
            path.horizontalLineToRelative(-2.0f);
            path.lineTo(11.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            path.moveTo(17.0f, 11.0f);
            path.horizontalLineToRelative(-2.0f);
            path.lineTo(15.0f, 9.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            // filledIcon receives the name and all nodes accumulated by the four subpaths.
            cached = ActionIcons.filledIcon("Filled.Sms", path.getNodes());
            // Storing here is what makes later instances share this icon.
            SmsIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Send SMS";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendSms)) {
            return false;
        }
        SendSms sendSms = (SendSms) obj;
        // areEqual accepts null on both sides, so a null message matches another null message.
        return Intrinsics.areEqual(this.number, sendSms.number) && Intrinsics.areEqual(this.message, sendSms.message);
    }

    public int hashCode() {
        // number must be non-null while a null message counts as 0; with message null the hash is
        // number·31.
        int hashCode = this.number.hashCode() * 31;
        String message = this.message;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    public String toString() {
        return "SendSms(number=" + number + ", message=" + message + ")";
    }
}
