/*
 * Holds a named event with string parameters and prints it as a multi-line block, with the
 * parameters listed between dashed lines.
 */
package app.menu

data class Event(
    val name: String,
    val params: Map<String, String>
) {
    override fun toString(): String {
        return StringBuilder().apply {
            append("Event.name = $name").append('\n')
            append("Event.params:").append('\n')

            append("----------------").append('\n')
            // Each entry prints its map key after "name:" and its value after "key:", and this
            // lambda's name hides the event's name.
            params.forEach { (name, key) -> append("name: $name to key: $key").append('\n') }
            append("----------------")
        }.toString()
    }
}
