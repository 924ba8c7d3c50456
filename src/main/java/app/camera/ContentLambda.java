/*
 * Supplies the content bodies for an action, chosen by variant. Variant 0 fills a card: a padded
 * row holding the action's icon, a 16 gap, and a weighted column with the title and a subtitle
 * derived from the action's subtype. Any other variant fills a button with an 18 icon, an 8 gap
 * and the title. Both variants return df.z_2.a, and both emit nothing when the composer's O check
 * fails.
 */
package app.camera;

import app.action.Action;
import app.action.ContactAction;
import app.action.EmailAction;
import app.action.PhoneAction;
import app.action.RawDataAction;
import app.action.SmsAction;
import app.action.TextAction;
import app.action.UrlAction;
import app.action.WifiAction;

import f2.a1_2;
import f2.j2_2;
import f2.t7_2;
import f2.u7_2;
import f2.y6_2;
import f2.z0_2;

import app.ui.settings.l0;

import j1.h1_2;
import j1.j1_2;
import j1.k1_2;
import j1.n1_2;
import j1.w0_2;

import j2.l1_2;

import x2.o_2;

public final class ContentLambda implements sf.f_2 {
    public final int variant;
    public final Action action;

    public ContentLambda(Action action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                j1.t_2 cardScope = (j1.t_2) obj;
                j2.s_2 composer = (j2.s_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                tf.k_2.e(cardScope, "$this$Card");
                // If O returns false, R is called and this pass emits no content. The second
                // argument is false only when the bits 17 mask to exactly 16: intValue 16 or 18
                // gives false, while 1 or 17 gives true.
                if (!composer.O(intValue & 1, (intValue & 17) != 16)) {
                    composer.R();
                } else {
                    j1.a0_2 fillWidth = n1_2.a;
                    // The same 16 sets the row's padding and the width of the gap after the icon.
                    float spacing = 16;
                    x2.r_2 padded = j1.b_2.p(fillWidth, spacing);
                    x2.i verticalAlignment = x2.c_2.e0;
                    j1_2 rowPolicy = h1_2.a(j1.h_2.a, verticalAlignment, composer, 48);
                    // The key hash comes from composer.T before the node starts, and s stores it
                    // through setKeyHash once the node exists.
                    int rowKeyHash = Long.hashCode(composer.T);
                    l1_2 rowLocals = composer.l();
                    x2.r_2 rowModifier = x2.a_2.c(composer, padded);
                    x3.h_2.T.getClass();
                    x3.f_2 nodeFactory = x3.g_2.b;
                    composer.a0();
                    // S chooses k(nodeFactory) or k0. Both branches then run the same A/s/w/A
                    // setup, and the order of those calls matches the column setup further down.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    j2.t_2.A(composer, rowPolicy, x3.g_2.f);
                    j2.t_2.A(composer, rowLocals, x3.g_2.e);
                    // setKeyHash is reused for the column, where a1.a_2.r folds the hash store and
                    // the h step into one call.
                    x3.e_2 setKeyHash = x3.g_2.g;
                    j2.t_2.s(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    j2.t_2.w(composer, x3.g_2.h);
                    j2.t_2.A(composer, rowModifier, x3.g_2.d);
                    k3.f_2 icon = this.action.getIcon();
                    // The icon tint is field a of the value read through composer.j(a1_2.a). The
                    // icon is sized 28.
                    long iconTint = ((z0_2) composer.j(a1_2.a)).a;
                    j2_2.b(icon, null, n1_2.f(o_2.a, 28), iconTint, composer, 432, 0);
                    j1.b_2.f(composer, n1_2.j(spacing));
                    if (1.0f <= 0.0d) {
                        k1.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The weighted modifier goes on the second node, which follows the icon and
                    // the gap inside the row.
                    w0_2 weight = new w0_2(1.0f, true);
                    j1.s_2 columnPolicy = j1.q_2.a(j1.h_2.c, x2.c_2.g0, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    l1_2 columnLocals = composer.l();
                    x2.r_2 columnModifier = x2.a_2.c(composer, weight);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.k0();
                    }
                    j2.t_2.A(composer, columnPolicy, x3.g_2.f);
                    j2.t_2.A(composer, columnLocals, x3.g_2.e);
                    a1.a_2.r(columnKeyHash, composer, setKeyHash, composer, x3.g_2.h);
                    j2.t_2.A(composer, columnModifier, x3.g_2.d);
                    String title = this.action.getTitle();
                    // The title uses style field h, and the subtitle below uses field k of the
                    // same value.
                    l0 titleStyle = ((t7_2) composer.j(u7_2.a)).h;
                    y6_2.b(title, null, 0L, 0L, l4.k_2.X, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    // Subtitle shows the scanned content, shortened for long values.
                    Action scanned = this.action;
                    String text;
                    if (scanned instanceof UrlAction) {
                        // Only URL, text and raw-data values go through Q(50, ...). Email, SMS,
                        // phone and Wi-Fi values are shown as stored.
                        text = bg.l_2.Q(50, ((UrlAction) scanned).value);
                    } else if (scanned instanceof TextAction) {
                        text = bg.l_2.Q(50, ((TextAction) scanned).value);
                    } else if (scanned instanceof EmailAction) {
                        text = ((EmailAction) scanned).value;
                    } else if (scanned instanceof SmsAction) {
                        text = ((SmsAction) scanned).value;
                    } else if (scanned instanceof PhoneAction) {
                        text = ((PhoneAction) scanned).value;
                    } else if (scanned instanceof WifiAction) {
                        text = ((WifiAction) scanned).value;
                    } else if (scanned instanceof ContactAction) {
                        text = ((ContactAction) scanned).name;
                        // A contact with no name shows the fixed word "Contact" instead.
                        if (text == null) {
                            text = "Contact";
                        }
                    } else if (!(scanned instanceof RawDataAction)) {
                        throw new c4.e_2();
                    } else {
                        text = bg.l_2.Q(50, ((RawDataAction) scanned).value);
                    }
                    l0 subtitleStyle = ((t7_2) composer.j(u7_2.a)).k;
                    // The subtitle colour is field s of the value read through composer.j(a1_2.a).
                    y6_2.b(text, null, ((z0_2) composer.j(a1_2.a)).s, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0, 24960, 110586);
                    // There is one p(true) for each of the two a0 calls above, closing the column
                    // first and then the row.
                    composer.p(true);
                    composer.p(true);
                }
                return df.z_2.a;
            default:
                // This is the button body: the same skip check, then the icon at 18, a gap of 8
                // and the title in the default style, with no subtitle.
                k1_2 rowScope = (k1_2) obj;
                j2.s_2 composer2 = (j2.s_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                tf.k_2.e(rowScope, "$this$FilledTonalButton");
                if (!composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.R();
                } else {
                    k3.f_2 buttonIcon = this.action.getIcon();
                    j2_2.b(buttonIcon, null, n1_2.f(o_2.a, 18), 0L, composer2, 432, 8);
                    j1.b_2.f(composer2, n1_2.j(8));
                    y6_2.b(this.action.getTitle(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                return df.z_2.a;
        }
    }
}
