/*
 * Immutable holder that copies options, count and result from a SessionStateBuilder, casting each
 * value to its field's type.
 */
package app.barcode;

public final class SessionState {
    public final StateKey options;
    public final Integer count;
    public final SessionResult result;

    public SessionState(SessionStateBuilder builder) {
        options = (StateKey) builder.options;
        count = (Integer) builder.count;
        result = (SessionResult) builder.result;
    }
}
