/*
 * Contract for looking up a department name in a suspend call, wrapped in a Result.
 */
package zendesk

import result.Result

interface DepartmentProvider {
    suspend fun provideDepartment(): Result<String>
}
