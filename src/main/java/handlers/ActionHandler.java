/*
 * Turns an Action into either an Intent started through the given Context or a clipboard write.
 * perform checks the action's type in a fixed chain. Each intent-producing branch builds its
 * Intent, and one shared startActivity call adds FLAG_ACTIVITY_NEW_TASK, so a non-activity Context
 * such as the application can be used. CopyText and unknown actions return early and start
 * nothing. addNetwork chooses the Wi-Fi screen by platform level and security type.
 */
package handlers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.Settings;

import java.util.ArrayList;

import app.action.Action;
import app.action.AddContact;
import app.action.CallPhone;
import app.action.ConnectWifi;
import app.action.CopyText;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.action.SendSms;
import app.action.WifiType;

/** Carries out an action: starts the app that handles it, or copies its text. */
public final class ActionHandler {
    /**
     * Only static methods are used; the class is never instantiated.
     */
    private ActionHandler() {
    }

    public static void perform(Context context, Action action) {
        Intent intent;
        if (action instanceof OpenUrl) {
            // geo: links open the same way
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((OpenUrl) action).url));
        } else if (action instanceof CallPhone) {
            // fromParts encodes a "#" (USSD codes), which Uri.parse would take as a fragment
            intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ((CallPhone) action).number, null));
        } else if (action instanceof SendEmail) {
            SendEmail email = (SendEmail) action;
            // ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps. The recipient
            // goes in EXTRA_EMAIL as a one-element array.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                    .putExtra(Intent.EXTRA_EMAIL, new String[] {email.email})
                    .putExtra(Intent.EXTRA_SUBJECT, email.subject)
                    .putExtra(Intent.EXTRA_TEXT, email.body);
        } else if (action instanceof SendSms) {
            SendSms sms = (SendSms) action;
            // The number is appended to the scheme as it stands; for example, "123" gives
            // "smsto:123". The text travels in the "sms_body" extra.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + sms.number)).putExtra("sms_body", sms.message);
        } else if (action instanceof ConnectWifi) {
            intent = addNetwork((ConnectWifi) action);
        } else if (action instanceof AddContact) {
            AddContact contact = (AddContact) action;
            // Opens the contact editor with the fields filled in for the user to confirm. Nothing
            // is saved until the user confirms.
            intent = new Intent(ContactsContract.Intents.Insert.ACTION)
                    .setType(ContactsContract.RawContacts.CONTENT_TYPE)
                    .putExtra(ContactsContract.Intents.Insert.NAME, contact.name)
                    .putExtra(ContactsContract.Intents.Insert.PHONE, contact.phone)
                    .putExtra(ContactsContract.Intents.Insert.EMAIL, contact.email)
                    .putExtra(ContactsContract.Intents.Insert.COMPANY, contact.organization);
        } else if (action instanceof CopyText) {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            // The clip's label is the action's own label, and its content is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(action.getLabel(), ((CopyText) action).text));
            return;
        } else {
            // ShowRaw is shown in place by the caller
            return;
        }
        // NEW_TASK is required when the Context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The system's "add networks" screen with the network filled in (Android 11 and up); a WEP
     * network, which it can't take, or an older Android gets the Wi-Fi settings.
     */
    private static Intent addNetwork(ConnectWifi wifi) {
        // 30 is Android 11, the first level that has ACTION_WIFI_ADD_NETWORKS.
        if (Build.VERSION.SDK_INT < 30 || wifi.type == WifiType.WEP) {
            return new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        WifiNetworkSuggestion.Builder network = new WifiNetworkSuggestion.Builder().setSsid(wifi.ssid);
        // Open networks get no passphrase. A WPA network without a password is also built as an
        // open suggestion.
        if (wifi.type == WifiType.WPA && wifi.password != null) {
            network.setWpa2Passphrase(wifi.password);
        }
        ArrayList<WifiNetworkSuggestion> networks = new ArrayList<>();
        networks.add(network.build());
        // The screen receives a list, here with exactly one suggestion.
        return new Intent(Settings.ACTION_WIFI_ADD_NETWORKS).putParcelableArrayListExtra(Settings.EXTRA_WIFI_NETWORK_LIST, networks);
    }
}
