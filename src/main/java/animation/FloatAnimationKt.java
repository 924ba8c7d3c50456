/*
 * Float and generic value animation entry points that keep their objects across calls in composer
 * slots, read with L and written with h0 when the slot holds j2.n_2.a. animateFloat swaps the
 * default spec for a remembered one carrying a 0.01 threshold, then delegates to animateValue.
 * animateValue remembers an override state, an e_2 holder, a channel and two effect blocks. The
 * first effect sends the current target into the channel, and the second, started with the channel
 * as key, receives the channel, the holder, and the spec and listener states.
 */
package animation;

import app.barcode.ud_2;

public abstract class FloatAnimationKt {
    public static final n1_2 defaultAnimation = f_2.o(0.0F, 0.0F, null, 7);

    static {
        Object thresholds = z2_2.a;
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }

    public static final j2.s2_2 animateFloat(float targetValue, c0_2 animationSpec, String label, j2.s_2 composer, int changed, int defaults) {
        Float threshold = 0.01F;
        // Bit 3 of defaults selects the label "FloatAnimation" in place of the given one.
        String resolvedLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
        // Only this exact default instance is replaced; the replacement is rebuilt only when the
        // composer reports the threshold changed or the slot is still empty.
        if (animationSpec == defaultAnimation) {
            composer.W(1144089983);
            boolean thresholdChanged = composer.c(0.01F);
            Object cached = composer.L();
            if (thresholdChanged || cached == j2.n_2.a) {
                cached = f_2.o(0.0F, 0.0F, threshold, 3);
                composer.h0(cached);
            }
            animationSpec = (n1_2) cached;
            composer.p(false);
        } else {
            composer.W(1144199909);
            composer.p(false);
        }
        // changed << 3 & 0xe000 keeps bits 10 to 12 of changed moved to bits 13 to 15, e.g.
        // changed 0x400 becomes 0x2000.
        return animateValue(targetValue, f_2.j, animationSpec, threshold, resolvedLabel, composer, changed << 3 & 0xe000, 0);
    }

    public static final j2.s2_2 animateValue(Object targetValue, n2_2 typeConverter, n_2 animationSpec, Float visibilityThreshold, String label, j2.s_2 composer, int changed, int defaults) {
        // Bit 3 of defaults drops any threshold passed in.
        if ((defaults & 8) != 0) {
            visibilityThreshold = null;
        }
        Object cachedState = composer.L();
        j2.g_2 empty = j2.n_2.a;
        if (cachedState == empty) {
            cachedState = j2.t_2.u(null);
            composer.h0(cachedState);
        }
        j2.s2_2 overrideState = (j2.x0_2) cachedState;
        Object cachedAnimatable = composer.L();
        if (cachedAnimatable == empty) {
            cachedAnimatable = new e_2(targetValue, typeConverter, visibilityThreshold);
            composer.h0(cachedAnimatable);
        }
        e_2 animatable = (e_2) cachedAnimatable;
        j2.x0_2 listenerState = j2.t_2.y(null, composer);
        // A spring spec takes over the visibility threshold when it differs
        if (visibilityThreshold != null && animationSpec instanceof n1_2) {
            n1_2 spring = (n1_2) animationSpec;
            // E.g. a spring with threshold 0.5 asked for 0.01 is rebuilt with the same a and b but
            // threshold 0.01; an equal threshold keeps the given spec.
            if (!tf.k_2.a(spring.c, visibilityThreshold)) {
                float dampingRatio = spring.a;
                float stiffness = spring.b;
                animationSpec = new n1_2(dampingRatio, stiffness, visibilityThreshold);
            }
        }
        j2.x0_2 specState = j2.t_2.y(animationSpec, composer);
        Object cachedChannel = composer.L();
        if (cachedChannel == empty) {
            cachedChannel = ud_2.a(-1, 6, null);
            composer.h0(cachedChannel);
        }
        gg.i channel = (gg.i) cachedChannel;
        // The send callback is rebuilt when the channel or the target changes, and each version
        // sends the target through a kind 0 DispatchingFunction0.
        boolean sendChanged = composer.h(channel) | composer.h(targetValue);
        Object sendEffect = composer.L();
        if (sendChanged || sendEffect == empty) {
            sendEffect = new DispatchingFunction0(0, channel, targetValue);
            composer.h0(sendEffect);
        }
        j2.t_2.g((sf.a_2) sendEffect, composer);
        // The launch block is rebuilt when any of the four objects it captures changes.
        boolean launchChanged = composer.h(channel) | composer.h(animatable) | composer.f(specState) | composer.f(listenerState);
        Object launchEffect = composer.L();
        if (launchChanged || launchEffect == empty) {
            h_2 block = new h_2(channel, animatable, specState, listenerState, null);
            composer.h0(block);
            launchEffect = block;
        }
        j2.t_2.e(composer, channel, (sf.e_2) launchEffect);
        j2.s2_2 value = (j2.s2_2) overrideState.getValue();
        return value == null ? animatable.c : value;
    }
}
