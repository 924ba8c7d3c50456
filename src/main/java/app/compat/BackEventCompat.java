/*
 * Copies the touch position, progress, swipe edge and frame time of a back navigation event into
 * final fields. Later code then reads a fixed snapshot that the event's later changes cannot
 * touch, and can print it for logs.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import navigation.BackNavigationEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;
    public final float touchX;
    public final float touchY;

    public BackEventCompat(BackNavigationEvent navigationEvent) {
        // Fails fast with Kotlin's null-parameter exception before any field is read.
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        float x = navigationEvent.touchX;
        float y = navigationEvent.touchY;
        float eventProgress = navigationEvent.progress;
        int edge = navigationEvent.swipeEdge;
        long frameTime = navigationEvent.frameTimeMillis;
        this.touchX = x;
        this.touchY = y;
        this.progress = eventProgress;
        this.swipeEdge = edge;
        this.frameTimeMillis = frameTime;
    }

    @Override
    public final String toString() {
        // Prints all five fields in data-class style, in the order touchX, touchY, progress,
        // swipeEdge, frameTimeMillis.
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
