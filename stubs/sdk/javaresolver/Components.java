/* Stand-in for the reflection library's resolver components (R8 merged it into paging.LoadStateHolder, which names it here). */
package javaresolver;

import annotations.Annotations;
import typequalifiers.QualifierSettings;

public class Components {
    public QualifierSettings qualifierSettings;
    public Annotations annotations;
}
