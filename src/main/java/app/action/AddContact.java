/*
 * Holds the contact details for an add-contact action and supplies its fixed label and a person
 * icon. The constructor stores the four strings, then takes the icon from PersonIconHolder.icon,
 * building it and storing it there only when that field is still null, so later instances share
 * one ImageVector. Equality, hashing and toString cover the four strings and leave the icon out.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.PersonIconHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AddContact extends Action {
    public final String name;
    public final String phone;
    public final String email;
    public final String organization;
    public final ImageVector icon;

    public AddContact(String name, String phone, String email, String organization) {
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.organization = organization;
        // Read the holder first; a non-null value skips the path building entirely.
        ImageVector cached = PersonIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            // Two closed subpaths, each begun by moveTo, make up the outline, and their nodes
            // become the icon.
            PathBuilder path = new PathBuilder();
            path.moveTo(12.0f, 12.0f);
            path.curveToRelative(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
            path.reflectiveCurveToRelative(-1.79f, -4.0f, -4.0f, -4.0f);
            path.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
            path.reflectiveCurveToRelative(1.79f, 4.0f, 4.0f, 4.0f);
            path.close();
            path.moveTo(12.0f, 14.0f);
            path.curveToRelative(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
            path.verticalLineToRelative(2.0f);
            path.horizontalLineToRelative(16.0f);
            path.verticalLineToRelative(-2.0f);
            path.curveToRelative(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
            path.close();
            cached = ActionIcons.filledIcon("Filled.Person", path.getNodes());
            // Storing the built icon here is what lets the next constructor call take the fast
            // path.
            PersonIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Add Contact";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddContact)) {
            return false;
        }
        AddContact addContact = (AddContact) obj;
        // Intrinsics.areEqual treats two nulls as equal, so any of the four fields may be null.
        return Intrinsics.areEqual(this.name, addContact.name) && Intrinsics.areEqual(this.phone, addContact.phone) && Intrinsics.areEqual(this.email, addContact.email) && Intrinsics.areEqual(this.organization, addContact.organization);
    }

    public int hashCode() {
        String name = this.name;
        // Each field adds its hash, or 0 when null, and the sum is multiplied by 31 before the
        // next field; with name "a" and the rest null the result is 97 × 31³ = 2889727.
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone == null ? 0 : phone.hashCode())) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email == null ? 0 : email.hashCode())) * 31;
        String organization = this.organization;
        return hashCode3 + (organization != null ? organization.hashCode() : 0);
    }

    public String toString() {
        return "AddContact(name=" + name + ", phone=" + phone + ", email=" + email + ", organization=" + organization + ")";
    }
}
