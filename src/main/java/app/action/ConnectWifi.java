/*
 * Carries a network's SSID, password and WifiType for a connect action labelled "Connect to WiFi".
 * The constructor stores the three values and takes its icon from WifiIconHolder.icon, building a
 * three-subpath icon and storing it there only when the field is null. Equality and hashing cover
 * SSID, password and type but not the icon.
 */
package app.action;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.barcode.WifiIconHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectWifi extends Action {
    public final String ssid;
    public final String password;
    public final WifiType type;
    public final ImageVector icon;

    public ConnectWifi(String ssid, String password, WifiType type) {
        this.ssid = ssid;
        this.password = password;
        this.type = type;
        // Non-null means an earlier instance already built the icon.
        ImageVector cached = WifiIconHolder.icon;
        // The icon is built once and then shared through the holder.
        if (cached == null) {
            PathBuilder path = new PathBuilder();
            path.moveTo(1.0f, 9.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
            path.lineToRelative(2.0f, -2.0f);
            path.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
            path.close();
            path.moveTo(9.0f, 17.0f);
            path.lineToRelative(3.0f, 3.0f);
            path.lineToRelative(3.0f, -3.0f);
            path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
            path.close();
            path.moveTo(5.0f, 13.0f);
            path.lineToRelative(2.0f, 2.0f);
            path.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
            path.lineToRelative(2.0f, -2.0f);
            path.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
            path.close();
            cached = ActionIcons.filledIcon("Filled.Wifi", path.getNodes());
            // Later constructors find this value and reuse it.
            WifiIconHolder.icon = cached;
        }
        this.icon = cached;
    }

    @Override
    public ImageVector getIcon() {
        return this.icon;
    }

    @Override
    public String getLabel() {
        return "Connect to WiFi";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectWifi)) {
            return false;
        }
        ConnectWifi connectWifi = (ConnectWifi) obj;
        // The strings use null-tolerant areEqual, while type is compared by reference with ==.
        return Intrinsics.areEqual(this.ssid, connectWifi.ssid) && Intrinsics.areEqual(this.password, connectWifi.password) && this.type == connectWifi.type;
    }

    public int hashCode() {
        // ssid and type must be non-null here, while a null password counts as 0; the result is
        // (ssid·31 + password)·31 + type, so with a null password it is ssid·961 + type.
        int hashCode = this.ssid.hashCode() * 31;
        String password = this.password;
        return this.type.hashCode() + ((hashCode + (password == null ? 0 : password.hashCode())) * 31);
    }

    public String toString() {
        return "ConnectWifi(ssid=" + ssid + ", password=" + password + ", type=" + type + ")";
    }
}
