/*
 * Float animation between two values: state starts at from and is what getValue reports, while
 * animation is built from the delay spec, the converter f_2.j and both end values. running and
 * finished start false and startTime starts at zero.
 */
package animation;

public final class FloatAnimationState implements j2.s2_2 {
    public boolean running;
    public boolean finished;
    public long startTime;
    public final l0 owner;
    public Float from;
    public Float to;
    public final j2.g1_2 state;
    public v1_2 animation;

    public FloatAnimationState(l0 owner, Float from, Float to, StartDelaySpec animationSpec) {
        n2_2 typeConverter = f_2.j;
        this.owner = owner;
        this.from = from;
        this.to = to;
        this.state = j2.t_2.u(from);
        this.animation = new v1_2(animationSpec, typeConverter, this.from, this.to, null);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
