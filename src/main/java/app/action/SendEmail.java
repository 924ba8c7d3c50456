/*
 * Holds a recipient address, subject and body for an action labelled "Send Email". The constructor
 * stores them and takes the icon from EmailIconHolder.icon, building it from two closed subpaths
 * and saving it there only when the field is null. Equality, hashing and toString use the three
 * strings and ignore the icon.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.EmailIconHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SendEmail extends Action {
    public final String email;
    public final String subject;
    public final String body;
    public final ImageVector icon;

    public SendEmail(String email, String subject, String body) {
        this.email = email;
        this.subject = subject;
        this.body = body;
        // When an earlier instance has filled the holder, this value is used as is.
        ImageVector cached = EmailIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            PathBuilder path = new PathBuilder();
            path.moveTo(20.0f, 4.0f);
            path.lineTo(4.0f, 4.0f);
            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
            path.lineTo(2.0f, 18.0f);
            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            path.horizontalLineToRelative(16.0f);
            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            path.lineTo(22.0f, 6.0f);
            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            path.close();
            // Second subpath, drawn after the first is closed.
            path.moveTo(20.0f, 8.0f);
            path.lineToRelative(-8.0f, 5.0f);
            path.lineToRelative(-8.0f, -5.0f);
            path.lineTo(4.0f, 6.0f);
            path.lineToRelative(8.0f, 5.0f);
            path.lineToRelative(8.0f, -5.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            cached = ActionIcons.filledIcon("Filled.Email", path.getNodes());
            // Saved so the next constructor call skips building.
            EmailIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Send Email";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendEmail)) {
            return false;
        }
        SendEmail sendEmail = (SendEmail) obj;
        // Each pair is compared with areEqual, so a null subject or body on both sides counts as
        // equal.
        return Intrinsics.areEqual(this.email, sendEmail.email) && Intrinsics.areEqual(this.subject, sendEmail.subject) && Intrinsics.areEqual(this.body, sendEmail.body);
    }

    public int hashCode() {
        // email must be non-null, while subject and body add 0 when null, giving (email·31 +
        // subject)·31 + body, or email·961 when both are null.
        int hashCode = this.email.hashCode() * 31;
        String subject = this.subject;
        int hashCode2 = (hashCode + (subject == null ? 0 : subject.hashCode())) * 31;
        String body = this.body;
        return hashCode2 + (body != null ? body.hashCode() : 0);
    }

    public String toString() {
        return "SendEmail(email=" + email + ", subject=" + subject + ", body=" + body + ")";
    }
}
