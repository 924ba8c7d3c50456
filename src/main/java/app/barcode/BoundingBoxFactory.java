package app.barcode;

public abstract class BoundingBoxFactory {
    // Each long packs two float bit patterns: high 32 bits are x, low 32 bits are y.
    public static final app.geometry.Bounds create(long origin, long extent) {
        int originXBits = (int) (origin >> 32);
        float originX = Float.intBitsToFloat(originXBits);
        int originYBits = (int) (origin & 0xffffffffL);
        float originY = Float.intBitsToFloat(originYBits);
        float originX2 = Float.intBitsToFloat(originXBits);
        // extent holds width and height, so right is x plus width. For example, origin (10, 20)
        // with extent (5, 8) gives right 15 and bottom 28.
        float right = Float.intBitsToFloat((int) (extent >> 32)) + originX2;
        float originY2 = Float.intBitsToFloat(originYBits);
        float bottom = Float.intBitsToFloat((int) (extent & 0xffffffffL)) + originY2;
        return new app.geometry.Bounds(originX, originY, right, bottom);
    }
}
