/*
 * Interface for anything that can supply a Location result on demand.
 */
package app.barcode;

import app.location.Location;

public interface ResultSource {
    Location getResult();
}
