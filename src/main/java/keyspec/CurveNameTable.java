/*
 * Maps five OID constants to parameter-set names, filled once by the static block when the class
 * loads and shared through one public static map.
 */
package keyspec;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import lj.GostOids;
import ui.CurveOids;

/**
 * Specification holding the table of parameter set names by OID.
 */
public class CurveNameTable
	implements AlgorithmParameterSpec
{
	public static Map curveNames = new HashMap();

	static
	{
		curveNames.put(CurveOids.E_A, "E-A");
		curveNames.put(CurveOids.E_B, "E-B");
		curveNames.put(CurveOids.E_C, "E-C");
		curveNames.put(CurveOids.E_D, "E-D");
		curveNames.put(GostOids.PARAM_Z, "Param-Z");
	}
}
