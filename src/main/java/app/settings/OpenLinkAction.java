package app.settings;

import df.z_2;

import y3.o0_2;

public final class OpenLinkAction implements sf.a_2 {
    public final int urlIndex;
    public final o0_2 uriHandler;

    public OpenLinkAction(o0_2 uriHandler, int i) {
        this.urlIndex = i;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        // Only index 0 selects the first address. Any other value, negative or large, opens the
        // second one.
        switch (this.urlIndex) {
            case 0:
                this.uriHandler.a("https://repo.example/project");
                break;
            default:
                this.uriHandler.a("https://chat.example/contact");
                break;
        }
        return z_2.a;
    }
}
