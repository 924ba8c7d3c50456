/*
 * Holds one process-wide ServiceHandle in a mutable static field, which is null until some code
 * assigns it.
 */
package app.barcode;

public abstract class TaskServiceHolder {
    public static app.services.ServiceHandle service;
}
