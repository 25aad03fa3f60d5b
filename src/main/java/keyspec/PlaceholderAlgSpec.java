package keyspec;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Empty algorithm parameter specification.
 */
public class PlaceholderAlgSpec
	implements AlgorithmParameterSpec
{
}
