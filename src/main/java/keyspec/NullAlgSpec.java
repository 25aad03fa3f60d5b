package keyspec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Empty algorithm parameter specification.
 */
public class NullAlgSpec
	implements AlgorithmParameterSpec
{
}
