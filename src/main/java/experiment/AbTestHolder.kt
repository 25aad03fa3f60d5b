/*
 * Wraps a SessionApi, exposed as abTestRepository, for other code to reach.
 */
package experiment

import app.api.SessionApi

class AbTestHolder(
    val abTestRepository: SessionApi,
)
