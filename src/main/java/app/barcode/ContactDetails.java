/*
 * Immutable snapshot of contact fields, copied from a ContactDetailsBuilder when it is
 * constructed. Each builder value is cast to its field's type, so a value of the wrong type fails
 * here with ClassCastException. Null builder values stay null.
 */
package app.barcode;

public final class ContactDetails {
    public final String firstName;
    public final String lastName;
    public final String organization;
    public final String title;
    public final ArrayImmutableList address;
    public final String phoneNumber;
    public final Boolean visible;
    public final Boolean required;
    public final Boolean readOnly;
    public final Integer minLength;
    public final Integer maxLength;

    public ContactDetails(ContactDetailsBuilder builder) {
        firstName = (String) builder.firstName;
        lastName = (String) builder.lastName;
        organization = (String) builder.organization;
        title = (String) builder.title;
        address = (ArrayImmutableList) builder.address;
        phoneNumber = (String) builder.phoneNumber;
        visible = (Boolean) builder.visible;
        required = (Boolean) builder.required;
        readOnly = (Boolean) builder.readOnly;
        minLength = (Integer) builder.minLength;
        maxLength = (Integer) builder.maxLength;
    }
}
