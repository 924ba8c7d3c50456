/*
 * Implements Function0 so it can be passed directly as a Compose click handler; invoke opens the
 * contributor's githubUrl through the given UriHandler and returns Unit.
 */
package app.settings;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a contributor's GitHub page. */
public final class ContributorLinkAction implements Function0<Unit> {
    public final UriHandler uriHandler;
    public final Contributor contributor;

    public ContributorLinkAction(UriHandler uriHandler, Contributor contributor) {
        this.uriHandler = uriHandler;
        this.contributor = contributor;
    }

    @Override
    public Unit invoke() {
        uriHandler.openUri(contributor.githubUrl);
        return Unit.INSTANCE;
    }
}
