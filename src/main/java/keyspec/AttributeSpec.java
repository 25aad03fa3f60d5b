package keyspec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Algorithm Parameter Specification for attribute bag.
 */
public class AttributeSpec
	implements AlgorithmParameterSpec
{
	public Map attributes;


	/**
	 * Initialize parameters with an empty, unmodifiable attribute map.
	 */
	public AttributeSpec()
	{
		Map m = new HashMap();
		// The map is empty and unmodifiable; replace the field instead of putting entries into it.
		attributes = Collections.unmodifiableMap(m);
	}
}
