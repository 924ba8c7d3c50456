/*
 * Opens one of two fixed addresses through a UriHandler when invoked, with the choice fixed by the
 * index given to the constructor.
 */
package app.settings;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenLinkAction implements Function0 {
    public final int urlIndex;
    public final UriHandler uriHandler;

    public OpenLinkAction(UriHandler uriHandler, int urlIndex) {
        this.urlIndex = urlIndex;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        // Index 0 opens the first address; any other value, negative ones included, opens the
        // second, and Unit is returned either way.
        switch (this.urlIndex) {
            case 0:
                this.uriHandler.openUri("https://repo.example/project");
                break;
            default:
                this.uriHandler.openUri("https://chat.example/contact");
                break;
        }
        return Unit.INSTANCE;
    }
}
