/*
 * Maps an effect scope to a DisposeHandler for the same owner, passing kind 0 for kind 0 and 1 for
 * any other; the scope argument is ignored.
 */
package animation;

public final class ModeSelector implements sf.c_2 {
    public final int kind;
    public final g2_2 owner;

    public ModeSelector(g2_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object effectScope) {
        switch (this.kind) {
            case 0:
                return new DisposeHandler(this.owner, 0);
            default:
                return new DisposeHandler(this.owner, 1);
        }
    }
}
