/*
 * Runs an owner's cleanup when a is called: both kinds call i on the owner and then p on its a
 * field, so kind does not change what happens.
 */
package animation;

public final class DisposeHandler implements j2.h0_2 {
    public final int kind;
    public final g2_2 owner;

    public DisposeHandler(g2_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                {
                    g2_2 owner = this.owner;
                    owner.i();
                    owner.a.p();
                    return;
                }
            default:
                {
                    g2_2 owner = this.owner;
                    owner.i();
                    owner.a.p();
                    return;
                }
        }
    }
}
