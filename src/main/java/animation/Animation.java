/*
 * Contract for an animation sampled by play time in nanoseconds, giving a value and a velocity.
 */
package animation;

public interface Animation {

    public long getDurationNanos();

    public n2_2 getTypeConverter();

    public Object getInitialValue();

    public Object getValueFromNanos(long playTimeNanos);

    public t_2 getVelocityVectorFromNanos(long playTimeNanos);

    /**
     * Counts as finished once play time reaches the duration.
     */
    public default boolean isFinishedFromNanos(long playTimeNanos) {
        return playTimeNanos >= this.getDurationNanos();
    }

    public boolean isInfinite();
}
