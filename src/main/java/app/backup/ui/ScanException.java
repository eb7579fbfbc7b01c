/*
 * Checked exception that carries only a message, passed to Exception's constructor.
 */
package app.backup.ui;

public class ScanException extends Exception {
    public ScanException(String MSG) {
        super(MSG);
    }
}
