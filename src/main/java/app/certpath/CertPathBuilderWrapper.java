/*
 * A CertPathBuilderException that keeps its cause in a public field and reports that field from
 * getCause rather than through the superclass.
 */
package app.certpath;

import java.security.cert.CertPathBuilderException;

public class CertPathBuilderWrapper extends CertPathBuilderException {

    public Throwable cause;

    public CertPathBuilderWrapper(String msg, Throwable e) {
        super(msg);
        cause = e;
    }


    public Throwable getCause() {
        return cause;
    }
}
