/*
 * A CertPathValidatorException whose getCause returns its public cause field; only the
 * four-argument constructor also hands cause, path and index to the superclass.
 */
package app.certpath;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public class CertPathValidatorWrapper extends CertPathValidatorException {
    public Throwable cause;

    /**
     * cause stays null here, so getCause returns null.
     */
    public CertPathValidatorWrapper(String msg) {
        super(msg);
    }

    public CertPathValidatorWrapper(String msg, Throwable cause, CertPath certPath, int index) {
        super(msg, cause, certPath, index);
        this.cause = cause;
    }

    public CertPathValidatorWrapper(String msg, Throwable e) {
        super(msg);
        cause = e;
    }

    public Throwable getCause() {
        return cause;
    }
}
