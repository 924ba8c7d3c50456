/*
 * Immutable value that holds a contributor's username, display name and role, plus two profile
 * addresses derived from the username when it is built. equals, hashCode and toString each cover
 * all five fields in the same order, so two instances built from the same three strings compare
 * equal and hash alike.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class Contributor {
    public final String avatarUrl;
    public final String displayName;
    public final String githubUrl;
    public final String role;
    public final String username;

    public Contributor(String username, String displayName, String role) {
        // Both addresses come only from username, so equal usernames always give equal derived
        // fields; concat throws NullPointerException for a null username, so username must be
        // non-null.
        String githubUrl = "https://github.com/".concat(username);
        String avatarUrl = "https://github.com/" + username + ".png";
        this.username = username;
        this.displayName = displayName;
        this.role = role;
        this.githubUrl = githubUrl;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A non-Contributor argument, including null, becomes null here and returns false; the
        // field checks use Intrinsics.areEqual, which accepts null fields.
        Contributor contributor = o instanceof Contributor ? (Contributor) o : null;
        if (contributor == null) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, contributor.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, contributor.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, contributor.role)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.githubUrl, contributor.githubUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, contributor.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order username, displayName, role, githubUrl,
        // avatarUrl; each field's hashCode is called, so any null field throws here.
        return this.avatarUrl.hashCode() + (((this.username.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.role.hashCode()) * 31 + this.githubUrl.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Contributor(username=").append(this.username).append(", displayName=").append(this.displayName).append(", role=").append(this.role).append(", githubUrl=").append(this.githubUrl).append(", avatarUrl=").append(this.avatarUrl).append(")").toString();
    }
}
