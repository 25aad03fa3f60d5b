package keyspec;

import java.security.spec.KeySpec;

/**
 * Empty key specification.
 */
public class ReservedKeySpec
	implements KeySpec
{
}
