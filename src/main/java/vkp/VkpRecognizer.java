/*
 * Subclasses b_2 and passes its t_2 argument straight to the base constructor.
 */
package vkp;

import ra.t_2;

public final class VkpRecognizer extends com.google.android.libraries.vision.visionkit.pipeline.alt.b_2 {
    public VkpRecognizer(t_2 pipelineArgument) {
        super(pipelineArgument);
    }
}
