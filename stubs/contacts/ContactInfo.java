// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// a contact card read from a barcode.
package contacts;

import java.util.ArrayList;

import scanning.EmailInfo;
import scanning.Link;
import scanning.PhoneInfo;

public final class ContactInfo {
    public final String name;
    public final String organization;
    public final ArrayList<PhoneInfo> phones;
    public final ArrayList<EmailInfo> emails;
    /**
     * One url here, where ML Kit's contact info holds a list.
     */
    public final Link url;

    public ContactInfo(String name, String organization, ArrayList<PhoneInfo> phones, ArrayList<EmailInfo> emails, Link url) {
        this.name = name;
        this.organization = organization;
        this.phones = phones;
        this.emails = emails;
        this.url = url;
    }
}
