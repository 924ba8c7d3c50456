/*
 * Holds four recognizer settings, three strings and a boolean, with value equality, hashing and a
 * toString that lists every field.
 */
package vkp;

public final class VkpTextRecognizerOptions {
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;
    public final boolean enableLowLatencyInBackground;

    public VkpTextRecognizerOptions(String configLabel, String modelDir, String languageHint,
            boolean enableLowLatencyInBackground) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
        this.enableLowLatencyInBackground = enableLowLatencyInBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof VkpTextRecognizerOptions) {
            VkpTextRecognizerOptions other = (VkpTextRecognizerOptions) o;
            // Each string is compared by calling equals on this instance's value, so a null field
            // here makes equals throw, while a null field in other only yields false.
            if (configLabel.equals(other.configLabel) && modelDir.equals(other.modelDir)
                    && languageHint.equals(other.languageHint)
                    && enableLowLatencyInBackground == other.enableLowLatencyInBackground) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 mixing as VkpResults, with 1231 or 1237 for the boolean, so
        // options that are equal always hash alike.
        return (((configLabel.hashCode() ^ 0xf4243) * 1000003 ^ modelDir.hashCode()) * 1000003 ^ languageHint.hashCode())
                * 1000003 ^ (enableLowLatencyInBackground ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "VkpTextRecognizerOptions{configLabel=" + configLabel + ", modelDir=" + modelDir + ", languageHint="
                + languageHint + ", enableLowLatencyInBackground=" + enableLowLatencyInBackground + "}";
    }
}
