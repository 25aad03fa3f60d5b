package keyspec;

import java.security.spec.AlgorithmParameterSpec;

import lj.GostOids;
import oi.Oid;
import ui.CurveOids;
import ui.OidLookup;

/**
 * Parameter specification built from a named parameter set.
 */
public class GostParamSpec
	implements AlgorithmParameterSpec
{
	public final Oid paramOid, sboxOid, kdfOid;


	/**
	 * Initialize specification with predefined string identifier.
	 *
	 * @param name parameter set name
	 */
	public GostParamSpec(String name)
	{
		Oid paramOid = OidLookup.fromName(name);

		Oid sboxOid;
		// indexOf > 0 requires the marker after the first character; a name starting with "12-512"
		// falls through to the next check.
		if (name.indexOf("12-512") > 0)
		{
			sboxOid = GostOids.PARAM_512;
		}
		else if (name.indexOf("12-256") > 0)
		{
			sboxOid = GostOids.PARAM_256;
		}
		else
		{
			sboxOid = CurveOids.DEFAULT;
		}

		this.paramOid = paramOid;
		this.sboxOid = sboxOid;
		// kdfOid is always null for this constructor.
		this.kdfOid = null;
	}
}
